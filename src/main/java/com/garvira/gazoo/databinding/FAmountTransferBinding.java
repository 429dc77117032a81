package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data-binding base for the f_amount_transfer layout; fields are fixed at construction and hold
 * the views found by the subclass, never null.
 */
public abstract class FAmountTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatEditText etAmountInput;

  @NonNull
  public final AppCompatEditText etDescriptionIntut;

  @NonNull
  public final RowBeneficiaryBinding rowBeneficiary;

  @NonNull
  public final TextView tvAccountBalanceLabel;

  @NonNull
  public final TextView tvAccountBalanceValue;

  @NonNull
  public final TextView tvChooseAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final View vDivider;

  /**
   * Argument order must match the casts in FAmountTransferBindingImpl, which pulls each view from
   * its slot in the bindings array.
   */
  protected FAmountTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatEditText etAmountInput, AppCompatEditText etDescriptionIntut,
      RowBeneficiaryBinding rowBeneficiary, TextView tvAccountBalanceLabel,
      TextView tvAccountBalanceValue, TextView tvChooseAmount, TextView tvCurrency,
      TextView tvDescriptionLabel, TextView tvError, TextView tvMaxCount, TextView tvSend,
      TextView tvTextCount, View vDivider) {
    // The local field count tells ViewDataBinding how many observable fields to track; the Impl
    // passes 1 for the included rowBeneficiary binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAmountInput = etAmountInput;
    this.etDescriptionIntut = etDescriptionIntut;
    this.rowBeneficiary = rowBeneficiary;
    this.tvAccountBalanceLabel = tvAccountBalanceLabel;
    this.tvAccountBalanceValue = tvAccountBalanceValue;
    this.tvChooseAmount = tvChooseAmount;
    this.tvCurrency = tvCurrency;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvError = tvError;
    this.tvMaxCount = tvMaxCount;
    this.tvSend = tvSend;
    this.tvTextCount = tvTextCount;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FAmountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FAmountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the binding machinery, so the returned object is the Impl bound
    // to the new view tree.
    return ViewDataBinding.<FAmountTransferBinding>inflateInternal(inflater, R.layout.f_amount_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FAmountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FAmountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the XML root are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<FAmountTransferBinding>inflateInternal(inflater, R.layout.f_amount_transfer, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from f_amount_transfer.
   */
  public static FAmountTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FAmountTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is f_amount_transfer.
    return (FAmountTransferBinding)bind(component, view, R.layout.f_amount_transfer);
  }
}
