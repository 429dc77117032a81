/*
 * Gives typed access to the no-more-request alert's title, message and layoutButtonEntendido
 * views. Every inflate and bind overload passes the layout alertdialog_no_more_request to the
 * library, which creates the concrete binding. That binding looks up the three views and hands
 * them to this constructor, which stores each in a final field that callers read directly.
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
 * Data binding base for alertdialog_no_more_request; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogNoMoreRequestBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the concrete binding's mapped array, although it is the first view
   * parameter below.
   */
  @NonNull
  public final LinearLayout layoutButtonEntendido;

  /**
   * Comes from slot 2; only its slot, not its type, separates it from tvAlertTitle.
   */
  @NonNull
  public final TextView tvAlertMessage;

  /**
   * Comes from slot 1, right after the root.
   */
  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Parameters are in name order, while the concrete binding reads slots in layout order, so each
   * argument is chosen by slot index.
   */
  protected AlertdialogNoMoreRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonEntendido, TextView tvAlertMessage,
      TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonEntendido = layoutButtonEntendido;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public static AlertdialogNoMoreRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogNoMoreRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component falls through to the library with no component attached.
    return ViewDataBinding.<AlertdialogNoMoreRequestBinding>inflateInternal(inflater, R.layout.alertdialog_no_more_request, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogNoMoreRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogNoMoreRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach to a dialog or container.
    return ViewDataBinding.<AlertdialogNoMoreRequestBinding>inflateInternal(inflater, R.layout.alertdialog_no_more_request, null, false, component);
  }

  public static AlertdialogNoMoreRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogNoMoreRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (AlertdialogNoMoreRequestBinding)bind(component, view, R.layout.alertdialog_no_more_request);
  }
}
