/*
 * Binds the investment-amount screen so that the continue button is enabled only while the product
 * form view model's minimumMonthly LiveData holds a value. The constructor maps the 13 views once
 * and runs a first pass through invalidateAll. After that, setProductFormViewModel and changes to
 * the observed LiveData each set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then re-reads the model, its LiveData and the value. The flag
 * field is shared by setters, observer callbacks and the rebind pass, so every access to it is
 * synchronized on this binding.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FChooseProductInvestmentBindingImpl extends FChooseProductInvestmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id'd view its slot, from 2 to 12; slot 0 (the root) and slot 1 (btnContinue)
        // are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvTypeAmount, 4);
        sViewsWithIds.put(R.id.tvAccountBalance, 5);
        sViewsWithIds.put(R.id.tvCurrency, 6);
        sViewsWithIds.put(R.id.etAmountInput, 7);
        sViewsWithIds.put(R.id.tvError, 8);
        sViewsWithIds.put(R.id.vSeparator, 9);
        sViewsWithIds.put(R.id.marginLeft, 10);
        sViewsWithIds.put(R.id.marginRight, 11);
        sViewsWithIds.put(R.id.vInProgress, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FChooseProductInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 covers the root, the button and the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FChooseProductInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, which matches the single LiveData slot 0, then the
        // views cast from their slots.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[9]
            );
        // These tags served only to locate the views during mapping and are cleared once the views
        // are held.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs a first pass before any model is set, which leaves the button disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with bit 2. Because executeBindings tests all three bits
                // together, this alone reruns the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, after setProductFormViewModel and after an observed change,
            // until the next pass clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id is rejected by returning false.
        if (39 == variableId) {
            setProductFormViewModel((com.garvira.gazoo.ui.productstar.ProductFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductFormViewModel(@Nullable com.garvira.gazoo.ui.productstar.ProductFormViewModel ProductFormViewModel) {
        // Stored before raising bit 1 so the scheduled pass sees the new model; passing null later
        // disables the button.
        this.mProductFormViewModel = ProductFormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id accepted by setVariable, then schedules the
        // pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the minimumMonthly LiveData registered during executeBindings; no
                // other slot exists.
                return onChangeProductFormViewModelMinimumMonthly((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductFormViewModelMinimumMonthly(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ProductFormViewModelMinimumMonthly, int fieldId) {
        // A LiveData change arrives as fieldId 0; it sets bit 0 and returns true so the base class
        // schedules a rebind.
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
            // Snapshot and reset happen together, so a change made while the pass runs raises
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object productFormViewModelMinimumMonthlyGetValue = null;
        boolean productFormViewModelMinimumMonthlyGetValueJavaLangObjectNull = false;
        com.garvira.gazoo.ui.productstar.ProductFormViewModel productFormViewModel = mProductFormViewModel;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> productFormViewModelMinimumMonthly = null;

        // Masking with 0x7 means a change to the model, to its LiveData or a full invalidation all
        // lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (productFormViewModel != null) {
                    // read productFormViewModel.minimumMonthly
                    productFormViewModelMinimumMonthly = productFormViewModel.getMinimumMonthly();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when there is none,
                // so an old model no longer affects the button.
                updateLiveDataRegistration(0, productFormViewModelMinimumMonthly);


                if (productFormViewModelMinimumMonthly != null) {
                    // read productFormViewModel.minimumMonthly.getValue()
                    productFormViewModelMinimumMonthlyGetValue = productFormViewModelMinimumMonthly.getValue();
                }


                // read (productFormViewModel.minimumMonthly.getValue()) != (null)
                productFormViewModelMinimumMonthlyGetValueJavaLangObjectNull = (productFormViewModelMinimumMonthlyGetValue) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button's enabled state is the only view property this pass writes.
            this.btnContinue.setEnabled(productFormViewModelMinimumMonthlyGetValueJavaLangObjectNull);
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFormViewModel.minimumMonthly
        flag 1 (0x2L): productFormViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
