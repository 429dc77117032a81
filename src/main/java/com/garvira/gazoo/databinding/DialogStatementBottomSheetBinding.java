/*
 * Holds typed references to the month NumberPicker and the cancel button of
 * dialog_statement_bottom_sheet, along with static factories that inflate that layout or bind an
 * existing view. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding. Callers configure
 * numberPickerMounth and wire btnCancel themselves, because the layout declares nothing to bind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_statement_bottom_sheet; the period picker and its cancel button; the
 * layout declares no variables.
 */
public abstract class DialogStatementBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final NumberPicker numberPickerMounth;

  /**
   * Both fields are final and set only here; the subclass passes 0 as _localFieldCount.
   */
  protected DialogStatementBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, NumberPicker numberPickerMounth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.numberPickerMounth = numberPickerMounth;
  }

  @NonNull
  public static DialogStatementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout joins root; with false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogStatementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatementBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_statement_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatementBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<DialogStatementBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_statement_bottom_sheet, null, false, component);
  }

  public static DialogStatementBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatementBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_statement_bottom_sheet hierarchy; the result is cast
    // to this type.
    return (DialogStatementBottomSheetBinding)bind(component, view, R.layout.dialog_statement_bottom_sheet);
  }
}
