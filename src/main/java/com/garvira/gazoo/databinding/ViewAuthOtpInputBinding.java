/*
 * Declares typed references to the views of the OTP input layout and the ways to create a binding
 * for it; a concrete subclass supplies the views through the protected constructor. Every inflate
 * overload ends in inflateInternal with this layout's id, and both bind overloads end in the base
 * bind for the same id. The short forms fill in the default DataBindingUtil component. Overloads
 * without a parent inflate detached, as with a null root and attachToRoot false.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for view_auth_otp_input; the root is otpInputView and the layout declares no
 * variables.
 */
public abstract class ViewAuthOtpInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatEditText otpCodeEdittext;

  @NonNull
  public final ConstraintLayout otpInputView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view reference is stored as
   * given, with no null check here.
   */
  protected ViewAuthOtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c1, TextView c2, TextView c3, TextView c4, TextView c5, TextView c6,
      TextView counter, TextView dash, TextView info, LinearLayout inputLayout,
      AppCompatEditText otpCodeEdittext, ConstraintLayout otpInputView, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.counter = counter;
    this.dash = dash;
    this.info = info;
    this.inputLayout = inputLayout;
    this.otpCodeEdittext = otpCodeEdittext;
    this.otpInputView = otpInputView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewAuthOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAuthOtpInputBinding>inflateInternal(inflater, R.layout.view_auth_otp_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, no parent layout params are applied, and the caller has to attach the
    // root view itself.
    return ViewDataBinding.<ViewAuthOtpInputBinding>inflateInternal(inflater, R.layout.view_auth_otp_input, null, false, component);
  }

  public static ViewAuthOtpInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthOtpInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view having been inflated
    // from this layout.
    return (ViewAuthOtpInputBinding)bind(component, view, R.layout.view_auth_otp_input);
  }
}
