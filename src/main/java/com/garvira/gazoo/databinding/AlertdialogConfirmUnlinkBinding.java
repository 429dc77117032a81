/*
 * Holds the unlink confirmation dialog's action row and cancel text. Static factories either
 * inflate R.layout.alertdialog_confirm_unlink through inflateInternal or attach to an existing
 * view through ViewDataBinding.bind. Both paths yield whichever binding the library maps to that
 * layout, typed as this class. The deprecated overloads take an explicit component, and the others
 * pass the default one.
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
 * Data binding base for alertdialog_confirm_unlink; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogConfirmUnlinkBinding extends ViewDataBinding {
  /**
   * Action row confirming the unlink; the subclass supplies it from slot 1.
   */
  @NonNull
  public final LinearLayout layoutButtonDesvincular;

  @NonNull
  public final TextView tvCancel;

  /**
   * Saves the two views passed in by the subclass once the base class is set up.
   */
  protected AlertdialogConfirmUnlinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonDesvincular, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonDesvincular = layoutButtonDesvincular;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogConfirmUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogConfirmUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only informs its
    // layout params.
    return ViewDataBinding.<AlertdialogConfirmUnlinkBinding>inflateInternal(inflater, R.layout.alertdialog_confirm_unlink, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogConfirmUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogConfirmUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a root without container layout params.
    return ViewDataBinding.<AlertdialogConfirmUnlinkBinding>inflateInternal(inflater, R.layout.alertdialog_confirm_unlink, null, false, component);
  }

  public static AlertdialogConfirmUnlinkBinding bind(@NonNull View view) {
    // Uses the default component when attaching to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogConfirmUnlinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout on the view and casts it to this type.
    return (AlertdialogConfirmUnlinkBinding)bind(component, view, R.layout.alertdialog_confirm_unlink);
  }
}
