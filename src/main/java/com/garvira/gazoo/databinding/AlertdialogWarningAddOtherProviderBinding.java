/*
 * Declares the view fields shared by the warning dialog's binding and gives static entry points
 * that either inflate the warning layout or bind an existing view to it. Every entry point ends in
 * the library's inflateInternal or bind call with the same layout resource and returns the binding
 * the library creates for it. The non-deprecated overloads fill in DataBindingUtil's default
 * component, and the deprecated ones let callers pass their own component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class AlertdialogWarningAddOtherProviderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutButtonEntendido;
    @NonNull
    public final LinearLayout layoutMainDialogWifi;
    @NonNull
    public final TextView tvMessageDialogError;
    @NonNull
    public final TextView tvMessageTwoDialogError;
    @NonNull
    public final TextView tvTittleDialogError;
    @NonNull
    public final TextView vOpenWhatsApp;
    /**
     * Subclasses pass the views they mapped from the layout; _localFieldCount is the number of
     * observable fields the base class should track for change notifications.
     */
    protected AlertdialogWarningAddOtherProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutButtonEntendido, LinearLayout layoutMainDialogWifi, TextView tvMessageDialogError
        , TextView tvMessageTwoDialogError, TextView tvTittleDialogError, TextView vOpenWhatsApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutButtonEntendido = layoutButtonEntendido;
        this.layoutMainDialogWifi = layoutMainDialogWifi;
        this.tvMessageDialogError = tvMessageDialogError;
        this.tvMessageTwoDialogError = tvMessageTwoDialogError;
        this.tvTittleDialogError = tvTittleDialogError;
        this.vOpenWhatsApp = vOpenWhatsApp;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds getRoot() where needed.
     */
    @NonNull
    public static AlertdialogWarningAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertdialogWarningAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertdialogWarningAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_warning_add_other_provider, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the root gets no parent layout parameters
     * and must be placed in a hierarchy by the caller.
     */
    @NonNull
    public static AlertdialogWarningAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlertdialogWarningAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlertdialogWarningAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_warning_add_other_provider, null, false, component);
    }
    /**
     * Looks up the binding for view under the warning layout's id with the default component, then
     * casts it to this type.
     */
    public static AlertdialogWarningAddOtherProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertdialogWarningAddOtherProviderBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlertdialogWarningAddOtherProviderBinding)bind(component, view, R.layout.alertdialog_warning_add_other_provider);
    }
}
