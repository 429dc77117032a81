/*
 * Exposes the terms-and-conditions cancel dialog's decline row and cancel text to callers. Several
 * static factories lead to the same place. The inflate variants pass
 * R.layout.alertdialog_cancel_term_conditions to inflateInternal. The bind variants pass the same
 * id to ViewDataBinding.bind and cast the result. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent before delegating.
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
 * Data binding base for alertdialog_cancel_term_conditions; the dialog's views; the layout declares
 * no variables.
 */
public abstract class AlertdialogCancelTermConditionsBinding extends ViewDataBinding {
  /**
   * Decline button row, supplied by the subclass from its mapped views.
   */
  @NonNull
  public final LinearLayout layoutButtonDecline;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views the subclass resolved; the super call receives the component, root and number
   * of observable fields.
   */
  protected AlertdialogCancelTermConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonDecline, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonDecline = layoutButtonDecline;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogCancelTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflation itself happens in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this dialog's view tree.
    return ViewDataBinding.<AlertdialogCancelTermConditionsBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_term_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogCancelTermConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view; see the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no container layout
    // params.
    return ViewDataBinding.<AlertdialogCancelTermConditionsBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_term_conditions, null, false, component);
  }

  public static AlertdialogCancelTermConditionsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogCancelTermConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AlertdialogCancelTermConditionsBinding)bind(component, view, R.layout.alertdialog_cancel_term_conditions);
  }
}
