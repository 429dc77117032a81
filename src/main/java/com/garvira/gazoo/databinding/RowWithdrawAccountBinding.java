/*
 * Holds one selectable payout-account row: the radio button plus the account holder, IBAN and
 * status texts. The holder comes either from inflating row_withdraw_account or from wrapping a
 * view already inflated from it, always through the library with that layout id. The library's
 * concrete subclass passes the four found views to the protected constructor, which stores them.
 * Checking the radio and setting the texts are done by callers through the public fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_withdraw_account; the layout declares no variables.
 */
public abstract class RowWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountIban;

  @NonNull
  public final RadioButton selection;

  @NonNull
  public final TextView status;

  /**
   * The argument order here is fixed by the subclass's constructor call, not by the order of the
   * views in the layout.
   */
  protected RowWithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountHolder, TextView accountIban, RadioButton selection, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolder = accountHolder;
    this.accountIban = accountIban;
    this.selection = selection;
    this.status = status;
  }

  @NonNull
  public static RowWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWithdrawAccountBinding>inflateInternal(inflater, R.layout.row_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add getRoot() to a list or container.
    return ViewDataBinding.<RowWithdrawAccountBinding>inflateInternal(inflater, R.layout.row_withdraw_account, null, false, component);
  }

  public static RowWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWithdrawAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library resolve the binding class for this view before the cast.
    return (RowWithdrawAccountBinding)bind(component, view, R.layout.row_withdraw_account);
  }
}
