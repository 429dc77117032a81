/*
 * Keeps a registration form in step with a StpRegistrationViewModel in both directions. Four text
 * fields show the view model's string LiveData values, and the confirm button's enabled state
 * follows a Boolean LiveData. Changes come in as bits of mDirtyFlags, set by setViewModel, by
 * invalidateAll or by the per-LiveData handlers that onFieldChange dispatches to. A later
 * executeBindings pass takes those bits, re-reads and re-observes only the affected LiveData, and
 * writes the values into the views. User edits go back out through four InverseBindingListener
 * fields that copy each field's text into its LiveData; their watchers are attached only on a full
 * pass, so invalidateAll, which the constructor calls, must run before edits reach the view model.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel;

/**
 * Local field ids 0 to 4 stand for nationalNumber, occupation, taxNumber, industry and
 * isOccupationBankFormValid, in that order, and each id also names dirty bit 1 << id. Bit 0x20
 * marks a new view model and bit 0x40 a full rebind.
 */
public class FStpRegistrationOccupationBankBindingImpl extends FStpRegistrationOccupationBankBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts views that no expression touches into slots 6 to 14 of the bindings array. Slots 0
        // to 5 are found by the tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleUserInfo, 6);
        sViewsWithIds.put(R.id.vOccupationLayout, 7);
        sViewsWithIds.put(R.id.vOccupationalAreaLayout, 8);
        sViewsWithIds.put(R.id.vRfcLayout, 9);
        sViewsWithIds.put(R.id.vCurpLayout, 10);
        sViewsWithIds.put(R.id.marginLeft, 11);
        sViewsWithIds.put(R.id.marginRight, 12);
        sViewsWithIds.put(R.id.marginTop, 13);
        sViewsWithIds.put(R.id.marginBottom, 14);
    }

    /**
     * The root from slot 0; it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree into a 15-slot array, the root plus 14 views, before the
     * private constructor casts the slots.
     */
    public FStpRegistrationOccupationBankBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of observed LiveData slots, ids 0 to 4. Each cast slot lines
     * up with a base constructor parameter, so moving a view to another slot needs the same change
     * here and in sViewsWithIds.
     */
    private FStpRegistrationOccupationBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.Button) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views.
        this.rootLayout.setTag(null);
        this.vConfirmUserInfo.setTag(null);
        this.vCurp.setTag(null);
        this.vOccupation.setTag(null);
        this.vOccupationalArea.setTag(null);
        this.vRfc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads everything and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x40 alone passes every mask in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so one pass refreshes all views and
     * reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; there are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 52, the same id setViewModel announces, to setViewModel. Any other id is
     * ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20 so the next pass re-reads all five LiveData from this instance and moves the
     * observers onto them; requestRebind schedules that pass. A null view model is accepted: the
     * pass then empties all four fields and disables the button.
     */
    @Override
    public void setViewModel(@Nullable com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration and picks the handler, and with
     * it the dirty bit. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNationalNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOccupation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndustry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOccupationBankFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and only that id sets bit 0x1. Other ids leave the
     * flags alone and return false, so no rebind follows.
     */
    private boolean onChangeViewModelNationalNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNationalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for occupation, bit 0x2.
     */
    private boolean onChangeViewModelOccupation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for taxNumber, bit 0x4.
     */
    private boolean onChangeViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for industry, bit 0x8.
     */
    private boolean onChangeViewModelIndustry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndustry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the form-validity LiveData, bit 0x10.
     */
    private boolean onChangeViewModelIsOccupationBankFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsOccupationBankFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that lands mid-pass sets a fresh bit
     * and gets another pass instead of being lost. Each block then runs when its own bit, 0x20 or
     * 0x40 is set. Example: an occupation change sets 0x2; a snapshot of 0x2 passes only the 0x62
     * mask, so only occupation is re-read, only vOccupation gets new text and no watcher is added.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNationalNumberGetValue = null;
        java.lang.String viewModelOccupationGetValue = null;
        java.lang.String viewModelTaxNumberGetValue = null;
        com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationalNumber = null;
        boolean viewModelIsOccupationBankFormValidGetValue = false;
        java.lang.String viewModelIndustryGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsOccupationBankFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndustry = null;
        java.lang.Boolean viewModelIsOccupationBankFormValidGetValue1 = null;

        // Mask 0x61 is nationalNumber's bit 0x1 plus 0x20 and 0x40. The registration below runs
        // even when viewModel is null, and passing null drops the earlier observer in slot 0.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nationalNumber
                    viewModelNationalNumber = viewModel.getNationalNumber();
                }
                // Observes this LiveData under slot 0, replacing whatever that slot held, so later
                // emissions reach onChangeViewModelNationalNumber.
                updateLiveDataRegistration(0, viewModelNationalNumber);


                if (viewModelNationalNumber != null) {
                    // read viewModel.nationalNumber.getValue()
                    viewModelNationalNumberGetValue = viewModelNationalNumber.getValue();
                }
        }
        // Same steps for occupation under slot 1, mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.occupation
                    viewModelOccupation = viewModel.getOccupation();
                }
                updateLiveDataRegistration(1, viewModelOccupation);


                if (viewModelOccupation != null) {
                    // read viewModel.occupation.getValue()
                    viewModelOccupationGetValue = viewModelOccupation.getValue();
                }
        }
        // Same steps for taxNumber under slot 2, mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taxNumber
                    viewModelTaxNumber = viewModel.getTaxNumber();
                }
                updateLiveDataRegistration(2, viewModelTaxNumber);


                if (viewModelTaxNumber != null) {
                    // read viewModel.taxNumber.getValue()
                    viewModelTaxNumberGetValue = viewModelTaxNumber.getValue();
                }
        }
        // Same steps for industry under slot 3, mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.industry
                    viewModelIndustry = viewModel.getIndustry();
                }
                updateLiveDataRegistration(3, viewModelIndustry);


                if (viewModelIndustry != null) {
                    // read viewModel.industry.getValue()
                    viewModelIndustryGetValue = viewModelIndustry.getValue();
                }
        }
        // Same steps for form validity under slot 4, mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOccupationBankFormValid
                    viewModelIsOccupationBankFormValid = viewModel.isOccupationBankFormValid();
                }
                updateLiveDataRegistration(4, viewModelIsOccupationBankFormValid);


                // A null view model, a null LiveData or a null value all leave the Boolean null,
                // which safeUnbox turns into false. The button stays disabled until the LiveData
                // holds true.
                if (viewModelIsOccupationBankFormValid != null) {
                    // read viewModel.isOccupationBankFormValid.getValue()
                    viewModelIsOccupationBankFormValidGetValue1 = viewModelIsOccupationBankFormValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOccupationBankFormValid.getValue())
                viewModelIsOccupationBankFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOccupationBankFormValidGetValue1);
        }
        // Uses the same mask as the read block, so the button is written only when its value was
        // just computed. Otherwise the local default of false would be written.
        if ((dirtyFlags & 0x70L) != 0) {

            this.vConfirmUserInfo.setEnabled(viewModelIsOccupationBankFormValidGetValue);
        }
        // vCurp shows nationalNumber. TextViewBindingAdapter.setText skips the view when its
        // content already matches, so a user's edit echoed back through the LiveData does not
        // rewrite the field.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCurp, viewModelNationalNumberGetValue);
        }
        // Watchers go on only on a full pass. The adapter replaces the watcher it added earlier,
        // so repeated full passes do not stack them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vCurp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vCurpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vOccupationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vOccupationalArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vOccupationalAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vRfc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vRfcandroidTextAttrChanged);
        }
        // vOccupation shows occupation.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOccupation, viewModelOccupationGetValue);
        }
        // vOccupationalArea is bound to industry both ways, here and in its listener below.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOccupationalArea, viewModelIndustryGetValue);
        }
        // vRfc is bound to taxNumber.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRfc, viewModelTaxNumberGetValue);
        }
    }
    /**
     * Runs on the main thread when vCurp's text changes, reads the text as a String and sets it on
     * nationalNumber. If the view model or that LiveData is null, the edit is dropped. The
     * emission comes back as bit 0x1, and the pass finds the text already current.
     */
    private InverseBindingListener vCurpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nationalNumber.getValue()
            //         is viewModel.nationalNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vCurp);
            // viewModel.nationalNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationalNumber = null;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nationalNumber != null
            boolean viewModelNationalNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNationalNumber = viewModel.getNationalNumber();

                viewModelNationalNumberJavaLangObjectNull = (viewModelNationalNumber) != (null);
                if (viewModelNationalNumberJavaLangObjectNull) {




                    viewModelNationalNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from vOccupation into occupation.
     */
    private InverseBindingListener vOccupationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.occupation.getValue()
            //         is viewModel.occupation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vOccupation);
            // viewModel.occupation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOccupation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel.occupation != null
            boolean viewModelOccupationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOccupation = viewModel.getOccupation();

                viewModelOccupationJavaLangObjectNull = (viewModelOccupation) != (null);
                if (viewModelOccupationJavaLangObjectNull) {




                    viewModelOccupation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes vOccupationalArea's text into industry, the LiveData that fills this field in
     * executeBindings.
     */
    private InverseBindingListener vOccupationalAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.industry.getValue()
            //         is viewModel.industry.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vOccupationalArea);
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel.industry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndustry = null;
            // viewModel.industry != null
            boolean viewModelIndustryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndustry = viewModel.getIndustry();

                viewModelIndustryJavaLangObjectNull = (viewModelIndustry) != (null);
                if (viewModelIndustryJavaLangObjectNull) {




                    viewModelIndustry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes vRfc's text into taxNumber.
     */
    private InverseBindingListener vRfcandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxNumber.getValue()
            //         is viewModel.taxNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vRfc);
            // viewModel.taxNumber != null
            boolean viewModelTaxNumberJavaLangObjectNull = false;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel.taxNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxNumber = viewModel.getTaxNumber();

                viewModelTaxNumberJavaLangObjectNull = (viewModelTaxNumber) != (null);
                if (viewModelTaxNumberJavaLangObjectNull) {




                    viewModelTaxNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
