/*
 * Declares the fields and factories for the f_settings_safe_devices layout: eleven view
 * references, plus two bindable values, a DeviceDetails and a Boolean. The value setters are
 * abstract, so a subclass decides how a new value reaches the views; the getters just return the
 * stored fields. Every inflate and bind overload goes through ViewDataBinding with this layout's
 * id, using the default binding component unless one is passed in.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.DeviceDetails;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FSettingsSafeDevicesBinding extends ViewDataBinding {
  @NonNull
  public final Button addThisDevice;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final DisclaimerView disclaimer;

  @NonNull
  public final TextView headerDeviceInUse;

  @NonNull
  public final TextView headerOtherDevices;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView safeDevicesList;

  @NonNull
  public final ConstraintLayout thisDeviceLayout;

  /**
   * These are written only by the subclass setters and may be null; the getters return them
   * unchanged.
   */
  @Bindable
  protected DeviceDetails mThisDevice;

  @Bindable
  protected Boolean mIsBound;

  /**
   * _localFieldCount is passed through to ViewDataBinding; FSettingsSafeDevicesBindingImpl passes
   * 0.
   */
  protected FSettingsSafeDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addThisDevice, ImageView deleteButton, TextView deviceId,
      DisclaimerView disclaimer, TextView headerDeviceInUse, TextView headerOtherDevices,
      Guideline marginLeft, Guideline marginRight, TextView name, RecyclerView safeDevicesList,
      ConstraintLayout thisDeviceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addThisDevice = addThisDevice;
    this.deleteButton = deleteButton;
    this.deviceId = deviceId;
    this.disclaimer = disclaimer;
    this.headerDeviceInUse = headerDeviceInUse;
    this.headerOtherDevices = headerOtherDevices;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.name = name;
    this.safeDevicesList = safeDevicesList;
    this.thisDeviceLayout = thisDeviceLayout;
  }

  /**
   * In FSettingsSafeDevicesBindingImpl this stores the value, marks it dirty and schedules a
   * rebind, so the views change on a later pass rather than right away.
   */
  public abstract void setThisDevice(@Nullable DeviceDetails thisDevice);

  @Nullable
  public DeviceDetails getThisDevice() {
    return mThisDevice;
  }

  public abstract void setIsBound(@Nullable Boolean isBound);

  @Nullable
  public Boolean getIsBound() {
    return mIsBound;
  }

  @NonNull
  public static FSettingsSafeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsSafeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSettingsSafeDevicesBinding>inflateInternal(inflater, R.layout.f_settings_safe_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FSettingsSafeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsSafeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root detached.
    return ViewDataBinding.<FSettingsSafeDevicesBinding>inflateInternal(inflater, R.layout.f_settings_safe_devices, null, false, component);
  }

  public static FSettingsSafeDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSettingsSafeDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding returns for this layout id is cast to this type.
    return (FSettingsSafeDevicesBinding)bind(component, view, R.layout.f_settings_safe_devices);
  }
}
