/*
 * Declares the typed view fields and the four String variables of the view_credit_card
 * data-binding layout. The setters are left abstract so a generated implementation can mark views
 * dirty and rebind. Callers get an instance through inflate or bind, both of which defer to
 * ViewDataBinding with the layout id, and the getters return whatever the last setter stored.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final ImageView vCardLogo;

    @Bindable
    protected String mName;
    @Bindable
    protected String mNumber;
    @Bindable
    protected String mExpiration;
    @Bindable
    protected String mCvv;

    /**
     * _localFieldCount is handed straight to ViewDataBinding. The view arguments must already be
     * resolved from the inflated root and are stored as given.
     */
    protected ViewCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView textView35, TextView textView36, TextView textView37, TextView textView38,
                                    TextView textView40, TextView textView42, TextView textView43, ImageView vCardLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView40 = textView40;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.vCardLogo = vCardLogo;
    }

    /**
     * Implementations store the value and schedule a rebind. null is accepted, and getName returns
     * null until a value is set.
     */
    public abstract void setName(@Nullable String name);

    public String getName() {
        return mName;
    }

    public abstract void setNumber(@Nullable String number);

    public String getNumber() {
        return mNumber;
    }

    public abstract void setExpiration(@Nullable String expiration);

    public String getExpiration() {
        return mExpiration;
    }

    public abstract void setCvv(@Nullable String cvv);

    public String getCvv() {
        return mCvv;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads below let a caller
     * pass its own bindingComponent instead.
     */
    @NonNull
    public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewCreditCardBinding>inflateInternal(inflater, R.layout.view_credit_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated detached from any container.
        return ViewDataBinding.<ViewCreditCardBinding>inflateInternal(inflater, R.layout.view_credit_card, null, false, bindingComponent);
    }

    public static ViewCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the inherited static bind with the view_credit_card layout id and casts the
     * returned binding to this type.
     */
    @Deprecated
    public static ViewCreditCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewCreditCardBinding) bind(bindingComponent, view, R.layout.view_credit_card);
    }
}
