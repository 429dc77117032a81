/*
 * Binds the account screen's layout to one Boolean variable, isCancelled, and pushes its unboxed
 * value into the vBalanceAndInterest and vPaybackProgress components. The public constructor has
 * mapBindings collect 14 views into an array and passes them to the superclass. Construction ends
 * with invalidateAll, so the first binding pass always runs. Setters record changes as bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and applies the value only when a relevant bit is set.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FAccountBindingImpl extends FAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (container,
        // vBalanceAndInterest, vPaybackProgress) are not in this table, and these are the three
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.investmentAlert, 3);
        sViewsWithIds.put(R.id.vNestedScrollView, 4);
        sViewsWithIds.put(R.id.vForecast, 5);
        sViewsWithIds.put(R.id.vIncreaseBusinessButtons, 6);
        sViewsWithIds.put(R.id.vButtonAddFunds, 7);
        sViewsWithIds.put(R.id.vButtonBoost, 8);
        sViewsWithIds.put(R.id.listTitle, 9);
        sViewsWithIds.put(R.id.profileProductId, 10);
        sViewsWithIds.put(R.id.vMovementsRecyclerView, 11);
        sViewsWithIds.put(R.id.bottomExtraSpace, 12);
        sViewsWithIds.put(R.id.alertView, 13);
    }

    public FAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 through 13, the range the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.ViewFlipper) bindings[0]
            , (com.garvira.gazoo.widgets.InvestmentAlertView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.garvira.gazoo.ui.main.components.BalanceAndInterest) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.garvira.gazoo.widgets.GraphView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.garvira.gazoo.ui.main.components.PaybackProgress) bindings[2]
            );
        this.container.setTag(null);
        this.vBalanceAndInterest.setTag(null);
        this.vPaybackProgress.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings passes the 0x3 mask and pushes isCancelled,
        // which is false while still null, to both components.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; that bit still
                // falls in the 0x3 mask, so isCancelled is still applied.
                mDirtyFlags = 0x2L;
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
        // 27 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setIsCancelled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancelled(@Nullable java.lang.Boolean IsCancelled) {
        // The field write happens outside the lock; only the dirty-bit update is synchronized.
        this.mIsCancelled = IsCancelled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCancelled = mIsCancelled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCancelled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isCancelled)
                androidxDatabindingViewDataBindingSafeUnboxIsCancelled = androidx.databinding.ViewDataBinding.safeUnbox(isCancelled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.vBalanceAndInterest.setIsCancelled(androidxDatabindingViewDataBindingSafeUnboxIsCancelled);
            this.vPaybackProgress.setIsCancelled(androidxDatabindingViewDataBindingSafeUnboxIsCancelled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCancelled
        flag 1 (0x2L): null
    flag mapping end*/
}
