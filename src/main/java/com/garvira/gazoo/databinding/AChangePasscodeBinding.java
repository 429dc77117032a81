package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public abstract class AChangePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MainHeader mainHeader;

  /**
   * The views come in already found by the subclass, so each field is fixed at construction and
   * never reassigned.
   */
  protected AChangePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, MainHeader mainHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.mainHeader = mainHeader;
  }

  @NonNull
  public static AChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which may be null when no component was set up globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static AChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates a_change_passcode. When attachToRoot is true the result is added to root, and
    // root then supplies the layout params.
    return (AChangePasscodeBinding)ViewDataBinding.<AChangePasscodeBinding>inflateInternal(inflater, R.layout.a_change_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static AChangePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static AChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout params, and it is never attached to a parent.
    return (AChangePasscodeBinding)ViewDataBinding.<AChangePasscodeBinding>inflateInternal(inflater, R.layout.a_change_passcode, null, false, component);
  }

  /**
   * The view must be the root of an a_change_passcode layout; bind fails for any other layout.
   */
  public static AChangePasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @Deprecated
  public static AChangePasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding look up the matching generated implementation.
    return (AChangePasscodeBinding)bind(component, view, R.layout.a_change_passcode);
  }
}
