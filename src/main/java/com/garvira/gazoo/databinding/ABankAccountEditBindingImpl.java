/*
 * Connects the bank-account edit layout's views to this binding and keeps an
 * EditAddBeneficiaryViewModel reference. A static map gives each view id a slot, and mapBindings
 * fills a six-slot view array from the root. The private constructor casts those slots into the
 * superclass fields, clears the root's tag, calls setRootTag and marks everything dirty. One long
 * holds the dirty state, guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel;
import com.garvira.gazoo.widgets.StepBar;

public class ABankAccountEditBindingImpl extends ABankAccountEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array is the root view; five ids plus
        // the root give the size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.steps_bar, 1);
        sViewsWithIds.put(R.id.vNumber, 2);
        sViewsWithIds.put(R.id.etNumber, 3);
        sViewsWithIds.put(R.id.vName, 4);
        sViewsWithIds.put(R.id.etName, 5);
    }

    public ABankAccountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ABankAccountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the indexes in the static map, so etNumber is slot 3 and etName
        // is slot 5. The argument order follows the superclass constructor, not slot order. The 0
        // is the count of observed local fields, which fits onFieldChange having nothing to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.garvira.gazoo.widgets.StepBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // Only variable id 52 is taken; for any other id nothing is stored and false is returned.
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
