/*
 * Builds the products-movements binding by walking the inflated tree once, placing each view with
 * an id into the slot given by a static table. The found views go to the base constructor, and the
 * root is then tagged with this binding. The layout has no expressions, so invalidateAll sets a
 * single bit and executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

/**
 * Binding for a_details_others_products_movements, which declares no variables; executeBindings
 * only clears the dirty flag.
 */
public class ADetailsOthersProductsMovementsBindingImpl extends ADetailsOthersProductsMovementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 1 because slot 0 is the root, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.frameMovements, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTittleOtherProduct, 3);
        sViewsWithIds.put(R.id.tvNameAccount, 4);
        sViewsWithIds.put(R.id.tvTotalBalance, 5);
        sViewsWithIds.put(R.id.tvCodeIban, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
        sViewsWithIds.put(R.id.buttonSeeMoreMovements, 8);
        sViewsWithIds.put(R.id.frameProgress, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ADetailsOthersProductsMovementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root and nine ids, so frameProgress at slot 9 is the highest that
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ADetailsOthersProductsMovementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts track the table: R.id.rvProducts was put at 7, so bindings[7] is the RecyclerView
        // passed sixth, and R.id.tvTittleOtherProduct at 3 is the TextView passed ninth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag used to locate the root; setRootTag then stores this binding on root for
        // DataBindingUtil.getBinding.
        this.frameMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the single flag bit, then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under one lock so an invalidateAll on another thread cannot
            // slip between them.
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
