/*
 * Inflates or attaches dialog_pay_installments_funds, exposes its five views as final fields and
 * holds a bindable title string and a Funds.WarningLevel. The setters are abstract so the concrete
 * binding controls dirty marking and rebinding, while the getters return the protected fields as
 * they stand. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.Funds;
import com.garvira.gazoo.widgets.CustomRadioGroup;

/**
 * Data binding base for dialog_pay_installments_funds; the title variable is shown in vTitle;
 * warningLabel is stored for the dialog.
 */
public abstract class DialogPayInstallmentsFundsBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final Button vPayButton;

  @NonNull
  public final CustomRadioGroup vPaymentOptionsRadioGroup;

  @NonNull
  public final TextView vSubtitle;

  @NonNull
  public final TextView vTitle;

  /**
   * Assigned through setTitle and read by the subclass's executeBindings. A null value sets
   * vTitle's text to null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the level given to setWarningLabel. Changing it schedules no rebind, and no view in this
   * binding reads it.
   */
  @Bindable
  protected Funds.WarningLevel mWarningLabel;

  /**
   * The subclass supplies these views from slots 5 down to 1 of its mapped array, matching the
   * parameter order cancel, pay, options group, subtitle, title.
   */
  protected DialogPayInstallmentsFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vCancelButton, Button vPayButton,
      CustomRadioGroup vPaymentOptionsRadioGroup, TextView vSubtitle, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelButton = vCancelButton;
    this.vPayButton = vPayButton;
    this.vPaymentOptionsRadioGroup = vPaymentOptionsRadioGroup;
    this.vSubtitle = vSubtitle;
    this.vTitle = vTitle;
  }

  /**
   * The concrete binding stores the value, marks its title bit dirty, notifies BR.title observers
   * and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value passed to setTitle, or null before any.
    return mTitle;
  }

  /**
   * The concrete binding only assigns mWarningLabel here.
   */
  public abstract void setWarningLabel(@Nullable Funds.WarningLevel warningLabel);

  @Nullable
  public Funds.WarningLevel getWarningLabel() {
    // Returns the stored Funds level, or null when none was set.
    return mWarningLabel;
  }

  @NonNull
  public static DialogPayInstallmentsFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayInstallmentsFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogPayInstallmentsFundsBinding>inflateInternal(inflater, R.layout.dialog_pay_installments_funds, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayInstallmentsFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayInstallmentsFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<DialogPayInstallmentsFundsBinding>inflateInternal(inflater, R.layout.dialog_pay_installments_funds, null, false, component);
  }

  public static DialogPayInstallmentsFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayInstallmentsFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_pay_installments_funds, the layout id given to
    // ViewDataBinding.bind.
    return (DialogPayInstallmentsFundsBinding)bind(component, view, R.layout.dialog_pay_installments_funds);
  }
}
