/*
 * Declares the binding for the occupation and bank layout: final references to its guidelines,
 * four text fields with their layouts, a title and a confirm button, plus a @Bindable ViewModel
 * slot. The static inflate and bind factories pass R.layout.f_stp_registration_occupation_bank to
 * ViewDataBinding so the library returns the concrete binding for that layout. Subclasses fill the
 * view references through the constructor and implement setViewModel, which getViewModel reads
 * back.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel;

public abstract class FStpRegistrationOccupationBankBinding extends ViewDataBinding {
    @NonNull
    public final Guideline marginBottom;
    @NonNull
    public final Guideline marginLeft;
    @NonNull
    public final Guideline marginRight;
    @NonNull
    public final Guideline marginTop;
    @NonNull
    public final Button vConfirmUserInfo;
    @NonNull
    public final AppCompatEditText vCurp;
    @NonNull
    public final TextInputLayout vCurpLayout;
    @NonNull
    public final AppCompatEditText vOccupation;
    @NonNull
    public final TextInputLayout vOccupationLayout;
    @NonNull
    public final AppCompatEditText vOccupationalArea;
    @NonNull
    public final TextInputLayout vOccupationalAreaLayout;
    @NonNull
    public final AppCompatEditText vRfc;
    @NonNull
    public final TextInputLayout vRfcLayout;
    @NonNull
    public final TextView vTitleUserInfo;
    /**
     * Written only through a subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected StpRegistrationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views come
     * already located by the subclass and stay fixed for the binding's life.
     */
    protected FStpRegistrationOccupationBankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
        Guideline marginTop, Button vConfirmUserInfo, AppCompatEditText vCurp,
        TextInputLayout vCurpLayout, AppCompatEditText vOccupation,
        TextInputLayout vOccupationLayout, AppCompatEditText vOccupationalArea,
        TextInputLayout vOccupationalAreaLayout, AppCompatEditText vRfc,
        TextInputLayout vRfcLayout, TextView vTitleUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.vConfirmUserInfo = vConfirmUserInfo;
        this.vCurp = vCurp;
        this.vCurpLayout = vCurpLayout;
        this.vOccupation = vOccupation;
        this.vOccupationLayout = vOccupationLayout;
        this.vOccupationalArea = vOccupationalArea;
        this.vOccupationalAreaLayout = vOccupationalAreaLayout;
        this.vRfc = vRfc;
        this.vRfcLayout = vRfcLayout;
        this.vTitleUserInfo = vTitleUserInfo;
    }

    public abstract void setViewModel(@Nullable StpRegistrationViewModel viewModel);

    @Nullable
    public StpRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static FStpRegistrationOccupationBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of 
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static FStpRegistrationOccupationBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // typed to this class.
        return ViewDataBinding.<FStpRegistrationOccupationBankBinding>inflateInternal(inflater, R.layout.f_stp_registration_occupation_bank, root, attachToRoot, component);
    }

    @NonNull
    public static FStpRegistrationOccupationBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of 
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static FStpRegistrationOccupationBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root and attachToRoot false, the view is inflated unattached and no parent
        // layout params are applied to it.
        return ViewDataBinding.<FStpRegistrationOccupationBankBinding>inflateInternal(inflater, R.layout.f_stp_registration_occupation_bank, null, false, component);
    }

    public static FStpRegistrationOccupationBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of 
    * type DataBindingComponent.
    */
    @Deprecated
    public static FStpRegistrationOccupationBankBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library finds or creates for view under this layout id, cast to
        // this class.
        return (FStpRegistrationOccupationBankBinding)bind(component, view, R.layout.f_stp_registration_occupation_bank);
    }
}
