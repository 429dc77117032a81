/*
 * Holds the required-documents screen's views in a binding object that has no bound variables. The
 * public constructor has mapBindings walk the inflated tree into a 22-slot array, and
 * sViewsWithIds decides which slot each id-bearing view lands in. The private constructor then
 * casts those slots and hands them to the parent class. With no variables or observed fields, the
 * dirty flag only records that a full invalidation is pending, and executeBindings just clears it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FRequiredDocumentsBindingImpl extends FRequiredDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, so these 21 ids fill slots 1 to 21 and the array size passed to mapBindings is
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStepBar, 1);
        sViewsWithIds.put(R.id.vImage, 2);
        sViewsWithIds.put(R.id.ivWithdrawal, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.vFlipperPOA, 6);
        sViewsWithIds.put(R.id.tvProofOfAddressPending, 7);
        sViewsWithIds.put(R.id.tvProofOfAddressSuccess, 8);
        sViewsWithIds.put(R.id.btn_missing_proof_of_address, 9);
        sViewsWithIds.put(R.id.tvPOARejected, 10);
        sViewsWithIds.put(R.id.btn_rejected_proof_of_address, 11);
        sViewsWithIds.put(R.id.tvPOARejectedWarning, 12);
        sViewsWithIds.put(R.id.vFlipperBankAccount, 13);
        sViewsWithIds.put(R.id.tvBankAccountPending, 14);
        sViewsWithIds.put(R.id.tvBankAccountSuccess, 15);
        sViewsWithIds.put(R.id.btn_missing_bank_statement, 16);
        sViewsWithIds.put(R.id.tvBankAccountRejected, 17);
        sViewsWithIds.put(R.id.btn_rejected_bank_statement, 18);
        sViewsWithIds.put(R.id.tvBankStatementRejectedwarning, 19);
        sViewsWithIds.put(R.id.tvInfo, 20);
        sViewsWithIds.put(R.id.btnContinue, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FRequiredDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs; a slot whose view is
        // not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FRequiredDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 21 (btnContinue) becomes the first Button argument and slot 1 (vStepBar) the last.
        // The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[13]
            , (android.widget.ViewFlipper) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garvira.gazoo.widgets.StepBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then records this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing 1 also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment invalidateAll sets the flag until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is reported for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only means marking the state
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
