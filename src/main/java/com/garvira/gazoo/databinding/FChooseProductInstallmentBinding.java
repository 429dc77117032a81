/*
 * Declares the typed binding for the installment-choice layout: one final field per view, two
 * bindable variables (the product form view model and a Boolean valid flag), and static factories
 * for R.layout.f_choose_product_installment. A concrete subclass supplies both setters, and the
 * getters here return whatever those setters stored in mProductFormViewModel and mValidValue.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.productstar.ProductFormViewModel;
import com.garvira.gazoo.widgets.MonthlyInstallmentScheduleView;

public abstract class FChooseProductInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatEditText etAmountInput;

  @NonNull
  public final LinearLayout llAutoPayment;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForecastLabel;

  @NonNull
  public final TextView tvForecastValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeAmount;

  @NonNull
  public final Switch vActivateAutoPaymentSwitch;

  @NonNull
  public final TextView vActivateAutoPaymentTitle;

  @NonNull
  public final TextView vDisclaimer;

  @NonNull
  public final ProgressBar vInProgress;

  @Nullable
  public final MonthlyInstallmentScheduleView vScheduleInstallments;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final TextView vToogleOn;

  /**
   * Read back unchanged by getProductFormViewModel; when the views refresh is left to the concrete
   * setter.
   */
  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  /**
   * A boxed Boolean, so null is a third state distinct from true and false, and getValidValue
   * returns it as-is.
   */
  @Bindable
  protected Boolean mValidValue;

  /**
   * The subclass resolves the views and passes them in. _localFieldCount is the number of
   * observable fields the subclass will watch, and it goes straight to ViewDataBinding.
   */
  protected FChooseProductInstallmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatEditText etAmountInput,
      LinearLayout llAutoPayment, Guideline marginLeft, Guideline marginRight,
      TextView tvAccountBalance, TextView tvCurrency, TextView tvDescription, TextView tvError,
      TextView tvForecastLabel, TextView tvForecastValue, TextView tvTitle, TextView tvTypeAmount,
      Switch vActivateAutoPaymentSwitch, TextView vActivateAutoPaymentTitle, TextView vDisclaimer,
      ProgressBar vInProgress, MonthlyInstallmentScheduleView vScheduleInstallments, View vSeparator,
      TextView vToogleOn) {
    // The base constructor must run first; the assignments below only copy the view references
    // into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAmountInput = etAmountInput;
    this.llAutoPayment = llAutoPayment;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvForecastLabel = tvForecastLabel;
    this.tvForecastValue = tvForecastValue;
    this.tvTitle = tvTitle;
    this.tvTypeAmount = tvTypeAmount;
    this.vActivateAutoPaymentSwitch = vActivateAutoPaymentSwitch;
    this.vActivateAutoPaymentTitle = vActivateAutoPaymentTitle;
    this.vDisclaimer = vDisclaimer;
    this.vInProgress = vInProgress;
    this.vScheduleInstallments = vScheduleInstallments;
    this.vSeparator = vSeparator;
    this.vToogleOn = vToogleOn;
  }

  /**
   * Left to the concrete binding, which decides how setting the model refreshes the views.
   */
  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    return mProductFormViewModel;
  }

  /**
   * The valid flag follows the same contract as the model setter, and null is accepted.
   */
  public abstract void setValidValue(@Nullable Boolean validValue);

  @Nullable
  public Boolean getValidValue() {
    return mValidValue;
  }

  @NonNull
  public static FChooseProductInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this layout, and
    // inflateInternal returns it typed as this binding.
    return ViewDataBinding.<FChooseProductInstallmentBinding>inflateInternal(inflater, R.layout.f_choose_product_installment, root, attachToRoot, component);
  }

  @NonNull
  public static FChooseProductInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, as the parent-less overload promises.
    return ViewDataBinding.<FChooseProductInstallmentBinding>inflateInternal(inflater, R.layout.f_choose_product_installment, null, false, component);
  }

  @NonNull
  public static FChooseProductInstallmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInstallmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from f_choose_product_installment.
    return (FChooseProductInstallmentBinding)bind(component, view, R.layout.f_choose_product_installment);
  }
}
