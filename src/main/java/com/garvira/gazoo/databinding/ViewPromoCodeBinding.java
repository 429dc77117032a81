/*
 * Declares the view references of a promo code form: disclaimer, divider, switch, text input and
 * its layout, submit button, progress bar, helper text and a day-limit label. It has no binding
 * variables, so callers use it only to reach these views after inflating view_promo_code through
 * the static inflate or bind methods. The data binding library picks the concrete subclass, which
 * finds each view and passes it to the protected constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public abstract class ViewPromoCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView disclaimer;
    /**
     * Typed as plain View, so any view class in the layout fits here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText vCode;
    @NonNull
    public final TextInputLayout vCodeInput;
    @NonNull
    public final TextView vHelperTextPromoCode;
    @NonNull
    public final ProgressBar vInProgress;
    @NonNull
    public final Button vPromoCodeSubmit;
    @NonNull
    public final Switch vPromoCodeSwitch;
    @NonNull
    public final TextView vPromoLimitInDays;

    /**
     * Each field is final and set once here, from views the subclass found in the inflated layout.
     */
    protected ViewPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView disclaimer, View divider, TextInputEditText vCode, TextInputLayout vCodeInput,
        TextView vHelperTextPromoCode, ProgressBar vInProgress, Button vPromoCodeSubmit,
        Switch vPromoCodeSwitch, TextView vPromoLimitInDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimer = disclaimer;
        this.divider = divider;
        this.vCode = vCode;
        this.vCodeInput = vCodeInput;
        this.vHelperTextPromoCode = vHelperTextPromoCode;
        this.vInProgress = vInProgress;
        this.vPromoCodeSubmit = vPromoCodeSubmit;
        this.vPromoCodeSwitch = vPromoCodeSwitch;
        this.vPromoLimitInDays = vPromoLimitInDays;
    }

    @NonNull
    public static ViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that uses the default component; the four-argument form takes the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_promo_code and attaches the new view to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewPromoCodeBinding>inflateInternal(inflater, R.layout.view_promo_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is null and attach is false, so the view is returned detached.
        return ViewDataBinding.<ViewPromoCodeBinding>inflateInternal(inflater, R.layout.view_promo_code, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPromoCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from view_promo_code.
        return (ViewPromoCodeBinding)bind(bindingComponent, view, R.layout.view_promo_code);
    }
}
