/*
 * Holds typed references to the confirm button, the keep-promocode switch and its text, and offers
 * static factories that either inflate dialog_promocode_warning or attach to a view tree that is
 * already inflated. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or to
 * the base bind. A concrete subclass fills the three final fields through the protected
 * constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_promocode_warning; the keep-promocode switch and its label; the
 * layout declares no variables.
 */
public abstract class DialogPromocodeWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button vConfirmButton;

  @NonNull
  public final Switch vKeepPromocodeSwitch;

  @NonNull
  public final TextView vKeepPromocodeText;

  /**
   * The fields are set once here and never change; the subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected DialogPromocodeWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button vConfirmButton, Switch vKeepPromocodeSwitch,
      TextView vKeepPromocodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vConfirmButton = vConfirmButton;
    this.vKeepPromocodeSwitch = vKeepPromocodeSwitch;
    this.vKeepPromocodeText = vKeepPromocodeText;
  }

  @NonNull
  public static DialogPromocodeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogPromocodeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromocodeWarningBinding>inflateInternal(inflater, R.layout.dialog_promocode_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromocodeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromocodeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogPromocodeWarningBinding>inflateInternal(inflater, R.layout.dialog_promocode_warning, null, false, component);
  }

  public static DialogPromocodeWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromocodeWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_promocode_warning hierarchy, and the result
    // is cast to this type.
    return (DialogPromocodeWarningBinding)bind(component, view, R.layout.dialog_promocode_warning);
  }
}
