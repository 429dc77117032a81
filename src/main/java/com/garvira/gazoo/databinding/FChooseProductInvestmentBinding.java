/*
 * Declares the typed binding for the investment-amount layout: final references to its buttons,
 * text fields, guidelines, progress bar and separator, plus one bindable variable for the product
 * form view model. A concrete subclass implements the setter that fills mProductFormViewModel and
 * schedules view updates. The static factories either inflate R.layout.f_choose_product_investment
 * or wrap an existing view of it. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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

public abstract class FChooseProductInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatEditText etAmountInput;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeAmount;

  @NonNull
  public final ProgressBar vInProgress;

  @NonNull
  public final View vSeparator;

  /**
   * Returned by getProductFormViewModel exactly as the subclass's setter stored it, null included.
   */
  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  /**
   * Receives views already located by the subclass, in the order of the parameters.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected FChooseProductInvestmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatEditText etAmountInput,
      Guideline marginLeft, Guideline marginRight, TextView tvAccountBalance, TextView tvCurrency,
      TextView tvDescription, TextView tvError, TextView tvTitle, TextView tvTypeAmount,
      ProgressBar vInProgress, View vSeparator) {
    // The superclass must be built before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAmountInput = etAmountInput;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTypeAmount = tvTypeAmount;
    this.vInProgress = vInProgress;
    this.vSeparator = vSeparator;
  }

  /**
   * The implementation decides how a new model, or a null one, reaches the views.
   */
  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    return mProductFormViewModel;
  }

  @NonNull
  public static FChooseProductInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and defers to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less twin, always with this layout id.
    return ViewDataBinding.<FChooseProductInvestmentBinding>inflateInternal(inflater, R.layout.f_choose_product_investment, root, attachToRoot, component);
  }

  @NonNull
  public static FChooseProductInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FChooseProductInvestmentBinding>inflateInternal(inflater, R.layout.f_choose_product_investment, null, false, component);
  }

  @NonNull
  public static FChooseProductInvestmentBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductInvestmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from f_choose_product_investment.
    return (FChooseProductInvestmentBinding)bind(component, view, R.layout.f_choose_product_investment);
  }
}
