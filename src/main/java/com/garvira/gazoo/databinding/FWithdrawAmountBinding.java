/*
 * Holds references to the seven id-bearing views of f_withdraw_amount, including two
 * DisclaimerView instances and an AppCompatEditText, plus the bindable showLimitDisclaimer flag.
 * All inflate overloads reach ViewDataBinding.inflateInternal with R.layout.f_withdraw_amount, and
 * both bind overloads go through ViewDataBinding.bind. The setter is abstract, so the concrete
 * subclass stores the flag and updates the view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

/**
 * Data binding base for f_withdraw_amount; the showLimitDisclaimer variable shows or hides
 * vDisclaimerViewLimit.
 */
public abstract class FWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAccountBalance;

  @NonNull
  public final Button vConfirmAmount;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  @NonNull
  public final DisclaimerView vDisclaimerViewLimit;

  @NonNull
  public final AppCompatEditText vInputAmount;

  @NonNull
  public final TextView vTvCurrency;

  @NonNull
  public final TextView vWithdrawAllFunds;

  /**
   * A primitive, so it reads false until the first setShowLimitDisclaimer call.
   */
  @Bindable
  protected boolean mShowLimitDisclaimer;

  /**
   * The seven view arguments are kept in final fields and stay fixed for the life of the binding.
   */
  protected FWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAccountBalance, Button vConfirmAmount, DisclaimerView vDisclaimerView,
      DisclaimerView vDisclaimerViewLimit, AppCompatEditText vInputAmount, TextView vTvCurrency,
      TextView vWithdrawAllFunds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAccountBalance = vAccountBalance;
    this.vConfirmAmount = vConfirmAmount;
    this.vDisclaimerView = vDisclaimerView;
    this.vDisclaimerViewLimit = vDisclaimerViewLimit;
    this.vInputAmount = vInputAmount;
    this.vTvCurrency = vTvCurrency;
    this.vWithdrawAllFunds = vWithdrawAllFunds;
  }

  /**
   * Takes a primitive, so callers cannot pass a null flag through this method.
   */
  public abstract void setShowLimitDisclaimer(boolean showLimitDisclaimer);

  public boolean getShowLimitDisclaimer() {
    return mShowLimitDisclaimer;
  }

  @NonNull
  public static FWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component; root gives layout parameters and
    // attachToRoot decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FWithdrawAmountBinding>inflateInternal(inflater, R.layout.f_withdraw_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FWithdrawAmountBinding>inflateInternal(inflater, R.layout.f_withdraw_amount, null, false, component);
  }

  public static FWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FWithdrawAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for a binding of f_withdraw_amount on view and casts it to this type.
    return (FWithdrawAmountBinding)bind(component, view, R.layout.f_withdraw_amount);
  }
}
