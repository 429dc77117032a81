/*
 * Finds the fifteen id-carrying views of a form layout and its root ConstraintLayout, and passes
 * them, typed, to the superclass constructor. The public constructor feeds the static lookup table
 * to mapBindings, and the private one casts each slot of the resulting array. No data is bound:
 * invalidateAll sets a single dirty bit and executeBindings only clears it. mDirtyFlags is the
 * only mutable state, and every method that reads or writes it holds the lock on this.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FSourceOfFundsBindingImpl extends FSourceOfFundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // left for the root and slots 1 to 15 are filled here, so the 16 given to mapBindings must
        // stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleIncomeInformation, 1);
        sViewsWithIds.put(R.id.vEmploymentStatus, 2);
        sViewsWithIds.put(R.id.vFieldOfWork, 3);
        sViewsWithIds.put(R.id.vJobFunctionLayout, 4);
        sViewsWithIds.put(R.id.vJobFunction, 5);
        sViewsWithIds.put(R.id.vSOW, 6);
        sViewsWithIds.put(R.id.vSOWRadio, 7);
        sViewsWithIds.put(R.id.vAnnual, 8);
        sViewsWithIds.put(R.id.vAnnualRadio, 9);
        sViewsWithIds.put(R.id.vMonthly, 10);
        sViewsWithIds.put(R.id.vMonthlyRadio, 11);
        sViewsWithIds.put(R.id.confirm, 12);
        sViewsWithIds.put(R.id.marginLeft, 13);
        sViewsWithIds.put(R.id.marginRight, 14);
        sViewsWithIds.put(R.id.marginBottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FSourceOfFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FSourceOfFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the Button in slot 12
        // comes first, then the Guidelines in slots 15, 13 and 14. A slot holding a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.garvira.gazoo.widgets.CustomCheckGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this class uses;
                // requestRebind then schedules the pass that clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId, since this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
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
