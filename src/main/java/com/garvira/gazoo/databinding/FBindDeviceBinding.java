/*
 * Declares the views and bindable variables of the f_bind_device data-binding layout: guidelines,
 * title and subtitle, device image, device-name text, and add and skip buttons. The setters for
 * the two variables are abstract, and FBindDeviceBindingImpl supplies them together with the
 * rebinding logic. The static inflate and bind overloads route to ViewDataBinding with this
 * layout's id, and the overloads without a component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button vAddDevice;

  @NonNull
  public final TextView vDeviceName;

  @NonNull
  public final ImageView vNewDeviceImage;

  @NonNull
  public final Button vSkipBinding;

  @NonNull
  public final TextView vSubtitle;

  @NonNull
  public final TextView vTitle;

  /**
   * Last value passed to setFullName. The subclass reads it when it rebuilds the device-name text.
   */
  @Bindable
  protected String mFullName;

  /**
   * Last value passed to setDeviceName. It is combined with mFullName into a single string.
   */
  @Bindable
  protected String mDeviceName;

  protected FBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight, Guideline marginTop,
      Button vAddDevice, TextView vDeviceName, ImageView vNewDeviceImage, Button vSkipBinding,
      TextView vSubtitle, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vAddDevice = vAddDevice;
    this.vDeviceName = vDeviceName;
    this.vNewDeviceImage = vNewDeviceImage;
    this.vSkipBinding = vSkipBinding;
    this.vSubtitle = vSubtitle;
    this.vTitle = vTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views update on the
   * next binding pass and not inside this call.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  @NonNull
  public static FBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates f_bind_device and creates the matching binding class for it. The
    // result is cast to this abstract type.
    return ViewDataBinding.<FBindDeviceBinding>inflateInternal(inflater, R.layout.f_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static FBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FBindDeviceBinding>inflateInternal(inflater, R.layout.f_bind_device, null, false, component);
  }

  public static FBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id, which binds an already inflated view.
    // The cast assumes that view came from f_bind_device.
    return (FBindDeviceBinding)bind(component, view, R.layout.f_bind_device);
  }
}
