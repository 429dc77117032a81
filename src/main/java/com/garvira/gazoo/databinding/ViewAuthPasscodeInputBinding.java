/*
 * Abstract binding type for the view_auth_passcode_input layout. It exposes each view with an id
 * as a public final field and offers static inflate and bind factories. Every factory ends in a
 * base-class call that is given R.layout.view_auth_passcode_input and returns the binding for that
 * layout, cast to this type. Callers get instances only through these factories, because the
 * constructor is protected. The non-deprecated overloads differ from the deprecated ones only in
 * passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewAuthPasscodeInputBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor, and annotated as non-null for the
   * life of the binding.
   */
  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final ConstraintLayout passcodeConfirmationLayout;

  @NonNull
  public final AppCompatEditText passcodeEdittext;

  @NonNull
  public final TextView passcodeError;

  @NonNull
  public final LinearLayout passcodeInputLayout;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final ImageView r1;

  @NonNull
  public final ImageView r2;

  @NonNull
  public final ImageView r3;

  @NonNull
  public final ImageView r4;

  @NonNull
  public final AppCompatEditText repeatPasscodeEdittext;

  @NonNull
  public final TextView repeatPasscodeInfo;

  @NonNull
  public final LinearLayout repeatPinLayout;

  @NonNull
  public final TextView retryPasscode;

  /**
   * Only stores the view references it is given, so the caller must pass them in parameter order;
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected ViewAuthPasscodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView p1, ImageView p2, ImageView p3, ImageView p4, ConstraintLayout passcodeConfirmationLayout,
      AppCompatEditText passcodeEdittext, TextView passcodeError, LinearLayout passcodeInputLayout,
      LinearLayout pinLayout, ImageView r1, ImageView r2, ImageView r3, ImageView r4,
      AppCompatEditText repeatPasscodeEdittext, TextView repeatPasscodeInfo,
      LinearLayout repeatPinLayout, TextView retryPasscode) {
    // Must come first: the base class keeps the binding component and the root view before the
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.passcodeConfirmationLayout = passcodeConfirmationLayout;
    this.passcodeEdittext = passcodeEdittext;
    this.passcodeError = passcodeError;
    this.passcodeInputLayout = passcodeInputLayout;
    this.pinLayout = pinLayout;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.repeatPasscodeEdittext = repeatPasscodeEdittext;
    this.repeatPasscodeInfo = repeatPasscodeInfo;
    this.repeatPinLayout = repeatPinLayout;
    this.retryPasscode = retryPasscode;
  }

  /**
   * Inflates a new view tree with the default component; root supplies layout params, and when
   * attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ViewAuthPasscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewAuthPasscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ViewAuthPasscodeInputBinding>inflateInternal(inflater, R.layout.view_auth_passcode_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is attached nowhere and is reached through
   * getRoot().
   */
  @NonNull
  public static ViewAuthPasscodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewAuthPasscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewAuthPasscodeInputBinding>inflateInternal(inflater, R.layout.view_auth_passcode_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewAuthPasscodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewAuthPasscodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout the view came from; the cast assumes the result belongs
    // to that layout.
    return (ViewAuthPasscodeInputBinding)bind(component, view, R.layout.view_auth_passcode_input);
  }
}
