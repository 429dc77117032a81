/*
 * Builds the pay-installments binding from an inflated tree and keeps vTitle's text in step with
 * the title variable. Two dirty bits drive rebinding: 0x1 marks a title change and 0x2 marks a
 * full invalidation. executeBindings copies and clears both bits under the binding's lock, then
 * calls setText if either was set. setVariable routes BR ids to the typed setters, and
 * setWarningLabel stores its value without touching the flags.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for dialog_pay_installments: shows the title variable in vTitle; warningLabel is only
 * stored.
 */
public class DialogPayInstallmentsBindingImpl extends DialogPayInstallmentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and mapBindings is given an array
        // length of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.vSubtitle, 2);
        sViewsWithIds.put(R.id.vPaymentOptionsRadioGroup, 3);
        sViewsWithIds.put(R.id.vPayButton, 4);
        sViewsWithIds.put(R.id.vCancelButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPayInstallmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPayInstallmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 5 down to 1 to match the base constructor's parameter order.
        // Swapping two would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag stores this binding on it for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. On its own it makes executeBindings rewrite
                // vTitle on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start at all bits set, and again after any
            // setTitle until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, telling the caller the value was
        // ignored. A value of the wrong type for title or warningLabel fails at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.warningLabel == variableId) {
            setWarningLabel((com.garvira.gazoo.data.models.Investment.WarningLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so a rebind already scheduled reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.title are told of the change, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setWarningLabel(@Nullable com.garvira.gazoo.data.models.Investment.WarningLevel WarningLabel) {
        // No dirty bit is set and no rebind is requested, so this value reaches no view; it is
        // only returned by getWarningLabel.
        this.mWarningLabel = WarningLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared. A setTitle arriving afterwards sets its
        // bit again and gets its own rebind.
        java.lang.String title = mTitle;

        // 0x3 covers both bits. For example, setTitle alone leaves 0x1, and 0x1 & 0x3 is 1, so the
        // text is set; after invalidateAll, 0x2 & 0x3 is 2, so it is set as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitle, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
