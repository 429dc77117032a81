/*
 * Concrete binding for row_product whose constructor gathers the CardView root and seventeen
 * id-tagged descendants with mapBindings, hands all eighteen views to the parent class and stores
 * itself on the root. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under the instance lock. The rebind applies nothing and only clears the flag.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

/**
 * Binding for row_product, which declares no variables; executeBindings only clears the dirty flag.
 */
public class RowProductBindingImpl extends RowProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are listed, 1 to 17; slot 0 is the root, which
        // has no entry here.
        sViewsWithIds.put(R.id.productView, 1);
        sViewsWithIds.put(R.id.productName, 2);
        sViewsWithIds.put(R.id.percentageTae, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.minimumInvestmentTitle, 6);
        sViewsWithIds.put(R.id.minimumInvestmentValue, 7);
        sViewsWithIds.put(R.id.depositMaturityTitle, 8);
        sViewsWithIds.put(R.id.depositMaturityValue, 9);
        sViewsWithIds.put(R.id.interestFrequencyTitle, 10);
        sViewsWithIds.put(R.id.interestFrequencyValue, 11);
        sViewsWithIds.put(R.id.risk_level_title, 12);
        sViewsWithIds.put(R.id.risk_level_value, 13);
        sViewsWithIds.put(R.id.probability_title, 14);
        sViewsWithIds.put(R.id.probability_value, 15);
        sViewsWithIds.put(R.id.conditionsButton, 16);
        sViewsWithIds.put(R.id.invest, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order:
        // bindings[16] comes first and the root, bindings[0], second to last. A new view must
        // therefore be placed by both its slot number and its parameter position. Each cast must
        // match the widget in the layout; for example, slots 3 and 17 are cast to Button, and a
        // different widget there throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            );
        // rowProduct is the parent's field for the root card, so there is no separate root field
        // here; its tag is cleared before setRootTag stores this binding on it.
        this.rowProduct.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since the flag starts
                // with all bits set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a later invalidateAll sets the flag anew.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
