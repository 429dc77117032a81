/*
 * Declares typed references to the f_star_boost views and three bindable values: an error flag, an
 * error message and an input amount. The setters are left abstract, so a subclass decides how a
 * change marks views for refresh. The constructor only stores the views it is given. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.f_star_boost, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each getter returns whatever a setter last stored, and is
 * null until then.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FStarBoostBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout smartBaseComponent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vAmountLabel;

  @NonNull
  public final CardView vBalanceCard;

  @NonNull
  public final TextView vBaseBalance;

  @NonNull
  public final Button vConfirmAmount;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final TextView vErrorInfo;

  @NonNull
  public final AppCompatEditText vInputAmount;

  @NonNull
  public final TextView vInvestment;

  @NonNull
  public final TextView vInvestmentBalance;

  @NonNull
  public final ImageView vLessBalance;

  @NonNull
  public final ImageView vMoreInvestment;

  @NonNull
  public final TextView vSmartBase;

  @NonNull
  public final TextView vTransferAllFunds;

  @NonNull
  public final CardView vTransferCard;

  @NonNull
  public final TextView vTvCurrency;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false, so getHasError can return null
   * while the views show the no-error state.
   */
  @Bindable
  protected Boolean mHasError;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected String mInputAmount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Views are stored
   * in parameter order, so the subclass's casts must list them in exactly this order.
   */
  protected FStarBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginLeft, Guideline marginRight, View separator, ConstraintLayout smartBaseComponent,
      TextView tvDescription, TextView tvTitle, TextView vAmountLabel, CardView vBalanceCard,
      TextView vBaseBalance, Button vConfirmAmount, DisclaimerView vDisclaimer, TextView vErrorInfo,
      AppCompatEditText vInputAmount, TextView vInvestment, TextView vInvestmentBalance,
      ImageView vLessBalance, ImageView vMoreInvestment, TextView vSmartBase,
      TextView vTransferAllFunds, CardView vTransferCard, TextView vTvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.separator = separator;
    this.smartBaseComponent = smartBaseComponent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vAmountLabel = vAmountLabel;
    this.vBalanceCard = vBalanceCard;
    this.vBaseBalance = vBaseBalance;
    this.vConfirmAmount = vConfirmAmount;
    this.vDisclaimer = vDisclaimer;
    this.vErrorInfo = vErrorInfo;
    this.vInputAmount = vInputAmount;
    this.vInvestment = vInvestment;
    this.vInvestmentBalance = vInvestmentBalance;
    this.vLessBalance = vLessBalance;
    this.vMoreInvestment = vMoreInvestment;
    this.vSmartBase = vSmartBase;
    this.vTransferAllFunds = vTransferAllFunds;
    this.vTransferCard = vTransferCard;
    this.vTvCurrency = vTvCurrency;
  }

  /**
   * An implementation must store the value where getHasError reads it and schedule a rebind; the
   * getter does no work of its own.
   */
  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setInputAmount(@Nullable String inputAmount);

  @Nullable
  public String getInputAmount() {
    return mInputAmount;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: true adds the inflated layout to root, false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FStarBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStarBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FStarBoostBinding>inflateInternal(inflater, R.layout.f_star_boost, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FStarBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStarBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FStarBoostBinding>inflateInternal(inflater, R.layout.f_star_boost, null, false, component);
  }

  /**
   * Expects the root view of an already inflated f_star_boost layout, and uses the default
   * component.
   */
  public static FStarBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStarBoostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FStarBoostBinding)bind(component, view, R.layout.f_star_boost);
  }
}
