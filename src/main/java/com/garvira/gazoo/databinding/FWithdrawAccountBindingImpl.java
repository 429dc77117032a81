/*
 * Maps the f_withdraw_account view tree to its binding fields and pushes withdrawAmount into
 * withdrawValue's text. One long, mDirtyFlags, guarded by synchronizing on this, records what
 * changed: bit 0x1 for withdrawAmount and bit 0x2 for a full invalidation. Setters and
 * invalidateAll raise bits and call requestRebind; executeBindings later takes and clears the bits
 * and sets the text when either bit is set.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for f_withdraw_account: shows the withdrawAmount variable in withdrawValue.
 */
public class FWithdrawAccountBindingImpl extends FWithdrawAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapped array is left for the root LinearLayout, so the id-bearing views
        // take slots 1 to 5, which gives the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.withdrawValue, 1);
        sViewsWithIds.put(R.id.vBankAccountsRecyclerView, 2);
        sViewsWithIds.put(R.id.vAddNewAccount, 3);
        sViewsWithIds.put(R.id.vAddNewAccountText, 4);
        sViewsWithIds.put(R.id.confirmWithdraw, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FWithdrawAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FWithdrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
                // Replaces earlier bits instead of ORing them, so the all-ones starting value
                // becomes 0x2 once the constructor calls this.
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
        // Only the withdrawAmount id is accepted and any other id returns false; a non-String
        // value fails the cast with ClassCastException, while null passes.
        if (BR.withdrawAmount == variableId) {
            setWithdrawAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawAmount(@Nullable java.lang.String WithdrawAmount) {
        this.mWithdrawAmount = WithdrawAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then a rebind is requested; withdrawValue changes only
        // when executeBindings runs, not during this call.
        notifyPropertyChanged(BR.withdrawAmount);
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // raises a fresh bit and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawAmount = mWithdrawAmount;

        // The 0x3 mask covers both bits: 0x1 after the setter gives 0x1 & 0x3 = 1 and 0x2 after
        // invalidateAll gives 2, so either path sets the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawValue, withdrawAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawAmount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
