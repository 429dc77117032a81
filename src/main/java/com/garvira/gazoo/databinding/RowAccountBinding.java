/*
 * Holds references to the eight id-bearing views of row_account, a CardView and seven TextViews,
 * and provides static factories for the layout. With no bindable variables, the binding only
 * exposes views. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.row_account, and both bind overloads go through ViewDataBinding.bind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_account; the layout declares no variables.
 */
public abstract class RowAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountValueText;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView earnedInterest;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final CardView investmentCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payInstallments;

  /**
   * Each view reference is fixed here for the life of the binding; with no variables, content has
   * to be written to these fields directly.
   */
  protected RowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountValueText, TextView currentValue, TextView earnedInterest, TextView id,
      TextView interestRate, CardView investmentCard, TextView name, TextView payInstallments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValueText = accountValueText;
    this.currentValue = currentValue;
    this.earnedInterest = earnedInterest;
    this.id = id;
    this.interestRate = interestRate;
    this.investmentCard = investmentCard;
    this.name = name;
    this.payInstallments = payInstallments;
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, null, false, component);
  }

  public static RowAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Requests a row_account binding for view and casts it to this type.
    return (RowAccountBinding)bind(component, view, R.layout.row_account);
  }
}
