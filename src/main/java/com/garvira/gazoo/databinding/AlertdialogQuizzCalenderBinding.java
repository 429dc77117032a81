/*
 * Inflates or attaches the alertdialog_quizz_calender layout through data binding and exposes its
 * DatePicker as a final field. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.alertdialog_quizz_calender. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass finds the picker in the inflated
 * tree and passes it to the constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for alertdialog_quizz_calender; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogQuizzCalenderBinding extends ViewDataBinding {
  /**
   * Assigned once, from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final DatePicker datePickerQuizz;

  /**
   * Only the subclass calls this. The field count goes unchanged to ViewDataBinding.
   */
  protected AlertdialogQuizzCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker datePickerQuizz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerQuizz = datePickerQuizz;
  }

  @NonNull
  public static AlertdialogQuizzCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogQuizzCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogQuizzCalenderBinding>inflateInternal(inflater, R.layout.alertdialog_quizz_calender, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogQuizzCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the picker's tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogQuizzCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogQuizzCalenderBinding>inflateInternal(inflater, R.layout.alertdialog_quizz_calender, null, false, component);
  }

  public static AlertdialogQuizzCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogQuizzCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type. The view must be the root of this
    // layout.
    return (AlertdialogQuizzCalenderBinding)bind(component, view, R.layout.alertdialog_quizz_calender);
  }
}
