/*
 * Keeps three text fields and a confirm button in two-way sync with a registration view model.
 * Text typed into vBirthDate, vBirthEntity and vNationality goes through the three inverse
 * listeners into the view model's MutableLiveData. Changes to those LiveData, and to the
 * form-validity MediatorLiveData, come back through onFieldChange, which sets bits in mDirtyFlags;
 * executeBindings then reads those bits and pushes values onto the views. mDirtyFlags is the state
 * shared by both directions, and it is only read or written under the object lock. Its bits are
 * 0x1 birth date, 0x2 form validity, 0x4 birth entity, 0x8 nationality, 0x10 view model replaced
 * and 0x20 full invalidate.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvira.gazoo.R;

public class FStpRegistrationBirthInfoBindingImpl extends FStpRegistrationBirthInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps the views that have ids but no bound expressions to fixed slots 5 through 9 of the
        // bindings array built in the public constructor; executeBindings never touches these
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitleUserInfo, 5);
        sViewsWithIds.put(R.id.marginLeft, 6);
        sViewsWithIds.put(R.id.marginRight, 7);
        sViewsWithIds.put(R.id.marginTop, 8);
        sViewsWithIds.put(R.id.marginBottom, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener vBirthDateandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its birthDate LiveData is null, the typed text is dropped and
        // nothing is written back.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDate.getValue()
            //         is viewModel.birthDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vBirthDate);
            // viewModel.birthDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthDate != null
            boolean viewModelBirthDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthDate = viewModel.getBirthDate();

                viewModelBirthDateJavaLangObjectNull = (viewModelBirthDate) != (null);
                if (viewModelBirthDateJavaLangObjectNull) {




                    // Writing here notifies the slot-0 observer registered in executeBindings,
                    // which sets dirty bit 0x1 and so pushes the value back into vBirthDate on the
                    // next pass.
                    viewModelBirthDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the birth-date listener, but for vBirthEntity and birthEntity, whose observer
     * sits in slot 2 and marks dirty bit 0x4.
     */
    private InverseBindingListener vBirthEntityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthEntity.getValue()
            //         is viewModel.birthEntity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vBirthEntity);
            // viewModel.birthEntity
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthEntity = null;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthEntity != null
            boolean viewModelBirthEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthEntity = viewModel.getBirthEntity();

                viewModelBirthEntityJavaLangObjectNull = (viewModelBirthEntity) != (null);
                if (viewModelBirthEntityJavaLangObjectNull) {




                    viewModelBirthEntity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again for vNationality and nationality, whose observer sits in slot 3 and marks
     * dirty bit 0x8.
     */
    private InverseBindingListener vNationalityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nationality.getValue()
            //         is viewModel.nationality.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vNationality);
            // viewModel.nationality
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationality = null;
            // viewModel
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nationality != null
            boolean viewModelNationalityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNationality = viewModel.getNationality();

                viewModelNationalityJavaLangObjectNull = (viewModelNationality) != (null);
                if (viewModelNationalityJavaLangObjectNull) {




                    viewModelNationality.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks root and fills a 10-entry array: index 0 is the root ConstraintLayout, 1
     * to 4 are the bound views, and 5 to 9 come from sViewsWithIds.
     */
    public FStpRegistrationBirthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FStpRegistrationBirthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange; array
        // entries follow the superclass parameter order, so the bottom, left, right and top
        // guidelines come from indices 9, 6, 7 and 8.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBirthDate.setTag(null);
        this.vBirthEntity.setTag(null);
        this.vConfirmBirthInfo.setTag(null);
        this.vNationality.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and requests the first
        // pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit
                // refreshes all four values and reattaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; the result is false between the end
            // of executeBindings and the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the generated id of the "viewModel" variable
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel) variable);
        }
        else {
            // Any other id is reported as not set, and mViewModel stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four value masks, so a new view model makes executeBindings re-read
            // and re-register every LiveData; with null, each slot is registered with null, each
            // field gets null text and the button is disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each cast here must match what was registered there; unknown slots return false and
        // set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBirthDetailsFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthEntity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNationality((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBirthDetailsFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsBirthDetailsFormValid, int fieldId) {
        // A change in form validity marks bit 0x2, which drives only the enabled state of
        // vConfirmBirthInfo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthEntity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNationality(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and is handled by a later pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthDateGetValue = null;
        java.lang.Boolean viewModelIsBirthDetailsFormValidGetValue = null;
        com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsBirthDetailsFormValid = null;
        java.lang.String viewModelBirthEntityGetValue = null;
        java.lang.String viewModelNationalityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationality = null;
        boolean viewModelIsBirthDetailsFormValidGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;

        // Example: if only the birth date changed, dirtyFlags is 0x1; 0x1 & 0x31 is nonzero, so
        // this block runs, while 0x32, 0x34 and 0x38 each give zero, and the other values are
        // neither read nor written.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.getBirthDate();
                }
            // Registering after each re-read moves the slot-0 observer onto the current LiveData;
            // with a null LiveData the slot watches nothing.
            updateLiveDataRegistration(0, viewModelBirthDate);


            if (viewModelBirthDate != null) {
                // read viewModel.birthDate.getValue()
                viewModelBirthDateGetValue = viewModelBirthDate.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBirthDetailsFormValid()
                    viewModelIsBirthDetailsFormValid = viewModel.isBirthDetailsFormValid();
                }
            updateLiveDataRegistration(1, viewModelIsBirthDetailsFormValid);


            // A missing view model, a missing MediatorLiveData and a null value all leave the
            // Boolean null, which safeUnbox turns into false, so the confirm button is disabled in
            // each of those cases.
            if (viewModelIsBirthDetailsFormValid != null) {
                // read viewModel.isBirthDetailsFormValid().getValue()
                viewModelIsBirthDetailsFormValidGetValue = viewModelIsBirthDetailsFormValid.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBirthDetailsFormValid().getValue())
            viewModelIsBirthDetailsFormValidGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsBirthDetailsFormValidGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthEntity
                    viewModelBirthEntity = viewModel.getBirthEntity();
                }
            updateLiveDataRegistration(2, viewModelBirthEntity);


            if (viewModelBirthEntity != null) {
                // read viewModel.birthEntity.getValue()
                viewModelBirthEntityGetValue = viewModelBirthEntity.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nationality
                    viewModelNationality = viewModel.getNationality();
                }
            updateLiveDataRegistration(3, viewModelNationality);


            if (viewModelNationality != null) {
                // read viewModel.nationality.getValue()
                viewModelNationalityGetValue = viewModelNationality.getValue();
            }
        }
        // View writes come after all reads, and each one uses the same mask as its read block, so
        // a view only gets a value that was read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBirthDate, viewModelBirthDateGetValue);
        }
        // Watchers are set only on a full invalidate, not on value changes, so the inverse
        // listeners are not reattached on every update.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vBirthDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vBirthDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vBirthEntity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vBirthEntityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vNationality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vNationalityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBirthEntity, viewModelBirthEntityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.vConfirmBirthInfo.setEnabled(viewModelIsBirthDetailsFormValidGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vNationality, viewModelNationalityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
