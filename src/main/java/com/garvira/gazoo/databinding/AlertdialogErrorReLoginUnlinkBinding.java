/*
 * Gives typed access to the views layoutButtonDesvincular, layoutButtonRelogin and tvCancel in the
 * re-login/unlink error dialog. Each inflate and bind overload hands the library the layout
 * alertdialog_error_re_login_unlink, and the library returns the concrete binding cast to this
 * type. That binding's constructor looks up the three views and passes them here, where they are
 * stored once in final fields for callers to read directly.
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
 * Data binding base for alertdialog_error_re_login_unlink; the dialog's views; the layout declares
 * no variables.
 */
public abstract class AlertdialogErrorReLoginUnlinkBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the concrete binding's mapped array, even though it is the first view
   * parameter of the constructor below.
   */
  @NonNull
  public final LinearLayout layoutButtonDesvincular;

  /**
   * Comes from slot 1 of the mapped array; its type is the same as layoutButtonDesvincular.
   */
  @NonNull
  public final LinearLayout layoutButtonRelogin;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameter order differs from the layout's slot order, so the concrete binding picks
   * entries by slot rather than by position. Swapping the two LinearLayout arguments would still
   * compile but exchange the two buttons.
   */
  protected AlertdialogErrorReLoginUnlinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonDesvincular, LinearLayout layoutButtonRelogin,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonDesvincular = layoutButtonDesvincular;
    this.layoutButtonRelogin = layoutButtonRelogin;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogErrorReLoginUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorReLoginUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which concrete binding to create; a null component
    // falls back to none.
    return ViewDataBinding.<AlertdialogErrorReLoginUnlinkBinding>inflateInternal(inflater, R.layout.alertdialog_error_re_login_unlink, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogErrorReLoginUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorReLoginUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container or dialog itself.
    return ViewDataBinding.<AlertdialogErrorReLoginUnlinkBinding>inflateInternal(inflater, R.layout.alertdialog_error_re_login_unlink, null, false, component);
  }

  public static AlertdialogErrorReLoginUnlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogErrorReLoginUnlinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (AlertdialogErrorReLoginUnlinkBinding)bind(component, view, R.layout.alertdialog_error_re_login_unlink);
  }
}
