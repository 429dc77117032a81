/*
 * Holds typed handles for six views of the a_bank_account_edit layout plus a bindable
 * EditAddBeneficiaryViewModel. Inflate and bind overloads pass R.layout.a_bank_account_edit to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in DataBindingUtil's default
 * component when none is supplied. The view fields are final and set once in the constructor. The
 * view model sits in mViewModel, written by the concrete subclass's setViewModel and read back by
 * getViewModel.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel;
import com.garvira.gazoo.widgets.StepBar;

public abstract class ABankAccountEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etNumber;

    @NonNull
    public final StepBar stepsBar;

    @NonNull
    public final TextInputLayout vName;

    @NonNull
    public final TextInputLayout vNumber;

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected EditAddBeneficiaryViewModel mViewModel;

    /**
     * Views are assigned in parameter order, so each argument must sit in the position of the
     * field it is meant for.
     */
    protected ABankAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatEditText etName, AppCompatEditText etNumber,
            StepBar stepsBar, TextInputLayout vName, TextInputLayout vNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etName = etName;
        this.etNumber = etNumber;
        this.stepsBar = stepsBar;
        this.vName = vName;
        this.vNumber = vNumber;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable EditAddBeneficiaryViewModel viewModel);

    @Nullable
    public EditAddBeneficiaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ABankAccountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ABankAccountEditBinding>inflateInternal(inflater, R.layout.a_bank_account_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ABankAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ABankAccountEditBinding>inflateInternal(inflater, R.layout.a_bank_account_edit, null, false, component);
    }

    @NonNull
    public static ABankAccountEditBinding bind(@NonNull View view) {
        // Wraps an existing a_bank_account_edit view tree rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ABankAccountEditBinding) ViewDataBinding.bind(component, view, R.layout.a_bank_account_edit);
    }
}
