/*
 * Declares the abstract data-binding holder for the f_product_star_details layout, with one public
 * final reference per id-tagged view. The protected constructor sets each reference once, and it
 * stays fixed for the binding's life. A subclass supplies the views in constructor order after the
 * library has located them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FProductStarDetailsBinding extends ViewDataBinding {
  /**
   * The fields are marked non-null, but the constructor stores whatever it is given without
   * checking.
   */
  @NonNull
  public final ProgressBar boostProgressLoading;

  @NonNull
  public final TextView boostTitle;

  @NonNull
  public final TextView boostValue;

  @NonNull
  public final RelativeLayout dropdownPlaceHolderContainer;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDetails2ndList;

  @NonNull
  public final LinearLayout llGlossary;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final RecyclerView paybackRecyclerViewList;

  @NonNull
  public final TextView placeHolderTitle;

  @NonNull
  public final RelativeLayout totalBoostContainer;

  @NonNull
  public final TextView tvGlossaryTitle;

  @NonNull
  public final TextView tvInstallmentLabel;

  @NonNull
  public final TextView tvInstallmentValue;

  @NonNull
  public final TextView tvInvestmentLabel;

  @NonNull
  public final TextView tvInvestmentValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Switch vActivateAutoPaymentSwitch;

  @NonNull
  public final TextView vActivateAutoPaymentTitle;

  @NonNull
  public final TextView vConditionsText;

  @NonNull
  public final TextView vConditionsValue;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final ProgressBar vInProgressLoading;

  @NonNull
  public final ConstraintLayout vInstallment;

  @NonNull
  public final ConstraintLayout vInvestment;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * The 28 view parameters are positional, and many share a type (a dozen are TextViews). A
   * subclass that passes two of them in swapped order still compiles but wires the wrong views.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FProductStarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar boostProgressLoading, TextView boostTitle, TextView boostValue,
      RelativeLayout dropdownPlaceHolderContainer, LinearLayout llDetails,
      LinearLayout llDetails2ndList, LinearLayout llGlossary, Guideline marginLeft,
      Guideline marginRight, RecyclerView paybackRecyclerViewList, TextView placeHolderTitle,
      RelativeLayout totalBoostContainer, TextView tvGlossaryTitle, TextView tvInstallmentLabel,
      TextView tvInstallmentValue, TextView tvInvestmentLabel, TextView tvInvestmentValue,
      TextView tvTitle, Switch vActivateAutoPaymentSwitch, TextView vActivateAutoPaymentTitle,
      TextView vConditionsText, TextView vConditionsValue, DisclaimerView vDisclaimer,
      ProgressBar vInProgressLoading, ConstraintLayout vInstallment, ConstraintLayout vInvestment,
      View vSeparator, View vSeparator2) {
    // Hands the component, root and local field count to ViewDataBinding, which sizes its table of
    // observed fields from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.boostProgressLoading = boostProgressLoading;
    this.boostTitle = boostTitle;
    this.boostValue = boostValue;
    this.dropdownPlaceHolderContainer = dropdownPlaceHolderContainer;
    this.llDetails = llDetails;
    this.llDetails2ndList = llDetails2ndList;
    this.llGlossary = llGlossary;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.paybackRecyclerViewList = paybackRecyclerViewList;
    this.placeHolderTitle = placeHolderTitle;
    this.totalBoostContainer = totalBoostContainer;
    this.tvGlossaryTitle = tvGlossaryTitle;
    this.tvInstallmentLabel = tvInstallmentLabel;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvInvestmentLabel = tvInvestmentLabel;
    this.tvInvestmentValue = tvInvestmentValue;
    this.tvTitle = tvTitle;
    this.vActivateAutoPaymentSwitch = vActivateAutoPaymentSwitch;
    this.vActivateAutoPaymentTitle = vActivateAutoPaymentTitle;
    this.vConditionsText = vConditionsText;
    this.vConditionsValue = vConditionsValue;
    this.vDisclaimer = vDisclaimer;
    this.vInProgressLoading = vInProgressLoading;
    this.vInstallment = vInstallment;
    this.vInvestment = vInvestment;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @NonNull
  public static FProductStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for that layout id.
    return ViewDataBinding.<FProductStarDetailsBinding>inflateInternal(inflater, R.layout.f_product_star_details, root, attachToRoot, component);
  }

  @NonNull
  public static FProductStarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FProductStarDetailsBinding>inflateInternal(inflater, R.layout.f_product_star_details, null, false, component);
  }

  public static FProductStarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FProductStarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view through the base class. The layout id
    // tells the library which binding class applies.
    return (FProductStarDetailsBinding)bind(component, view, R.layout.f_product_star_details);
  }
}
