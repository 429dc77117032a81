/*
 * View-binding holder for f_add_investment that keeps the root ConstraintLayout and twenty-three
 * child views, including PromoCode, LoadingScreenView and CustomCheckGroup widgets. inflate always
 * inflates detached, optionally adds the result to the given parent, and then calls bind on that
 * new root. bind looks up each child by id in declaration order and constructs the holder only
 * when every lookup succeeds. The first missing id ends the search and is reported by resource
 * name in a NullPointerException. Because the constructor is private, holding an instance means
 * every listed view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.PromoCode;
import com.garvira.gazoo.ui.main.managefunds.invest.LoadingScreenView;
import com.garvira.gazoo.widgets.CustomCheckGroup;

public final class FAddInvestmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the top of the
   * inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the binding offers no typed access to what this id names in the
   * layout; the same holds for view and view6.
   */
  @NonNull
  public final View fManageFundsHeaderLayout;

  @NonNull
  public final LoadingScreenView loadingScreen;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView vAccountBalance;

  @NonNull
  public final TextView vAccountBalanceLabel;

  @NonNull
  public final TextView vAmountTitle;

  /**
   * A second ConstraintLayout found by id inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vConstraintLayout;

  @NonNull
  public final AppCompatEditText vInputAmount;

  @NonNull
  public final TextView vInputAmountInfo;

  @NonNull
  public final CardView vInvestFundsCard;

  @NonNull
  public final TextView vMinimumAmount;

  @NonNull
  public final TextView vProductConditions;

  @NonNull
  public final Button vProductInterestRate;

  @NonNull
  public final TextView vProductName;

  @NonNull
  public final PromoCode vPromoCode;

  @NonNull
  public final Button vStartInvestment;

  @NonNull
  public final TextView vTitleInterest;

  @NonNull
  public final TextView vValueInterest;

  @NonNull
  public final CustomCheckGroup vWarningCheck;

  @NonNull
  public final TextView vWarningText;

  @NonNull
  public final View view;

  @NonNull
  public final View view6;

  /**
   * Takes every view already resolved; only bind calls it, and bind passes no null.
   */
  private FAddInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fManageFundsHeaderLayout, @NonNull LoadingScreenView loadingScreen,
      @NonNull TextView termsConditionsText, @NonNull TextView tvCurrency,
      @NonNull TextView vAccountBalance, @NonNull TextView vAccountBalanceLabel,
      @NonNull TextView vAmountTitle, @NonNull ConstraintLayout vConstraintLayout,
      @NonNull AppCompatEditText vInputAmount, @NonNull TextView vInputAmountInfo,
      @NonNull CardView vInvestFundsCard, @NonNull TextView vMinimumAmount,
      @NonNull TextView vProductConditions, @NonNull Button vProductInterestRate,
      @NonNull TextView vProductName, @NonNull PromoCode vPromoCode,
      @NonNull Button vStartInvestment, @NonNull TextView vTitleInterest,
      @NonNull TextView vValueInterest, @NonNull CustomCheckGroup vWarningCheck,
      @NonNull TextView vWarningText, @NonNull View view, @NonNull View view6) {
    this.rootView = rootView;
    this.fManageFundsHeaderLayout = fManageFundsHeaderLayout;
    this.loadingScreen = loadingScreen;
    this.termsConditionsText = termsConditionsText;
    this.tvCurrency = tvCurrency;
    this.vAccountBalance = vAccountBalance;
    this.vAccountBalanceLabel = vAccountBalanceLabel;
    this.vAmountTitle = vAmountTitle;
    this.vConstraintLayout = vConstraintLayout;
    this.vInputAmount = vInputAmount;
    this.vInputAmountInfo = vInputAmountInfo;
    this.vInvestFundsCard = vInvestFundsCard;
    this.vMinimumAmount = vMinimumAmount;
    this.vProductConditions = vProductConditions;
    this.vProductInterestRate = vProductInterestRate;
    this.vProductName = vProductName;
    this.vPromoCode = vPromoCode;
    this.vStartInvestment = vStartInvestment;
    this.vTitleInterest = vTitleInterest;
    this.vValueInterest = vValueInterest;
    this.vWarningCheck = vWarningCheck;
    this.vWarningText = vWarningText;
    this.view = view;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FAddInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root has no container, and its layout params are not
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAddInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, since inflating with attach true would return the
    // parent instead of the new root that bind must receive.
    View root = inflater.inflate(R.layout.f_add_investment, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAddInvestmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the error path below the block.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one is
      // reported, fourth before fifth and so on.
      id = R.id.fManageFundsHeaderLayout;
      View fManageFundsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fManageFundsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      LoadingScreenView loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.termsConditionsText;
      TextView termsConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsText == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.vAccountBalance;
      TextView vAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (vAccountBalance == null) {
        break missingId;
      }

      id = R.id.vAccountBalanceLabel;
      TextView vAccountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (vAccountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.vAmountTitle;
      TextView vAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAmountTitle == null) {
        break missingId;
      }

      id = R.id.vConstraintLayout;
      ConstraintLayout vConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vInputAmount;
      AppCompatEditText vInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (vInputAmount == null) {
        break missingId;
      }

      id = R.id.vInputAmountInfo;
      TextView vInputAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInputAmountInfo == null) {
        break missingId;
      }

      id = R.id.vInvestFundsCard;
      CardView vInvestFundsCard = ViewBindings.findChildViewById(rootView, id);
      if (vInvestFundsCard == null) {
        break missingId;
      }

      id = R.id.vMinimumAmount;
      TextView vMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (vMinimumAmount == null) {
        break missingId;
      }

      id = R.id.vProductConditions;
      TextView vProductConditions = ViewBindings.findChildViewById(rootView, id);
      if (vProductConditions == null) {
        break missingId;
      }

      id = R.id.vProductInterestRate;
      Button vProductInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (vProductInterestRate == null) {
        break missingId;
      }

      id = R.id.vProductName;
      TextView vProductName = ViewBindings.findChildViewById(rootView, id);
      if (vProductName == null) {
        break missingId;
      }

      id = R.id.vPromoCode;
      PromoCode vPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (vPromoCode == null) {
        break missingId;
      }

      id = R.id.vStartInvestment;
      Button vStartInvestment = ViewBindings.findChildViewById(rootView, id);
      if (vStartInvestment == null) {
        break missingId;
      }

      id = R.id.vTitleInterest;
      TextView vTitleInterest = ViewBindings.findChildViewById(rootView, id);
      if (vTitleInterest == null) {
        break missingId;
      }

      id = R.id.vValueInterest;
      TextView vValueInterest = ViewBindings.findChildViewById(rootView, id);
      if (vValueInterest == null) {
        break missingId;
      }

      id = R.id.vWarningCheck;
      // findChildViewById returns its result cast to the declared local type, so a view with this
      // id but of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      CustomCheckGroup vWarningCheck = ViewBindings.findChildViewById(rootView, id);
      if (vWarningCheck == null) {
        break missingId;
      }

      id = R.id.vWarningText;
      TextView vWarningText = ViewBindings.findChildViewById(rootView, id);
      if (vWarningText == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View lookups cannot fail on type, only on absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; rootView is cast to ConstraintLayout,
      // so a tree with another root type throws ClassCastException here.
      return new FAddInvestmentBinding((ConstraintLayout) rootView, fManageFundsHeaderLayout,
          loadingScreen, termsConditionsText, tvCurrency, vAccountBalance, vAccountBalanceLabel,
          vAmountTitle, vConstraintLayout, vInputAmount, vInputAmountInfo, vInvestFundsCard,
          vMinimumAmount, vProductConditions, vProductInterestRate, vProductName, vPromoCode,
          vStartInvestment, vTitleInterest, vValueInterest, vWarningCheck, vWarningText, view,
          view6);
    }
    // Runs only after a break; id holds the first missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
