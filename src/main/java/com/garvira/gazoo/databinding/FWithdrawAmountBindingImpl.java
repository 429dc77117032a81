/*
 * Maps the f_withdraw_amount view tree to its binding fields and shows or hides
 * vDisclaimerViewLimit from showLimitDisclaimer. Change tracking lives in mDirtyFlags, guarded by
 * synchronizing on this: 0x1 marks a new flag value and 0x2 marks a full invalidation.
 * setShowLimitDisclaimer and invalidateAll raise bits and call requestRebind; executeBindings
 * takes and clears the bits and calls setVisibleOrGone when either bit is set.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for f_withdraw_amount: the showLimitDisclaimer variable shows or hides
 * vDisclaimerViewLimit.
 */
public class FWithdrawAmountBindingImpl extends FWithdrawAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAccountBalance, 1);
        sViewsWithIds.put(R.id.vTvCurrency, 2);
        sViewsWithIds.put(R.id.vInputAmount, 3);
        sViewsWithIds.put(R.id.vWithdrawAllFunds, 4);
        sViewsWithIds.put(R.id.vDisclaimerView, 5);
        sViewsWithIds.put(R.id.vDisclaimerViewLimit, 6);
        // Slots 1 to 7 go to the id-bearing views and slot 0 goes to the root LinearLayout, which
        // gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.vConfirmAmount, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow sViewsWithIds, not the order of the arguments; vConfirmAmount,
        // for example, comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[5]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, so the all-ones starting value becomes 0x2 once the
                // constructor calls this.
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
        // The cast unboxes the value: null throws NullPointerException and a non-Boolean throws
        // ClassCastException; other ids return false.
        if (BR.showLimitDisclaimer == variableId) {
            setShowLimitDisclaimer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLimitDisclaimer(boolean ShowLimitDisclaimer) {
        this.mShowLimitDisclaimer = ShowLimitDisclaimer;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the next pass still treats the whole
            // layout as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLimitDisclaimer);
        super.requestRebind();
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
            // Snapshotting and zeroing under the lock lets a setter that runs during this pass
            // raise a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLimitDisclaimer = mShowLimitDisclaimer;

        // Either bit triggers the update: 0x1 & 0x3 = 1 after the setter and 0x2 & 0x3 = 2 after
        // invalidateAll, and only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vDisclaimerViewLimit, showLimitDisclaimer);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLimitDisclaimer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
