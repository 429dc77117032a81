/*
 * Connects the a_bank_account_add layout to its concrete views. sViewsWithIds maps fourteen view
 * ids to slots 1 to 14, mapBindings fills a 15-slot array with the root in slot 0, and the private
 * constructor hands the slots to the superclass in its parameter order. With no variables, the
 * dirty-flag cycle is bookkeeping only. invalidateAll marks pending work under the instance lock
 * and requests a rebind, and executeBindings clears the mark without touching any view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ABankAccountAddBindingImpl extends ABankAccountAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots must agree with the constructor's indexes. For example, marginBottom is slot 14,
        // and bindings[14] is passed as the first Guideline argument, the one assigned to
        // marginBottom.
        sViewsWithIds.put(R.id.steps_bar, 1);
        sViewsWithIds.put(R.id.bankAccountIbanLayout, 2);
        sViewsWithIds.put(R.id.bank_account_iban, 3);
        sViewsWithIds.put(R.id.error_iban, 4);
        sViewsWithIds.put(R.id.bankAccountNameIbanLayout, 5);
        sViewsWithIds.put(R.id.bank_account_name, 6);
        sViewsWithIds.put(R.id.error_account_holder, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.document_bank_view, 9);
        sViewsWithIds.put(R.id.add_bank_account, 10);
        sViewsWithIds.put(R.id.marginLeft, 11);
        sViewsWithIds.put(R.id.marginRight, 12);
        sViewsWithIds.put(R.id.marginTop, 13);
        sViewsWithIds.put(R.id.marginBottom, 14);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until invalidateAll narrows the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ABankAccountAddBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ABankAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View __root, Object[] bindings) {
        super(bindingComponent, __root, 0
                , (android.widget.Button) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.garvira.gazoo.widgets.BankDocumentView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (com.garvira.gazoo.widgets.StepBar) bindings[1]
                , (android.widget.TextView) bindings[8]
                );
        // Clears the root's tag before setRootTag ties this binding to it.
        this.container.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every id and stores nothing, because the binding holds no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
