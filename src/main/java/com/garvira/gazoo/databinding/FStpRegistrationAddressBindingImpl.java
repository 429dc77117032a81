/*
 * Keeps the five text fields of an address form and its confirm button in step with a
 * StpRegistrationViewModel, in both directions. Each LiveData the model exposes is observed
 * through a numbered slot. A change in one sets a single bit in mDirtyFlags and leads to a rebind,
 * in which executeBindings reads only the LiveData whose bits are set and writes their values into
 * the views. Typing goes the other way: a text watcher fires one of five InverseBindingListeners,
 * which copy the field's text back into the matching LiveData. Outside the constructor, flag
 * updates are made under the instance lock, so a change from another thread only queues bits for
 * the next pass.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

public class FStpRegistrationAddressBindingImpl extends FStpRegistrationAddressBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of children that have no binding expression to their index in the array built
     * by mapBindings; these are indices 7 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This and the four listeners below are handed to the text watchers installed in
     * executeBindings; each pushes its field's text into the view model.
     */
    private InverseBindingListener vCityandroidTextAttrChanged;
    private InverseBindingListener vDoorNumberandroidTextAttrChanged;
    private InverseBindingListener vPostcodeandroidTextAttrChanged;
    private InverseBindingListener vStateandroidTextAttrChanged;
    private InverseBindingListener vStreetandroidTextAttrChanged;
    /**
     * Bits: 0x1 addressLine, 0x2 postcode, 0x4 state, 0x8 district, 0x10 isAddressFormValid, 0x20
     * city, 0x40 the viewModel itself, 0x80 a full invalidate. Each step in executeBindings tests
     * its own bit together with 0x40 and 0x80, so replacing the model or invalidating refreshes
     * every view.
     */
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout, taken from index 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;

    public FStpRegistrationAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 22 views; indices 7 to 21 come from
        // sViewsWithIds, and 0 to 6 are the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FStpRegistrationAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, matching slots 0 to 5 used by
        // updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order, or views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 6, (Guideline)bindings[21], (Guideline)bindings[18], (Guideline)bindings[19], (Guideline)bindings[20], (AppCompatEditText)bindings[2], (TextInputLayout)bindings[10], (Button)bindings[6], (AppCompatEditText)bindings[4], (TextInputLayout)bindings[14], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[17], (TextView)bindings[9], (TextView)bindings[13], (AppCompatEditText)bindings[5], (TextInputLayout)bindings[16], (AppCompatEditText)bindings[1], (TextInputLayout)bindings[8], (AppCompatEditText)bindings[3], (TextInputLayout)bindings[12], (TextView)bindings[7]);
        // If the view model or its city LiveData is null, the typed text is not stored anywhere.
        // mViewModel is read at call time, so a model set later is picked up without reinstalling
        // the watcher.
        this.vCityandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(vCity);
                StpRegistrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelCityJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData viewModelCity = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCity = viewModel.getCity();
                    viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                    if (viewModelCityJavaLangObjectNull) {
                        viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // The door-number field writes to getDistrict(), and executeBindings reads district back
        // into this same field.
        this.vDoorNumberandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(vDoorNumber);
                StpRegistrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelDistrictJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData viewModelDistrict = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDistrict = viewModel.getDistrict();
                    viewModelDistrictJavaLangObjectNull = (viewModelDistrict) != (null);
                    if (viewModelDistrictJavaLangObjectNull) {
                        viewModelDistrict.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same pattern as the city listener, storing into getPostcode().
        this.vPostcodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(vPostcode);
                StpRegistrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelPostcodeJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData viewModelPostcode = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPostcode = viewModel.getPostcode();
                    viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                    if (viewModelPostcodeJavaLangObjectNull) {
                        viewModelPostcode.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same pattern, storing into getState().
        this.vStateandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(vState);
                StpRegistrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelStateJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData viewModelState = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelState = viewModel.getState();
                    viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateJavaLangObjectNull) {
                        viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // The street field writes to getAddressLine(), which executeBindings also reads back into
        // vStreet.
        this.vStreetandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(vStreet);
                StpRegistrationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelAddressLineJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData viewModelAddressLine = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAddressLine = viewModel.getAddressLine();
                    viewModelAddressLineJavaLangObjectNull = (viewModelAddressLine) != (null);
                    if (viewModelAddressLineJavaLangObjectNull) {
                        viewModelAddressLine.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // -1 sets every bit, but invalidateAll below overwrites it with 0x80, which still passes
        // every mask in executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the seven views indexed 0 to 6.
        this.mboundView0.setTag(null);
        this.vCity.setTag(null);
        this.vConfirmUserInfo.setTag(null);
        this.vDoorNumber.setTag(null);
        this.vPostcode.setTag(null);
        this.vState.setTag(null);
        this.vStreet.setTag(null);
        // Ties the root view to this binding so a later lookup from that view finds it.
        setRootTag(root);
        // Queues the first bind; that pass also installs the text watchers, which only a pending
        // 0x80 does.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitleUserInfo, 7);
        sViewsWithIds.put(R.id.vStateLayout, 8);
        sViewsWithIds.put(R.id.vErrorState, 9);
        sViewsWithIds.put(R.id.vCityLayout, 10);
        sViewsWithIds.put(R.id.vErrorCity, 11);
        sViewsWithIds.put(R.id.vStreetLayout, 12);
        sViewsWithIds.put(R.id.vErrorStreet, 13);
        sViewsWithIds.put(R.id.vDoorNumberLayout, 14);
        sViewsWithIds.put(R.id.vErrorDoorNumber, 15);
        sViewsWithIds.put(R.id.vPostcodeLayout, 16);
        sViewsWithIds.put(R.id.vErrorPostcode, 17);
        sViewsWithIds.put(R.id.marginLeft, 18);
        sViewsWithIds.put(R.id.marginRight, 19);
        sViewsWithIds.put(R.id.marginTop, 20);
        sViewsWithIds.put(R.id.marginBottom, 21);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; nothing is lost because every
            // mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is still waiting, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted and routed to setViewModel; any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StpRegistrationViewModel ViewModel) {
        // The field is set before the flag so the rebind sees the new model. A null model is
        // allowed: the next pass sets every field's text to null and disables the button.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        // Notifies listeners for id 52, the same id setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // makes the base class schedule a rebind, while an unknown slot returns false and causes
        // none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddressFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLine, int fieldId) {
        // fieldId 0 signals a change of the whole value; any other id is ignored and returns
        // false. The five handlers below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddressFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsAddressFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressLineGetValue = null;
        java.lang.String viewModelPostcodeGetValue = null;
        java.lang.String viewModelStateGetValue = null;
        java.lang.String viewModelDistrictGetValue = null;
        boolean viewModelIsAddressFormValidGetValue = false;
        MutableLiveData<String> viewModelAddressLine = null;
        java.lang.String viewModelCityGetValue = null;
        MutableLiveData<String> viewModelPostcode = null;
        MutableLiveData<String> viewModelState = null;
        MutableLiveData<String> viewModelDistrict = null;
        MediatorLiveData<Boolean> viewModelIsAddressFormValid = null;
        MutableLiveData<String> viewModelCity = null;
        com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel viewModel = mViewModel;

        // 0xff covers every bit, so this skips all reads when nothing is pending.
        if ((dirtyFlags & 0xff) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidate, a new view model, or an addressLine
            // change.
            if ((dirtyFlags & 0xc1) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressLine
                    viewModelAddressLine = viewModel.getAddressLine();
                }
                // Points slot 0 at the current LiveData, so after a model swap the old model's
                // addressLine no longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelAddressLine);


                if (viewModelAddressLine != null) {
                    // read viewModel.addressLine.getValue()
                    viewModelAddressLineGetValue = viewModelAddressLine.getValue();
                }
            }
            if ((dirtyFlags & 0xc2) != 0) {
                if (viewModel != null) {
                    // read viewModel.postcode
                    viewModelPostcode = viewModel.getPostcode();
                }
                updateLiveDataRegistration(1, viewModelPostcode);


                if (viewModelPostcode != null) {
                    // read viewModel.postcode.getValue()
                    viewModelPostcodeGetValue = viewModelPostcode.getValue();
                }
            }
            if ((dirtyFlags & 0xc4) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {
                if (viewModel != null) {
                    // read viewModel.district
                    viewModelDistrict = viewModel.getDistrict();
                }
                updateLiveDataRegistration(3, viewModelDistrict);


                if (viewModelDistrict != null) {
                    // read viewModel.district.getValue()
                    viewModelDistrictGetValue = viewModelDistrict.getValue();
                }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAddressFormValid
                    viewModelIsAddressFormValid = viewModel.isAddressFormValid();
                }
                updateLiveDataRegistration(4, viewModelIsAddressFormValid);


                // read viewModel.isAddressFormValid.getValue()
                viewModelIsAddressFormValidGetValue = ViewDataBinding.safeUnbox(viewModelIsAddressFormValid != null ? viewModelIsAddressFormValid.getValue() : null);
            }
            // Example: a city change alone sets 0x20; 0x20 & 0xe0 is non-zero, so only this block
            // runs, and only vCity is updated further down.
            if ((dirtyFlags & 0xe0) != 0) {
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(5, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
        }
        // 0xe0L is the same mask as the 0xe0 used above.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The library's setText leaves the view alone when the text already matches, which
            // stops the listener's write-back from looping through another rebind.
            TextViewBindingAdapter.setText(this.vCity, viewModelCityGetValue);
        }
        // Runs only on a full invalidate, not on a model change, because the listeners read
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x80) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vDoorNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vDoorNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vPostcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vStreetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            // The button is enabled only while isAddressFormValid holds true.
            this.vConfirmUserInfo.setEnabled(viewModelIsAddressFormValidGetValue);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            // The door-number field shows district.
            TextViewBindingAdapter.setText(this.vDoorNumber, viewModelDistrictGetValue);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            TextViewBindingAdapter.setText(this.vPostcode, viewModelPostcodeGetValue);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            TextViewBindingAdapter.setText(this.vState, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // The street field shows addressLine.
            TextViewBindingAdapter.setText(this.vStreet, viewModelAddressLineGetValue);
        }
    }
}
