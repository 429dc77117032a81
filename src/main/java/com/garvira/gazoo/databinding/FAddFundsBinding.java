/*
 * Abstract data-binding holder for the f_add_funds layout. It keeps a final reference to each view
 * with an id in that layout, plus three bindable values: a minimum deposit amount, a currency
 * string and a country string. The getters return the protected fields as last stored. The setters
 * are abstract, so the concrete subclass decides whether a change marks the binding dirty and
 * reformats views. Instances come only from the static inflate and bind methods, which hand the
 * layout id to the ViewDataBinding factory methods; callers then set values and let the framework
 * run the bindings.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.PromoCode;
import com.garvira.gazoo.widgets.DisclaimerView;

import java.math.BigDecimal;

public abstract class FAddFundsBinding extends ViewDataBinding {
  @NonNull
  public final CardView refCodeCardView;

  @NonNull
  public final TextView refCodeMessageText;

  @NonNull
  public final TextView tvAddCurrency;

  @NonNull
  public final TextView vAccountConditions;

  @NonNull
  public final Button vAccountInterestRate;

  @NonNull
  public final TextView vAccountName;

  @NonNull
  public final CardView vAddFundsCard;

  @NonNull
  public final TextView vAmountTitle;

  @NonNull
  public final ConstraintLayout vConstraintLayoutAddFunds;

  @NonNull
  public final Button vContinueButton;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  @NonNull
  public final AppCompatEditText vInputAmount;

  @NonNull
  public final TextView vInputAmountInfo;

  @NonNull
  public final TextView vMinimumAmount;

  @NonNull
  public final TextView vMinimumAmountText;

  @NonNull
  public final RecyclerView vPaymentTypeRecyclerView;

  @NonNull
  public final PromoCode vPromoCode;

  @NonNull
  public final TextView vTermsAndConditions;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setMinDeposit; it stays null until set, and only the subclass
   * setter writes it.
   */
  @Bindable
  protected BigDecimal mMinDeposit;

  @Bindable
  protected String mCurrency;

  /**
   * Country as last stored by setCountry, readable through getCountry; null until a value is set.
   */
  @Bindable
  protected String mCountry;

  /**
   * The subclass resolves each view from the inflated tree and passes them in this fixed parameter
   * order; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView refCodeCardView, TextView refCodeMessageText, TextView tvAddCurrency,
      TextView vAccountConditions, Button vAccountInterestRate, TextView vAccountName,
      CardView vAddFundsCard, TextView vAmountTitle, ConstraintLayout vConstraintLayoutAddFunds,
      Button vContinueButton, DisclaimerView vDisclaimerView, AppCompatEditText vInputAmount,
      TextView vInputAmountInfo, TextView vMinimumAmount, TextView vMinimumAmountText,
      RecyclerView vPaymentTypeRecyclerView, PromoCode vPromoCode, TextView vTermsAndConditions,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refCodeCardView = refCodeCardView;
    this.refCodeMessageText = refCodeMessageText;
    this.tvAddCurrency = tvAddCurrency;
    this.vAccountConditions = vAccountConditions;
    this.vAccountInterestRate = vAccountInterestRate;
    this.vAccountName = vAccountName;
    this.vAddFundsCard = vAddFundsCard;
    this.vAmountTitle = vAmountTitle;
    this.vConstraintLayoutAddFunds = vConstraintLayoutAddFunds;
    this.vContinueButton = vContinueButton;
    this.vDisclaimerView = vDisclaimerView;
    this.vInputAmount = vInputAmount;
    this.vInputAmountInfo = vInputAmountInfo;
    this.vMinimumAmount = vMinimumAmount;
    this.vMinimumAmountText = vMinimumAmountText;
    this.vPaymentTypeRecyclerView = vPaymentTypeRecyclerView;
    this.vPromoCode = vPromoCode;
    this.vTermsAndConditions = vTermsAndConditions;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can record which value changed and schedule a rebind; null is
   * accepted and stored as given.
   */
  public abstract void setMinDeposit(@Nullable BigDecimal minDeposit);

  public BigDecimal getMinDeposit() {
    return mMinDeposit;
  }

  public abstract void setCurrency(@Nullable String currency);

  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setCountry(@Nullable String country);

  public String getCountry() {
    return mCountry;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds globally; the deprecated
   * overload below takes an explicit one.
   */
  @NonNull
  public static FAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the new tree is added to root.
    return ViewDataBinding.<FAddFundsBinding>inflateInternal(inflater, R.layout.f_add_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its layout params are not resolved
    // against any container; the caller must add it.
    return ViewDataBinding.<FAddFundsBinding>inflateInternal(inflater, R.layout.f_add_funds, null, false, component);
  }

  public static FAddFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of f_add_funds; the cast assumes the factory returns a
    // binding for this layout.
    return (FAddFundsBinding)bind(component, view, R.layout.f_add_funds);
  }
}
