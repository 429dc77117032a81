/*
 * Inflates or attaches dialog_installment_day_picker and exposes its four views as final fields,
 * fixed once when the binding is built. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those hand the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete subclass supplies
 * the views found in the inflated tree.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

/**
 * Data binding base for dialog_installment_day_picker; a day picker with a disclaimer; the layout
 * declares no variables.
 */
public abstract class DialogInstallmentDayPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final Button vConfirmButton;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final NumberPicker vNumberPicker;

  /**
   * Receives views already located in the inflated tree. The subclass passes 0 as the local field
   * count because it observes no fields.
   */
  protected DialogInstallmentDayPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vCancelButton, Button vConfirmButton,
      DisclaimerView vDisclaimer, NumberPicker vNumberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelButton = vCancelButton;
    this.vConfirmButton = vConfirmButton;
    this.vDisclaimer = vDisclaimer;
    this.vNumberPicker = vNumberPicker;
  }

  @NonNull
  public static DialogInstallmentDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallmentDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<DialogInstallmentDayPickerBinding>inflateInternal(inflater, R.layout.dialog_installment_day_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstallmentDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallmentDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogInstallmentDayPickerBinding>inflateInternal(inflater, R.layout.dialog_installment_day_picker, null, false, component);
  }

  public static DialogInstallmentDayPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstallmentDayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_installment_day_picker, since
    // ViewDataBinding.bind chooses the binding by this layout id.
    return (DialogInstallmentDayPickerBinding)bind(component, view, R.layout.dialog_installment_day_picker);
  }
}
