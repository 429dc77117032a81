/*
 * Gives typed access to five views of the dialog_expiration_date_picker layout: a title, two
 * NumberPickers for month and year, a confirm Button and a cancel TextView. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for dialog_expiration_date_picker; month and year pickers with confirm and
 * cancel; the layout declares no variables.
 */
public abstract class DialogExpirationDatePickerBinding extends ViewDataBinding {
  /**
   * The constructor sets these final view references once from the views the subclass maps out of
   * the layout.
   */
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final Button vConfirmButton;

  @NonNull
  public final NumberPicker vMonthPicker;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final NumberPicker vYearPicker;

  /**
   * The views are assigned straight to same-named fields, so a subclass must pass them in this
   * order: cancel, confirm, month, title, year.
   */
  protected DialogExpirationDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vCancelButton, Button vConfirmButton,
      NumberPicker vMonthPicker, TextView vTitle, NumberPicker vYearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelButton = vCancelButton;
    this.vConfirmButton = vConfirmButton;
    this.vMonthPicker = vMonthPicker;
    this.vTitle = vTitle;
    this.vYearPicker = vYearPicker;
  }

  /**
   * The parent lets the inflater resolve the root's layout attributes; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static DialogExpirationDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpirationDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpirationDatePickerBinding>inflateInternal(inflater, R.layout.dialog_expiration_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static DialogExpirationDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpirationDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpirationDatePickerBinding>inflateInternal(inflater, R.layout.dialog_expiration_date_picker, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the layout id picks the binding class,
   * and the result is cast to this type.
   */
  public static DialogExpirationDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpirationDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpirationDatePickerBinding)bind(component, view, R.layout.dialog_expiration_date_picker);
  }
}
