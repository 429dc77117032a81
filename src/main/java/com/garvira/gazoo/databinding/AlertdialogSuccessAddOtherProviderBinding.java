/*
 * Gives typed access to three views of the alertdialog_success_add_other_provider layout. It
 * builds an instance either by inflating that layout or by attaching to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
 * Data binding base for alertdialog_success_add_other_provider; the root is layoutMainDialogWifi
 * and the layout declares no variables.
 */
public abstract class AlertdialogSuccessAddOtherProviderBinding extends ViewDataBinding {
  /**
   * The constructor sets these final view references once; the subclass supplies them after
   * matching views to the layout's ids.
   */
  @NonNull
  public final LinearLayout layoutButtonEntendido;

  @NonNull
  public final LinearLayout layoutMainDialogWifi;

  @NonNull
  public final TextView vOpenWhatsApp;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. Each view is
   * stored straight into the field of the same name, so callers must pass the views in this
   * parameter order.
   */
  protected AlertdialogSuccessAddOtherProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonEntendido, LinearLayout layoutMainDialogWifi,
      TextView vOpenWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonEntendido = layoutButtonEntendido;
    this.layoutMainDialogWifi = layoutMainDialogWifi;
    this.vOpenWhatsApp = vOpenWhatsApp;
  }

  /**
   * Use this overload when a parent is known, so the inflater can resolve the root's layout
   * attributes against it; attachToRoot decides whether the new root is also added to that parent.
   */
  @NonNull
  public static AlertdialogSuccessAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogSuccessAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogSuccessAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_success_add_other_provider, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater gets null and false, so the root is neither attached nor given
   * layout parameters from a parent.
   */
  @NonNull
  public static AlertdialogSuccessAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogSuccessAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogSuccessAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_success_add_other_provider, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets the matching binding class be
   * looked up, and the result is cast to this type.
   */
  public static AlertdialogSuccessAddOtherProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogSuccessAddOtherProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertdialogSuccessAddOtherProviderBinding)bind(component, view, R.layout.alertdialog_success_add_other_provider);
  }
}
