/*
 * Declares the public face of a payback progress view: final references to the root
 * ConstraintLayout, one progress bar and four labels, plus two nullable Boolean variables with
 * getters and abstract setters. The static inflate and bind methods hand the layout resource to
 * the data binding library. The library creates the matching subclass, which fills in the view
 * fields through the protected constructor. Callers work with this type while the subclass decides
 * what the setters do.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewPaybackProgressSimpleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout PaybackProgressView;
    @NonNull
    public final ProgressBar vProgress;
    @NonNull
    public final TextView vReturnedBalance;
    @NonNull
    public final TextView vSetupFee;
    @NonNull
    public final TextView vTitleInterest;
    @NonNull
    public final TextView vTitleSetup;

    @Bindable
    protected Boolean mIsPaybackDisabled;

    @Bindable
    protected Boolean mIsCancelled;

    /**
     * Only subclasses call this, after locating the views; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ViewPaybackProgressSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout PaybackProgressView, ProgressBar vProgress, TextView vReturnedBalance,
        TextView vSetupFee, TextView vTitleInterest, TextView vTitleSetup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PaybackProgressView = PaybackProgressView;
        this.vProgress = vProgress;
        this.vReturnedBalance = vReturnedBalance;
        this.vSetupFee = vSetupFee;
        this.vTitleInterest = vTitleInterest;
        this.vTitleSetup = vTitleSetup;
    }

    /**
     * Subclasses decide whether setting a value also refreshes the views.
     */
    public abstract void setIsPaybackDisabled(@Nullable Boolean isPaybackDisabled);
    @Nullable
    public Boolean getIsPaybackDisabled() {
        // Returns null until a value has been set.
        return mIsPaybackDisabled;
    }

    public abstract void setIsCancelled(@Nullable Boolean isCancelled);
    @Nullable
    public Boolean getIsCancelled() {
        return mIsCancelled;
    }

    @NonNull
    public static ViewPaybackProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overloads take a component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaybackProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_payback_progress_simple and adds the new view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewPaybackProgressSimpleBinding>inflateInternal(inflater, R.layout.view_payback_progress_simple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPaybackProgressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaybackProgressSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout params from a parent are not applied and the view is returned
        // detached.
        return ViewDataBinding.<ViewPaybackProgressSimpleBinding>inflateInternal(inflater, R.layout.view_payback_progress_simple, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPaybackProgressSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaybackProgressSimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast holds only for a view inflated from
        // view_payback_progress_simple.
        return (ViewPaybackProgressSimpleBinding)bind(bindingComponent, view, R.layout.view_payback_progress_simple);
    }
}
