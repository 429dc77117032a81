/*
 * Holds the delete image and the three text views of row_safe_device, and provides static
 * factories that inflate that layout or wrap an existing view from it. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones. The deprecated overloads call ViewDataBinding with R.layout.row_safe_device.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_safe_device; the layout declares no variables.
 */
public abstract class RowSafeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView lastUsed;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView owner;

  /**
   * The views arrive already located and stay fixed; the parameters are in alphabetical order
   * rather than layout order, so subclasses must pass them accordingly.
   */
  protected RowSafeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, TextView lastUsed, TextView name, TextView owner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.lastUsed = lastUsed;
    this.name = name;
    this.owner = owner;
  }

  @NonNull
  public static RowSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false takes only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSafeDeviceBinding>inflateInternal(inflater, R.layout.row_safe_device, root, attachToRoot, component);
  }

  @NonNull
  public static RowSafeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<RowSafeDeviceBinding>inflateInternal(inflater, R.layout.row_safe_device, null, false, component);
  }

  public static RowSafeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSafeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against row_safe_device and casts the binding to this type.
    return (RowSafeDeviceBinding)bind(component, view, R.layout.row_safe_device);
  }
}
