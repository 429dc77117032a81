/*
 * Declares the view fields and the single String variable of the view_disclaimer data-binding
 * layout. setDisclaimerText is left abstract so the generated implementation can mark the text
 * dirty and rebind. Instances come from the inflate and bind overloads, which all pass the layout
 * id to ViewDataBinding. They use DataBindingUtil's default component unless a deprecated overload
 * supplies one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewDisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vDisclaimerIcon;
    @NonNull
    public final TextView vDisclaimerText;
    @NonNull
    public final ConstraintLayout vDisclaimerView;

    /**
     * Holds the value most recently given to the setter. It is null until set, and
     * getDisclaimerText returns it unchanged.
     */
    @Bindable
    protected String mDisclaimerText;

    /**
     * Stores the resolved views as given and passes _localFieldCount to ViewDataBinding unchanged.
     */
    protected ViewDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView vDisclaimerIcon, TextView vDisclaimerText, ConstraintLayout vDisclaimerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDisclaimerIcon = vDisclaimerIcon;
        this.vDisclaimerText = vDisclaimerText;
        this.vDisclaimerView = vDisclaimerView;
    }

    public abstract void setDisclaimerText(@Nullable String disclaimerText);

    public String getDisclaimerText() {
        return mDisclaimerText;
    }

    @NonNull
    public static ViewDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_disclaimer through ViewDataBinding with the given parent and attach flag.
        // The generic argument types the returned binding.
        return ViewDataBinding.<ViewDisclaimerBinding>inflateInternal(inflater, R.layout.view_disclaimer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached from any container.
        return ViewDataBinding.<ViewDisclaimerBinding>inflateInternal(inflater, R.layout.view_disclaimer, null, false, bindingComponent);
    }

    public static ViewDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDisclaimerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever the inherited static bind builds for the view_disclaimer layout id.
        return (ViewDisclaimerBinding) bind(bindingComponent, view, R.layout.view_disclaimer);
    }
}
