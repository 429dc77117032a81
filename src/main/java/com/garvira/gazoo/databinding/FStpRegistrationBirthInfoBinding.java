/*
 * Declares the views and view-model slot for the birth-info registration step, plus static helpers
 * that inflate the f_stp_registration_birth_info layout or attach to an existing view. The
 * concrete subclass supplies setViewModel and fills in the view fields through the constructor.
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

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel;

public abstract class FStpRegistrationBirthInfoBinding extends ViewDataBinding {

    public final Guideline marginBottom;

    public final Guideline marginLeft;

    public final Guideline marginRight;

    public final Guideline marginTop;

    public final AppCompatEditText vBirthDate;

    public final AppCompatEditText vBirthEntity;

    public final Button vConfirmBirthInfo;

    public final AppCompatEditText vNationality;

    public final TextView vTitleUserInfo;

    @Bindable
    protected StpRegistrationViewModel mViewModel;

    /**
     * The caller must pass views in this parameter order; _localFieldCount is the number of
     * observed-field slots the base class allocates.
     */
    protected FStpRegistrationBirthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline marginBottom, Guideline marginLeft, Guideline marginRight, Guideline marginTop, AppCompatEditText vBirthDate, AppCompatEditText vBirthEntity, Button vConfirmBirthInfo, AppCompatEditText vNationality, TextView vTitleUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.vBirthDate = vBirthDate;
        this.vBirthEntity = vBirthEntity;
        this.vConfirmBirthInfo = vConfirmBirthInfo;
        this.vNationality = vNationality;
        this.vTitleUserInfo = vTitleUserInfo;
    }

    /**
     * The subclass stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable StpRegistrationViewModel viewModel);

    @Nullable
    public StpRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FStpRegistrationBirthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FStpRegistrationBirthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FStpRegistrationBirthInfoBinding>inflateInternal(inflater, R.layout.f_stp_registration_birth_info, root, attachToRoot, component);
    }

    @NonNull
    public static FStpRegistrationBirthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FStpRegistrationBirthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a parent.
        return ViewDataBinding.<FStpRegistrationBirthInfoBinding>inflateInternal(inflater, R.layout.f_stp_registration_birth_info, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from f_stp_registration_birth_info.
     */
    public static FStpRegistrationBirthInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FStpRegistrationBirthInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FStpRegistrationBirthInfoBinding)bind(component, view, R.layout.f_stp_registration_birth_info);
    }
}
