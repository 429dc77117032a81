/*
 * Keeps the referral-code text field and the view model's referralCode LiveData in step in both
 * directions. Fifteen views are mapped once into an array by slot index and handed to the base
 * constructor. Dirty bits record what changed: 0x1 the LiveData value, 0x2 the view model object,
 * and 0x4 a full invalidation. executeBindings takes and clears these bits, re-observes the
 * current LiveData and copies its value into the field. A text watcher, installed on full
 * invalidation, sends user edits back through the inverse listener.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.ReferralCodeViewModel;

public class FReferralCodeBindingImpl extends FReferralCodeBinding {

    /**
     * There are no included layouts, so there are no nested bindings to map or to check for
     * pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1, the root
        // and vReferralCode, are not listed because they are found through binding tags, which the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleReferral, 2);
        sViewsWithIds.put(R.id.vReferralCodeLayout, 3);
        sViewsWithIds.put(R.id.vHelperTextReferralCode, 4);
        sViewsWithIds.put(R.id.buttonsLayout, 5);
        sViewsWithIds.put(R.id.vButtonAdd, 6);
        sViewsWithIds.put(R.id.vProgressBar, 7);
        sViewsWithIds.put(R.id.vButtonDelete, 8);
        sViewsWithIds.put(R.id.vSkipStep, 9);
        sViewsWithIds.put(R.id.vContinueWithReferral, 10);
        sViewsWithIds.put(R.id.marginLeft, 11);
        sViewsWithIds.put(R.id.marginRight, 12);
        sViewsWithIds.put(R.id.marginTop, 13);
        sViewsWithIds.put(R.id.marginBottom, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener vReferralCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change reported by the watcher that executeBindings installs.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.referralCode
            String referralCodeText = TextViewBindingAdapter.getTextString(vReferralCode);
            // Reads the view model at call time; if it or its LiveData is null, the edit is
            // dropped and nothing is written.
            ReferralCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReferralCode = viewModel.getReferralCode();
                if (viewModelReferralCode != null) {
                    // setValue must run on the main thread, which holds here because the text
                    // watcher fires on the UI thread.
                    viewModelReferralCode.setValue(referralCodeText);
                }
            }
        }
    };

    public FReferralCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FReferralCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed value, the referralCode LiveData in slot
        // 0. Array slots are passed in the base constructor's parameter order, not slot order:
        // marginBottom, for example, is slot 14 but the second view argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vReferralCode.setTag(null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to set the text and install the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. Setting 0x4 alone is enough because each
                // step in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since there are no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is reported back as not set.
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.registration.ReferralCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvira.gazoo.ui.registration.ReferralCodeViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other bits pending, the flags become 0x2. That passes the 0x7 test
            // and resets the text, but fails the 0x4 test, so the watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferralCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReferralCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReferralCode, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class the change matters, so it schedules a rebind
            // that copies the new value into the field.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // bindings run sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelReferralCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = null;
        com.garvira.gazoo.ui.registration.ReferralCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.referralCode
                    viewModelReferralCode = viewModel.getReferralCode();
                }
                // Observes the current LiveData in slot 0 and drops the observer on any previous
                // one. Passing null, when there is no view model, just removes it.
                updateLiveDataRegistration(0, viewModelReferralCode);


                if (viewModelReferralCode != null) {
                    // read viewModel.referralCode.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReferralCodeGetValue = viewModelReferralCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the call when the text already matches, so writing back a value
            // that came from the user's own edit neither resets the field nor loops through the
            // listener. A null value shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vReferralCode, androidxDatabindingViewDataBindingSafeUnboxViewModelReferralCodeGetValue);
        }
        // Only a full invalidation sets 0x4, so the watcher carrying the inverse listener is
        // installed once rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vReferralCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vReferralCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.referralCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
