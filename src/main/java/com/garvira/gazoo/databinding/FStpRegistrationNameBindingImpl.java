/*
 * Keeps the four name text fields and the confirm button of a registration form in two-way sync
 * with LiveData held by a StpRegistrationViewModel. setViewModel, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags and schedule a rebind. executeBindings then takes those bits,
 * rereads just the affected LiveData, moves its observers to them and pushes their values into the
 * views. In the other direction, four InverseBindingListener fields are attached as text watchers
 * on the first full pass, and they copy edited text back into the matching LiveData. mDirtyFlags
 * is the only state the two directions share, and every access to it is guarded by
 * synchronized(this).
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvira.gazoo.R;

public class FStpRegistrationNameBindingImpl extends FStpRegistrationNameBinding  {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 6 to 18 are views with
        // an id but no bound expression, while slots 0 to 5 hold the root and the five views
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleUserInfo, 6);
        sViewsWithIds.put(R.id.vFirstNameLayout, 7);
        sViewsWithIds.put(R.id.vErrorFirstName, 8);
        sViewsWithIds.put(R.id.vFathersLastNameLayout, 9);
        sViewsWithIds.put(R.id.vErrorFathersLastName, 10);
        sViewsWithIds.put(R.id.vMothersLastNameLayout, 11);
        sViewsWithIds.put(R.id.vErrorMothersLastName, 12);
        sViewsWithIds.put(R.id.vFullNameLayout, 13);
        sViewsWithIds.put(R.id.vErrorFullName, 14);
        sViewsWithIds.put(R.id.marginLeft, 15);
        sViewsWithIds.put(R.id.marginRight, 16);
        sViewsWithIds.put(R.id.marginTop, 17);
        sViewsWithIds.put(R.id.marginBottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener vFathersLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes edits in vFathersLastName into viewModel.getPenultimateName(); if the ViewModel
        // or that LiveData is null the edit is dropped and only the view keeps it.
        @Override
        public void onChange() {
            // Inverse of viewModel.penultimateName.value
            //         is viewModel.penultimateName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPenultimateName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.penultimateName != null
            boolean viewModelPenultimateNameJavaLangObjectNull = false;
            // localize variables for thread safety
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            java.lang.String vFathersLastNameandroidTextString = null;
            // vFathersLastName.getTextString()
            vFathersLastNameandroidTextString = TextViewBindingAdapter.getTextString(vFathersLastName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPenultimateName = viewModel.getPenultimateName();

                viewModelPenultimateNameJavaLangObjectNull = (viewModelPenultimateName) != (null);
                if (viewModelPenultimateNameJavaLangObjectNull) {




                    // This write makes the LiveData notify its observers, this binding included,
                    // which sets flag 0x1 and runs executeBindings to hand the same text back to
                    // the view.
                    viewModelPenultimateName.setValue(((java.lang.String) (vFathersLastNameandroidTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for vFirstName, writing into getFirstName(), whose change comes back as flag
     * 0x8.
     */
    private InverseBindingListener vFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // localize variables for thread safety
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            java.lang.String vFirstNameandroidTextString = null;
            // vFirstName.getTextString()
            vFirstNameandroidTextString = TextViewBindingAdapter.getTextString(vFirstName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (vFirstNameandroidTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for vFullName, but the target from getFullName() is a MediatorLiveData;
     * setValue still replaces its current value, and the change comes back as flag 0x10.
     */
    private InverseBindingListener vFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.value
            //         is viewModel.fullName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFullName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // localize variables for thread safety
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            java.lang.String vFullNameandroidTextString = null;
            // vFullName.getTextString()
            vFullNameandroidTextString = TextViewBindingAdapter.getTextString(vFullName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    viewModelFullName.setValue(((java.lang.String) (vFullNameandroidTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for vMothersLastName, which writes into getLastName() rather than a field of
     * its own name; the change comes back as flag 0x4.
     */
    private InverseBindingListener vMothersLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // localize variables for thread safety
            com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
            java.lang.String vMothersLastNameandroidTextString = null;
            // vMothersLastName.getTextString()
            vMothersLastNameandroidTextString = TextViewBindingAdapter.getTextString(vMothersLastName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (vMothersLastNameandroidTextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 19-slot array, laid out by
     * sViewsWithIds and the tagged views, for the private constructor to unpack.
     */
    public FStpRegistrationNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observed LiveData slots, matching localFieldId 0 to 4 in
     * onFieldChange and updateLiveDataRegistration.
     */
    private FStpRegistrationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate these views in mapBindings, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.vConfirmUserInfo.setTag(null);
        this.vFathersLastName.setTag(null);
        this.vFirstName.setTag(null);
        this.vFullName.setTag(null);
        this.vMothersLastName.setTag(null);
        // Links the root view to this binding so the library can later return this binding for
        // that view.
        setRootTag(root);
        // Sets flag 0x40, which is part of every mask in executeBindings, so the first pass fills
        // every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x40 alone already selects every block in executeBindings,
     * so no other bit adds anything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; the field starts as all ones and is reduced to 0x40 by
     * the constructor, then cleared by each executeBindings.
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
     * 52 is the id setViewModel passes to notifyPropertyChanged; any other id returns false to say
     * the variable is not part of this layout, and an object of the wrong type fails the cast.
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
     * Bit 0x20 is in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new ViewModel rereads all five
     * LiveData and moves their observers; with null, observers are dropped, the texts get null and
     * the button is disabled.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to dirty bit 1 << id, e.g. id 3 (firstName) sets 0x8; an unknown
        // id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPenultimateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNameFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFullName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPenultimateName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPenultimateName, int fieldId) {
        // LiveData change callbacks arrive with fieldId 0; any other id is ignored and returns
        // false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x2 for isNameFormValid.
     */
    private boolean onChangeViewModelIsNameFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsNameFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for lastName.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for firstName.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for fullName.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPenultimateNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPenultimateName = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.Boolean viewModelIsNameFormValidGetValue = null;
        com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsNameFormValid = null;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;

        // 0x7f covers all seven bits, so the LiveData reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is penultimateName (0x1) plus viewModel (0x20) plus full rebind (0x40); typing
            // only in the first name sets 0x8, so of these blocks just the 0x68 one runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.penultimateName
                        viewModelPenultimateName = viewModel.getPenultimateName();
                    }
                    // Moves the slot-0 observer from the previously observed LiveData to this one,
                    // or just drops it when null, which is why a new ViewModel must reread every
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelPenultimateName);


                    if (viewModelPenultimateName != null) {
                        // read viewModel.penultimateName.getValue()
                        viewModelPenultimateNameGetValue = viewModelPenultimateName.getValue();
                    }
            }
            // 0x62 selects isNameFormValid through its own bit 0x2 or a ViewModel or full change.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNameFormValid
                        viewModelIsNameFormValid = viewModel.isNameFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsNameFormValid);


                    if (viewModelIsNameFormValid != null) {
                        // read viewModel.isNameFormValid.getValue()
                        viewModelIsNameFormValidGetValue = viewModelIsNameFormValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Slot 2 observes lastName, whose value goes to vMothersLastName below.
                    updateLiveDataRegistration(2, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(3, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(4, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so the button stays disabled until the
        // ViewModel publishes true.
        if ((dirtyFlags & 0x62L) != 0) {

            this.vConfirmUserInfo.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameFormValidGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFathersLastName, viewModelPenultimateNameGetValue);
        }
        // Only a full pass has 0x40, so the text watchers are attached once; they need no refresh
        // on a ViewModel change because each one reads mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vFathersLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vFathersLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vMothersLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vMothersLastNameandroidTextAttrChanged);
        }
        // 0x68 covers firstName's own bit 0x8 or a ViewModel or full change.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFullName, viewModelFullNameGetValue);
        }
        // vMothersLastName shows lastName, the same LiveData its text watcher writes into.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMothersLastName, viewModelLastNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.penultimateName
        flag 1 (0x2L): viewModel.isNameFormValid
        flag 2 (0x4L): viewModel.lastName
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.fullName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
