/*
 * Gives typed access to the re-login error dialog's views. Every static inflate and bind call
 * resolves to the layout alertdialog_error_re_login, and the library creates the concrete binding.
 * That binding's constructor passes the looked-up views here to fill the final fields, and callers
 * then read layoutButtonRelogin and tvCancel directly.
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

/**
 * Data binding base for alertdialog_error_re_login; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogErrorReLoginBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the concrete binding's mapped view array. Being final, it keeps
   * pointing at the same view for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout layoutButtonRelogin;

  @NonNull
  public final TextView tvCancel;

  /**
   * The local field count sizes the base class's observer slots; the concrete binding passes 0
   * because nothing in this layout is observed.
   */
  protected AlertdialogErrorReLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonRelogin, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonRelogin = layoutButtonRelogin;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogErrorReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogErrorReLoginBinding>inflateInternal(inflater, R.layout.alertdialog_error_re_login, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogErrorReLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // parameters from and are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogErrorReLoginBinding>inflateInternal(inflater, R.layout.alertdialog_error_re_login, null, false, component);
  }

  public static AlertdialogErrorReLoginBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout as inflated through data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogErrorReLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertdialogErrorReLoginBinding)bind(component, view, R.layout.alertdialog_error_re_login);
  }
}
