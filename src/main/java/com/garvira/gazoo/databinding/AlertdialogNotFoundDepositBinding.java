/*
 * Inflates or attaches the alertdialog_not_found_deposit layout through the data binding library
 * and exposes its one ID-bearing view, a LinearLayout, as a final field. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers receive the concrete subclass, which finds the
 * views in the inflated tree and hands them to the constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for alertdialog_not_found_deposit; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogNotFoundDepositBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass placed in slot 1 of its binding
   * array.
   */
  @NonNull
  public final LinearLayout layoutButtonDecline;

  /**
   * Only the generated subclass calls this. _localFieldCount is the number of observable fields
   * the binding watches and is passed straight to ViewDataBinding.
   */
  protected AlertdialogNotFoundDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonDecline = layoutButtonDecline;
  }

  @NonNull
  public static AlertdialogNotFoundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogNotFoundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogNotFoundDepositBinding>inflateInternal(inflater, R.layout.alertdialog_not_found_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogNotFoundDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogNotFoundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogNotFoundDepositBinding>inflateInternal(inflater, R.layout.alertdialog_not_found_deposit, null, false, component);
  }

  public static AlertdialogNotFoundDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogNotFoundDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated alertdialog_not_found_deposit layout. The library's
    // result is cast to this type.
    return (AlertdialogNotFoundDepositBinding)bind(component, view, R.layout.alertdialog_not_found_deposit);
  }
}
