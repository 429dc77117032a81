/*
 * Binds the inflation-choice screen so that the continue button is enabled only while the product
 * form view model's selectedInflation LiveData holds a value. Setting the model, or a change in
 * the observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and, if any of the three is set, re-reads the
 * LiveData and updates the button. Setters, observer callbacks and the rebind pass all touch the
 * same flag field, so every read and write of it goes through synchronized(this).
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FChoosePoductInflationBindingImpl extends FChoosePoductInflationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (btnContinue) are not listed; they are reached through the tags that the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.vInflationRadioGroup, 4);
        sViewsWithIds.put(R.id.marginLeft, 5);
        sViewsWithIds.put(R.id.marginRight, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FChoosePoductInflationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 7-slot array: slot 0 is the root, slot 1 is the button,
        // and slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FChoosePoductInflationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[4]
            );
        // These tags were needed only to find the views while mapping, so they are cleared once
        // the views are held.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass so the button state is set before any model arrives; with no model
        // that pass leaves the button disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 2 alone rather than ORing it in. executeBindings
                // reacts to any of the three bits, so this one bit is enough to rerun the whole
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any setter or observed change.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the value was not applied.
        if (39 == variableId) {
            setProductFormViewModel((com.garvira.gazoo.ui.productstar.ProductFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductFormViewModel(@Nullable com.garvira.gazoo.ui.productstar.ProductFormViewModel ProductFormViewModel) {
        // The field is stored before the flag is raised, so the pass that follows reads the new
        // model. A null model is accepted and ends with the button disabled.
        this.mProductFormViewModel = ProductFormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the selectedInflation LiveData registered in
                // executeBindings.
                return onChangeProductFormViewModelSelectedInflation((androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.InflationOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductFormViewModelSelectedInflation(androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.InflationOption> ProductFormViewModelSelectedInflation, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks flag 0.
        // Returning true tells the base class that a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object productFormViewModelSelectedInflationGetValue = null;
        boolean productFormViewModelSelectedInflationGetValueJavaLangObjectNull = false;
        com.garvira.gazoo.ui.productstar.ProductFormViewModel productFormViewModel = mProductFormViewModel;
        androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.InflationOption> productFormViewModelSelectedInflation = null;

        // 0x7 covers all three flags, so any change re-reads the whole chain from the model down.
        if ((dirtyFlags & 0x7L) != 0) {


                if (productFormViewModel != null) {
                    // read productFormViewModel.selectedInflation
                    productFormViewModelSelectedInflation = productFormViewModel.getSelectedInflation();
                }
                // Re-registers slot 0 on the current LiveData, or drops the registration when it
                // is null, so a replaced model stops driving the button. Live updates need a
                // lifecycle owner set on this binding.
                updateLiveDataRegistration(0, productFormViewModelSelectedInflation);


                if (productFormViewModelSelectedInflation != null) {
                    // read productFormViewModel.selectedInflation.getValue()
                    productFormViewModelSelectedInflationGetValue = productFormViewModelSelectedInflation.getValue();
                }


                // read (productFormViewModel.selectedInflation.getValue()) != (null)
                productFormViewModelSelectedInflationGetValueJavaLangObjectNull = (productFormViewModelSelectedInflationGetValue) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button's enabled state is the only property this pass writes.
            this.btnContinue.setEnabled(productFormViewModelSelectedInflationGetValueJavaLangObjectNull);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFormViewModel.selectedInflation
        flag 1 (0x2L): productFormViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
