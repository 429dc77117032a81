/*
 * Holds references to the five id-bearing views of the f_withdraw_account layout, plus the
 * bindable withdrawAmount string, and offers static factories that inflate or attach that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.f_withdraw_account,
 * and both bind overloads go through ViewDataBinding.bind. The setter is abstract, so the concrete
 * subclass decides when withdrawAmount reaches the screen.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

/**
 * Data binding base for f_withdraw_account; the withdrawAmount variable is shown in withdrawValue.
 */
public abstract class FWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmWithdraw;

  @NonNull
  public final ImageView vAddNewAccount;

  @NonNull
  public final TextView vAddNewAccountText;

  @NonNull
  public final RecyclerView vBankAccountsRecyclerView;

  @NonNull
  public final TextView withdrawValue;

  /**
   * Holds the last value passed to setWithdrawAmount and is null until the first call; the
   * subclass writes it and the getter only reads it.
   */
  @Bindable
  protected String mWithdrawAmount;

  /**
   * Each view argument is stored once in a final field, so these references cannot be swapped
   * after construction.
   */
  protected FWithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmWithdraw, ImageView vAddNewAccount, TextView vAddNewAccountText,
      RecyclerView vBankAccountsRecyclerView, TextView withdrawValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmWithdraw = confirmWithdraw;
    this.vAddNewAccount = vAddNewAccount;
    this.vAddNewAccountText = vAddNewAccountText;
    this.vBankAccountsRecyclerView = vBankAccountsRecyclerView;
    this.withdrawValue = withdrawValue;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of writing
   * the view at once.
   */
  public abstract void setWithdrawAmount(@Nullable String withdrawAmount);

  @Nullable
  public String getWithdrawAmount() {
    return mWithdrawAmount;
  }

  @NonNull
  public static FWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default; root supplies layout
    // parameters and attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FWithdrawAccountBinding>inflateInternal(inflater, R.layout.f_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static FWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FWithdrawAccountBinding>inflateInternal(inflater, R.layout.f_withdraw_account, null, false, component);
  }

  public static FWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FWithdrawAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Requests a binding of f_withdraw_account for view and casts it to this type.
    return (FWithdrawAccountBinding)bind(component, view, R.layout.f_withdraw_account);
  }
}
