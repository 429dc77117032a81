/*
 * Abstract binding type for view_auth_safe_device_validator. It holds ten public final view fields
 * and static inflate and bind factories. Each factory passes
 * R.layout.view_auth_safe_device_validator to a base-class call and casts or types the result to
 * this class. The root view has no field here and is reached through getRoot(). Deprecated
 * overloads take an explicit component, and the others substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewAuthSafeDeviceValidatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCode;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView currentStep;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final Button tryAgain;

  /**
   * Stores each view reference as given, so arguments must arrive in parameter order;
   * _localFieldCount goes to the base class for sizing its observable-field tracking.
   */
  protected ViewAuthSafeDeviceValidatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authCode, Button cancel, ImageView checkedIcon,
      TextView currentStep, TextView description, ImageView errorIcon, ProgressBar progressBar,
      TextView status, ConstraintLayout statusLayout, Button tryAgain) {
    // Must run first so the base class holds the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.authCode = authCode;
    this.cancel = cancel;
    this.checkedIcon = checkedIcon;
    this.currentStep = currentStep;
    this.description = description;
    this.errorIcon = errorIcon;
    this.progressBar = progressBar;
    this.status = status;
    this.statusLayout = statusLayout;
    this.tryAgain = tryAgain;
  }

  /**
   * root supplies layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewAuthSafeDeviceValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewAuthSafeDeviceValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewAuthSafeDeviceValidatorBinding>inflateInternal(inflater, R.layout.view_auth_safe_device_validator, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewAuthSafeDeviceValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewAuthSafeDeviceValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.<ViewAuthSafeDeviceValidatorBinding>inflateInternal(inflater, R.layout.view_auth_safe_device_validator, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation happens.
   */
  @NonNull
  public static ViewAuthSafeDeviceValidatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewAuthSafeDeviceValidatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns the binding for the layout id passed here.
    return (ViewAuthSafeDeviceValidatorBinding)bind(component, view, R.layout.view_auth_safe_device_validator);
  }
}
