/*
 * Exposes the depuration dialog's accept text and its root LinearLayout, plus a view model
 * reference. A subclass supplies setViewModel, which fills mViewModel, and getViewModel reads it
 * back. The static inflate overloads all call inflateInternal with
 * R.layout.alertdialog_depuration_usb. The bind overloads call ViewDataBinding.bind with the same
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.viewmodels.ViewModelDataDefault;

/**
 * Data binding base for alertdialog_depuration_usb; the root is layoutMainDialogDepuration. The
 * viewModel variable is stored and bound to no view.
 */
public abstract class AlertdialogDepurationUsbBinding extends ViewDataBinding {
  /**
   * Accept text; the subclass takes it from slot 1 of the mapped views.
   */
  @NonNull
  public final TextView alertdialogDepurationBtnAcceptr;

  /**
   * This is the layout root itself, which is why the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutMainDialogDepuration;

  @Bindable
  protected ViewModelDataDefault mViewModel;

  /**
   * Stores the two views the subclass resolved; the view model stays null until a setter runs.
   */
  protected AlertdialogDepurationUsbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertdialogDepurationBtnAcceptr,
      LinearLayout layoutMainDialogDepuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertdialogDepurationBtnAcceptr = alertdialogDepurationBtnAcceptr;
    this.layoutMainDialogDepuration = layoutMainDialogDepuration;
  }

  /**
   * Abstract so the concrete binding decides what setting a view model triggers.
   */
  public abstract void setViewModel(@Nullable ViewModelDataDefault viewModel);

  @Nullable
  public ViewModelDataDefault getViewModel() {
    // Returns null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static AlertdialogDepurationUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogDepurationUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized for it.
    return ViewDataBinding.<AlertdialogDepurationUsbBinding>inflateInternal(inflater, R.layout.alertdialog_depuration_usb, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogDepurationUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogDepurationUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<AlertdialogDepurationUsbBinding>inflateInternal(inflater, R.layout.alertdialog_depuration_usb, null, false, component);
  }

  public static AlertdialogDepurationUsbBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogDepurationUsbBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts it to this type.
    return (AlertdialogDepurationUsbBinding)bind(component, view, R.layout.alertdialog_depuration_usb);
  }
}
