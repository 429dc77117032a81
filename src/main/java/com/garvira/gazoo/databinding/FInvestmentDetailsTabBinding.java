/*
 * Declares the binding for the f_investment_details_tab layout as an abstract ViewDataBinding that
 * exposes each laid-out view as a final non-null field and holds one bindable Boolean,
 * mIsCancelled. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Writing the Boolean is left to
 * FInvestmentDetailsTabBindingImpl, which stores it, marks it dirty and later pushes it into
 * vPaybackProgress during executeBindings.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.PaybackProgressSimple;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FInvestmentDetailsTabBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, never reassigned, so
   * references taken from this binding stay valid for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView allocatedFundsRecyclerViewList;

  @NonNull
  public final LinearLayout allocationContainer;

  @NonNull
  public final TextView allocationErrorView;

  @NonNull
  public final Button boostButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout onHoldContainer;

  @NonNull
  public final TextView onHoldMessage;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout totalRowContainer;

  @NonNull
  public final Switch vActivateAutoPaymentSwitch;

  @NonNull
  public final TextView vActivateAutoPaymentTitle;

  @NonNull
  public final ProgressBar vAllocationLoading;

  @NonNull
  public final TextView vAmountValue;

  @NonNull
  public final LinearLayout vAutoPaymentContainer;

  @NonNull
  public final TextView vConditionsMessage;

  @NonNull
  public final TextView vConditionsTitle;

  @NonNull
  public final TextView vDetailsTitle;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final TextView vInterestEarned;

  @NonNull
  public final LinearLayout vInvestmentDetailsLayout;

  @NonNull
  public final PaybackProgressSimple vPaybackProgress;

  @NonNull
  public final TextView vShowMore;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTotalFunds;

  @NonNull
  public final TextView vTotalFundsValue;

  /**
   * Backing value for the isCancelled variable; it may be null, which
   * FInvestmentDetailsTabBindingImpl unboxes as false before handing it to vPaybackProgress.
   */
  @Bindable
  protected Boolean mIsCancelled;

  /**
   * The parameter order is the contract with FInvestmentDetailsTabBindingImpl, which passes views
   * taken from its bindings array by index; _localFieldCount is the number of observable fields
   * the binding tracks, and that subclass passes 0.
   */
  protected FInvestmentDetailsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allocatedFundsRecyclerViewList, LinearLayout allocationContainer,
      TextView allocationErrorView, Button boostButton, ImageView icon,
      LinearLayout onHoldContainer, TextView onHoldMessage, View separator,
      LinearLayout totalRowContainer, Switch vActivateAutoPaymentSwitch,
      TextView vActivateAutoPaymentTitle, ProgressBar vAllocationLoading, TextView vAmountValue,
      LinearLayout vAutoPaymentContainer, TextView vConditionsMessage, TextView vConditionsTitle,
      TextView vDetailsTitle, DisclaimerView vDisclaimer, TextView vInterestEarned,
      LinearLayout vInvestmentDetailsLayout, PaybackProgressSimple vPaybackProgress,
      TextView vShowMore, TextView vTitle, TextView vTotalFunds, TextView vTotalFundsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocatedFundsRecyclerViewList = allocatedFundsRecyclerViewList;
    this.allocationContainer = allocationContainer;
    this.allocationErrorView = allocationErrorView;
    this.boostButton = boostButton;
    this.icon = icon;
    this.onHoldContainer = onHoldContainer;
    this.onHoldMessage = onHoldMessage;
    this.separator = separator;
    this.totalRowContainer = totalRowContainer;
    this.vActivateAutoPaymentSwitch = vActivateAutoPaymentSwitch;
    this.vActivateAutoPaymentTitle = vActivateAutoPaymentTitle;
    this.vAllocationLoading = vAllocationLoading;
    this.vAmountValue = vAmountValue;
    this.vAutoPaymentContainer = vAutoPaymentContainer;
    this.vConditionsMessage = vConditionsMessage;
    this.vConditionsTitle = vConditionsTitle;
    this.vDetailsTitle = vDetailsTitle;
    this.vDisclaimer = vDisclaimer;
    this.vInterestEarned = vInterestEarned;
    this.vInvestmentDetailsLayout = vInvestmentDetailsLayout;
    this.vPaybackProgress = vPaybackProgress;
    this.vShowMore = vShowMore;
    this.vTitle = vTitle;
    this.vTotalFunds = vTotalFunds;
    this.vTotalFundsValue = vTotalFundsValue;
  }

  /**
   * Implemented by FInvestmentDetailsTabBindingImpl, which stores the value, sets dirty bit 0x1,
   * notifies property 27 and requests a rebind.
   */
  public abstract void setIsCancelled(@Nullable Boolean isCancelled);

  @Nullable
  public Boolean getIsCancelled() {
    // Returns the last value given to the setter without unboxing, so callers see null until a
    // value has been set.
    return mIsCancelled;
  }

  @NonNull
  public static FInvestmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FInvestmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_investment_details_tab into root according to
    // attachToRoot and returns the binding created for it.
    return ViewDataBinding.<FInvestmentDetailsTabBinding>inflateInternal(inflater, R.layout.f_investment_details_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FInvestmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FInvestmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FInvestmentDetailsTabBinding>inflateInternal(inflater, R.layout.f_investment_details_tab, null, false, component);
  }

  public static FInvestmentDetailsTabBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FInvestmentDetailsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for view, and the result
    // is cast to this type.
    return (FInvestmentDetailsTabBinding)bind(component, view, R.layout.f_investment_details_tab);
  }
}
