/*
 * Holds typed references to the views of f_source_of_funds and offers static factories that
 * inflate or bind that layout. The views are a Button, three Guidelines, three AppCompatEditText
 * inputs, a TextInputLayout, two CustomRadioGroup views, a CustomCheckGroup and four TextViews.
 * The class declares no bindable variables, so there is nothing to set through it: callers read
 * and write the views directly. Overloads without a component forward DataBindingUtil's default
 * component to their siblings.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.CustomCheckGroup;
import com.garvira.gazoo.widgets.CustomRadioGroup;

public abstract class FSourceOfFundsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vAnnual;

  @NonNull
  public final CustomRadioGroup vAnnualRadio;

  @NonNull
  public final AppCompatEditText vEmploymentStatus;

  @NonNull
  public final AppCompatEditText vFieldOfWork;

  @NonNull
  public final AppCompatEditText vJobFunction;

  @NonNull
  public final TextInputLayout vJobFunctionLayout;

  @NonNull
  public final TextView vMonthly;

  @NonNull
  public final CustomRadioGroup vMonthlyRadio;

  @NonNull
  public final TextView vSOW;

  @NonNull
  public final CustomCheckGroup vSOWRadio;

  @NonNull
  public final TextView vTitleIncomeInformation;

  /**
   * Parameters follow alphabetical order of the field names. A subclass must pass its view
   * references in this same order, or fields receive the wrong views or a cast fails.
   */
  protected FSourceOfFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
      TextView vAnnual, CustomRadioGroup vAnnualRadio, AppCompatEditText vEmploymentStatus,
      AppCompatEditText vFieldOfWork, AppCompatEditText vJobFunction,
      TextInputLayout vJobFunctionLayout, TextView vMonthly, CustomRadioGroup vMonthlyRadio,
      TextView vSOW, CustomCheckGroup vSOWRadio, TextView vTitleIncomeInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAnnual = vAnnual;
    this.vAnnualRadio = vAnnualRadio;
    this.vEmploymentStatus = vEmploymentStatus;
    this.vFieldOfWork = vFieldOfWork;
    this.vJobFunction = vJobFunction;
    this.vJobFunctionLayout = vJobFunctionLayout;
    this.vMonthly = vMonthly;
    this.vMonthlyRadio = vMonthlyRadio;
    this.vSOW = vSOW;
    this.vSOWRadio = vSOWRadio;
    this.vTitleIncomeInformation = vTitleIncomeInformation;
  }

  @NonNull
  public static FSourceOfFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSourceOfFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FSourceOfFundsBinding>inflateInternal(inflater, R.layout.f_source_of_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FSourceOfFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSourceOfFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and must be added by the caller.
    return ViewDataBinding.<FSourceOfFundsBinding>inflateInternal(inflater, R.layout.f_source_of_funds, null, false, component);
  }

  public static FSourceOfFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSourceOfFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of f_source_of_funds for the library to return this binding type and
    // for the cast to hold.
    return (FSourceOfFundsBinding)bind(component, view, R.layout.f_source_of_funds);
  }
}
