/*
 * Holds typed handles for the fifteen views of the a_bank_account_add layout and the static ways
 * to create them; the layout declares no bindable variables. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both keyed on
 * R.layout.a_bank_account_add. DataBindingUtil's default component is used where none is given.
 * Every field is final and set once, by the constructor that ABankAccountAddBindingImpl calls with
 * views taken from its mapped bindings array.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.BankDocumentView;
import com.garvira.gazoo.widgets.StepBar;

public abstract class ABankAccountAddBinding extends ViewDataBinding {
    @NonNull
    public final Button addBankAccount;

    /**
     * IBAN text field, filled from slot 3 of the bindings array.
     */
    @NonNull
    public final AppCompatEditText bankAccountIban;

    @NonNull
    public final TextInputLayout bankAccountIbanLayout;

    @NonNull
    public final AppCompatEditText bankAccountName;

    @NonNull
    public final TextInputLayout bankAccountNameIbanLayout;

    /**
     * Layout root: the concrete binding fills it from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BankDocumentView documentBankView;

    @NonNull
    public final TextView errorAccountHolder;

    @NonNull
    public final TextView errorIban;

    /**
     * The four margin Guideline handles come from slots 11 to 14 of the bindings array and carry
     * no content of their own.
     */
    @NonNull
    public final Guideline marginBottom;

    @NonNull
    public final Guideline marginLeft;

    @NonNull
    public final Guideline marginRight;

    @NonNull
    public final Guideline marginTop;

    @NonNull
    public final StepBar stepsBar;

    @NonNull
    public final TextView textView12;

    /**
     * Each view argument is assigned to the field of the same name, so callers must pass them in
     * this order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ABankAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addBankAccount, AppCompatEditText bankAccountIban,
            TextInputLayout bankAccountIbanLayout, AppCompatEditText bankAccountName,
            TextInputLayout bankAccountNameIbanLayout, ConstraintLayout container,
            BankDocumentView documentBankView, TextView errorAccountHolder, TextView errorIban,
            Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
            Guideline marginTop, StepBar stepsBar, TextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBankAccount = addBankAccount;
        this.bankAccountIban = bankAccountIban;
        this.bankAccountIbanLayout = bankAccountIbanLayout;
        this.bankAccountName = bankAccountName;
        this.bankAccountNameIbanLayout = bankAccountNameIbanLayout;
        this.container = container;
        this.documentBankView = documentBankView;
        this.errorAccountHolder = errorAccountHolder;
        this.errorIban = errorIban;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.stepsBar = stepsBar;
        this.textView12 = textView12;
    }

    @NonNull
    public static ABankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates a_bank_account_add into root, attaching it when attachToRoot is true, and
        // returns the binding the library builds for that layout.
        return ViewDataBinding.<ABankAccountAddBinding>inflateInternal(inflater, R.layout.a_bank_account_add, root, attachToRoot, component);
    }

    @NonNull
    public static ABankAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ABankAccountAddBinding>inflateInternal(inflater, R.layout.a_bank_account_add, null, false, component);
    }

    @NonNull
    public static ABankAccountAddBinding bind(@NonNull View view) {
        // Wraps an already inflated a_bank_account_add view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABankAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result, matched by the layout id passed, is cast to this type.
        return (ABankAccountAddBinding) ViewDataBinding.bind(component, view, R.layout.a_bank_account_add);
    }
}
