/*
 * Connects the amount-transfer screen layout to its views and nests the included beneficiary row
 * as a child binding. The constructor fills a 15-slot array from the include table and the id
 * table, casts each slot into the parent's fields, and then schedules a first rebind.
 * Invalidation, pending checks, rebinds and the lifecycle owner are all passed on to the row
 * binding. This binding has no variables or expressions of its own, so its dirty flags only track
 * the row and full invalidation.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FAmountTransferBindingImpl extends FAmountTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes row_beneficiary, whose binding goes into slot 1 of
        // the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"row_beneficiary"},
            new int[] {1},
            new int[] {com.garvira.gazoo.R.layout.row_beneficiary});
        // Each tagged id maps to a slot from 2 to 14, and these match the indexes that the
        // constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvSend, 2);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvChooseAmount, 3);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvAccountBalanceLabel, 4);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvAccountBalanceValue, 5);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvCurrency, 6);
        sViewsWithIds.put(com.garvira.gazoo.R.id.etAmountInput, 7);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvError, 8);
        sViewsWithIds.put(com.garvira.gazoo.R.id.vDivider, 9);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvDescriptionLabel, 10);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvTextCount, 11);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvMaxCount, 12);
        sViewsWithIds.put(com.garvira.gazoo.R.id.etDescriptionIntut, 13);
        sViewsWithIds.put(com.garvira.gazoo.R.id.btnContinue, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FAmountTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FAmountTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the row binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.garvira.gazoo.databinding.RowBeneficiaryBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, and setRootTag below then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        // Registers this binding as the row's container, so the row is treated as part of this
        // binding.
        setContainedBinding(this.rowBeneficiary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the flag with no variable, which is enough to make
                // hasPendingBindings true; the row is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        rowBeneficiary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row also counts, so this returns true even when this binding's own
        // flags are 0.
        if (rowBeneficiary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowBeneficiary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowBeneficiary((com.garvira.gazoo.databinding.RowBeneficiaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowBeneficiary(com.garvira.gazoo.databinding.RowBeneficiaryBinding RowBeneficiary, int fieldId) {
        // Only field id 0 of the row sets bit 0 (0x1) and counts as handled, and any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound by expression, so the only work is rebinding the nested
        // row.
        executeBindingsOn(rowBeneficiary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowBeneficiary
        flag 1 (0x2L): null
    flag mapping end*/
}
