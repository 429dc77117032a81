/*
 * Inflates or attaches the alertdialog_root_device_usb layout through data binding and exposes a
 * TextView plus the root LinearLayout as fields. It also holds a bindable ViewModelDataDefault
 * that subclasses set through setViewModel and callers read with getViewModel. The inflate and
 * bind overloads all pass R.layout.alertdialog_root_device_usb to ViewDataBinding, and those
 * without a component supply the default one. No view in the layout reads the stored model.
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
 * Data binding base for alertdialog_root_device_usb; the root is layoutMainDialogRootDevice. The
 * viewModel variable is stored and bound to no view.
 */
public abstract class AlertdialogRootDeviceUsbBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final TextView alertdialogRootDeviceBtnAceptar;

  /**
   * This is the layout's root view, taken from slot 0, rather than a child view.
   */
  @NonNull
  public final LinearLayout layoutMainDialogRootDevice;

  @Bindable
  protected ViewModelDataDefault mViewModel;

  /**
   * The subclass passes the TextView and then the root, in this parameter order.
   */
  protected AlertdialogRootDeviceUsbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertdialogRootDeviceBtnAceptar,
      LinearLayout layoutMainDialogRootDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertdialogRootDeviceBtnAceptar = alertdialogRootDeviceBtnAceptar;
    this.layoutMainDialogRootDevice = layoutMainDialogRootDevice;
  }

  /**
   * Implementations decide what setting the model triggers. The one in this package only stores
   * it.
   */
  public abstract void setViewModel(@Nullable ViewModelDataDefault viewModel);

  @Nullable
  public ViewModelDataDefault getViewModel() {
    // Returns null until setViewModel or setVariable with the viewModel id has run.
    return mViewModel;
  }

  @NonNull
  public static AlertdialogRootDeviceUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogRootDeviceUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogRootDeviceUsbBinding>inflateInternal(inflater, R.layout.alertdialog_root_device_usb, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogRootDeviceUsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogRootDeviceUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogRootDeviceUsbBinding>inflateInternal(inflater, R.layout.alertdialog_root_device_usb, null, false, component);
  }

  public static AlertdialogRootDeviceUsbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogRootDeviceUsbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library's result is cast to this type.
    return (AlertdialogRootDeviceUsbBinding)bind(component, view, R.layout.alertdialog_root_device_usb);
  }
}
