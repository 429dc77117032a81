/*
 * Binds the df_conditions layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by id and passes all of them to the private
 * constructor. The root LinearLayout is exposed twice, through getRoot() and as vConditionsDialog,
 * because bind casts the root instead of searching for it. Lookups stop at the first id not found,
 * and bind then throws a NullPointerException naming that id, so a binding is either complete or
 * never created. The class only holds references and sets no text, listeners or visibility.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class DfConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout: the view with id cardView5 must be one, because bind assigns its
   * lookup result to this type.
   */
  @NonNull
  public final LinearLayout cardView5;

  /**
   * probability_title, probability_value, risk_level_title and risk_level_value are the only
   * snake_case ids used here; their fields are the camel-case forms, so renaming such an id
   * renames the field.
   */
  @NonNull
  public final TextView probabilityTitle;

  /**
   * All view fields are public final: callers may change the views' contents but cannot replace
   * the references.
   */
  @NonNull
  public final TextView probabilityValue;

  @NonNull
  public final TextView riskLevelTitle;

  @NonNull
  public final TextView riskLevelValue;

  @NonNull
  public final TextView vAccountName;

  @NonNull
  public final TextView vAccountReferenceText;

  @NonNull
  public final TextView vAccountReferenceValue;

  @NonNull
  public final TextView vAccountTypeText;

  @NonNull
  public final TextView vAccountTypeValue;

  /**
   * The Net fields are looked up separately from vAppliedInterestRateText and
   * vAppliedInterestRateValue, so a layout that drops only the net row still fails bind.
   */
  @NonNull
  public final TextView vAppliedInterestRateText;

  @NonNull
  public final TextView vAppliedInterestRateTextNet;

  @NonNull
  public final TextView vAppliedInterestRateValue;

  @NonNull
  public final TextView vAppliedInterestRateValueNet;

  @NonNull
  public final TextView vBonusText;

  @NonNull
  public final TextView vBonusValue;

  /**
   * bind registers no click listener on this ImageView.
   */
  @NonNull
  public final ImageView vCloseConditions;

  /**
   * Never looked up: bind fills it by casting rootView, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout vConditionsDialog;

  /**
   * findChildViewById matches by id at any depth below the root, so this view need not be a direct
   * child of vConditionsHeaderLayout.
   */
  @NonNull
  public final TextView vConditionsHeader;

  @NonNull
  public final LinearLayout vConditionsHeaderLayout;

  @NonNull
  public final TextView vConditionsText;

  @NonNull
  public final TextView vConditionsValue;

  @NonNull
  public final TextView vDepositMaturityDateText;

  @NonNull
  public final TextView vDepositMaturityDateValue;

  /**
   * bind leaves this ImageView's drawable as the layout set it.
   */
  @NonNull
  public final ImageView vDepositReferenceIcon;

  @NonNull
  public final TextView vInitialInvestmentText;

  @NonNull
  public final TextView vInitialInvestmentValue;

  /**
   * The id is spelled vInterestCalulation in R.id and the field follows it exactly; changing the
   * spelling in only one place breaks the build.
   */
  @NonNull
  public final TextView vInterestCalulation;

  @NonNull
  public final TextView vInterestCalulationValue;

  @NonNull
  public final TextView vInterestPaidTo;

  @NonNull
  public final TextView vInterestPaidToValue;

  @NonNull
  public final TextView vInterestPaymentText;

  @NonNull
  public final TextView vInterestPaymentValue;

  @NonNull
  public final TextView vMonthlyInstallmentText;

  @NonNull
  public final TextView vMonthlyInstallmentValue;

  @NonNull
  public final TextView vRenewalAmountText;

  @NonNull
  public final TextView vRenewalAmountValue;

  @NonNull
  public final TextView vRenewalDateText;

  @NonNull
  public final TextView vRenewalDateValue;

  @NonNull
  public final TextView vStartDateText;

  @NonNull
  public final TextView vStartDateValue;

  @NonNull
  public final TextView vTerminationDateText;

  @NonNull
  public final TextView vTerminationDateValue;

  /**
   * view2 and view4 are plain View references, so any view class with these ids is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameter order must match the call at the end of bind: many neighbouring parameters share
   * the TextView type, so a swap would still compile and silently bind the wrong views.
   */
  private DfConditionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView5,
      @NonNull TextView probabilityTitle, @NonNull TextView probabilityValue,
      @NonNull TextView riskLevelTitle, @NonNull TextView riskLevelValue,
      @NonNull TextView vAccountName, @NonNull TextView vAccountReferenceText,
      @NonNull TextView vAccountReferenceValue, @NonNull TextView vAccountTypeText,
      @NonNull TextView vAccountTypeValue, @NonNull TextView vAppliedInterestRateText,
      @NonNull TextView vAppliedInterestRateTextNet, @NonNull TextView vAppliedInterestRateValue,
      @NonNull TextView vAppliedInterestRateValueNet, @NonNull TextView vBonusText,
      @NonNull TextView vBonusValue, @NonNull ImageView vCloseConditions,
      @NonNull LinearLayout vConditionsDialog, @NonNull TextView vConditionsHeader,
      @NonNull LinearLayout vConditionsHeaderLayout, @NonNull TextView vConditionsText,
      @NonNull TextView vConditionsValue, @NonNull TextView vDepositMaturityDateText,
      @NonNull TextView vDepositMaturityDateValue, @NonNull ImageView vDepositReferenceIcon,
      @NonNull TextView vInitialInvestmentText, @NonNull TextView vInitialInvestmentValue,
      @NonNull TextView vInterestCalulation, @NonNull TextView vInterestCalulationValue,
      @NonNull TextView vInterestPaidTo, @NonNull TextView vInterestPaidToValue,
      @NonNull TextView vInterestPaymentText, @NonNull TextView vInterestPaymentValue,
      @NonNull TextView vMonthlyInstallmentText, @NonNull TextView vMonthlyInstallmentValue,
      @NonNull TextView vRenewalAmountText, @NonNull TextView vRenewalAmountValue,
      @NonNull TextView vRenewalDateText, @NonNull TextView vRenewalDateValue,
      @NonNull TextView vStartDateText, @NonNull TextView vStartDateValue,
      @NonNull TextView vTerminationDateText, @NonNull TextView vTerminationDateValue,
      @NonNull View view2, @NonNull View view4) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.probabilityTitle = probabilityTitle;
    this.probabilityValue = probabilityValue;
    this.riskLevelTitle = riskLevelTitle;
    this.riskLevelValue = riskLevelValue;
    this.vAccountName = vAccountName;
    this.vAccountReferenceText = vAccountReferenceText;
    this.vAccountReferenceValue = vAccountReferenceValue;
    this.vAccountTypeText = vAccountTypeText;
    this.vAccountTypeValue = vAccountTypeValue;
    this.vAppliedInterestRateText = vAppliedInterestRateText;
    this.vAppliedInterestRateTextNet = vAppliedInterestRateTextNet;
    this.vAppliedInterestRateValue = vAppliedInterestRateValue;
    this.vAppliedInterestRateValueNet = vAppliedInterestRateValueNet;
    this.vBonusText = vBonusText;
    this.vBonusValue = vBonusValue;
    this.vCloseConditions = vCloseConditions;
    this.vConditionsDialog = vConditionsDialog;
    this.vConditionsHeader = vConditionsHeader;
    this.vConditionsHeaderLayout = vConditionsHeaderLayout;
    this.vConditionsText = vConditionsText;
    this.vConditionsValue = vConditionsValue;
    this.vDepositMaturityDateText = vDepositMaturityDateText;
    this.vDepositMaturityDateValue = vDepositMaturityDateValue;
    this.vDepositReferenceIcon = vDepositReferenceIcon;
    this.vInitialInvestmentText = vInitialInvestmentText;
    this.vInitialInvestmentValue = vInitialInvestmentValue;
    this.vInterestCalulation = vInterestCalulation;
    this.vInterestCalulationValue = vInterestCalulationValue;
    this.vInterestPaidTo = vInterestPaidTo;
    this.vInterestPaidToValue = vInterestPaidToValue;
    this.vInterestPaymentText = vInterestPaymentText;
    this.vInterestPaymentValue = vInterestPaymentValue;
    this.vMonthlyInstallmentText = vMonthlyInstallmentText;
    this.vMonthlyInstallmentValue = vMonthlyInstallmentValue;
    this.vRenewalAmountText = vRenewalAmountText;
    this.vRenewalAmountValue = vRenewalAmountValue;
    this.vRenewalDateText = vRenewalDateText;
    this.vRenewalDateValue = vRenewalDateValue;
    this.vStartDateText = vStartDateText;
    this.vStartDateValue = vStartDateValue;
    this.vTerminationDateText = vTerminationDateText;
    this.vTerminationDateValue = vTerminationDateValue;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * Returns the LinearLayout that inflate created or that was passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which is what bind needs; addView then attaches it. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.df_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfConditionsBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Labelled block: full success returns from inside it, and every failed lookup breaks to the
    // code after it, which builds the error.
    missingId: {
      id = R.id.cardView5;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is taken by a cast further down instead of a lookup.
      LinearLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, mostly alphabetical by field name; when several ids are
      // missing, only the first in this order is reported.
      id = R.id.probability_title;
      TextView probabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (probabilityTitle == null) {
        break missingId;
      }

      id = R.id.probability_value;
      TextView probabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (probabilityValue == null) {
        break missingId;
      }

      id = R.id.risk_level_title;
      TextView riskLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelTitle == null) {
        break missingId;
      }

      id = R.id.risk_level_value;
      TextView riskLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelValue == null) {
        break missingId;
      }

      id = R.id.vAccountName;
      TextView vAccountName = ViewBindings.findChildViewById(rootView, id);
      if (vAccountName == null) {
        break missingId;
      }

      id = R.id.vAccountReferenceText;
      TextView vAccountReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (vAccountReferenceText == null) {
        break missingId;
      }

      id = R.id.vAccountReferenceValue;
      TextView vAccountReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (vAccountReferenceValue == null) {
        break missingId;
      }

      id = R.id.vAccountTypeText;
      TextView vAccountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vAccountTypeText == null) {
        break missingId;
      }

      id = R.id.vAccountTypeValue;
      TextView vAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (vAccountTypeValue == null) {
        break missingId;
      }

      id = R.id.vAppliedInterestRateText;
      TextView vAppliedInterestRateText = ViewBindings.findChildViewById(rootView, id);
      if (vAppliedInterestRateText == null) {
        break missingId;
      }

      id = R.id.vAppliedInterestRateTextNet;
      TextView vAppliedInterestRateTextNet = ViewBindings.findChildViewById(rootView, id);
      if (vAppliedInterestRateTextNet == null) {
        break missingId;
      }

      id = R.id.vAppliedInterestRateValue;
      TextView vAppliedInterestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (vAppliedInterestRateValue == null) {
        break missingId;
      }

      id = R.id.vAppliedInterestRateValueNet;
      TextView vAppliedInterestRateValueNet = ViewBindings.findChildViewById(rootView, id);
      if (vAppliedInterestRateValueNet == null) {
        break missingId;
      }

      id = R.id.vBonusText;
      TextView vBonusText = ViewBindings.findChildViewById(rootView, id);
      if (vBonusText == null) {
        break missingId;
      }

      id = R.id.vBonusValue;
      TextView vBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (vBonusValue == null) {
        break missingId;
      }

      id = R.id.vCloseConditions;
      // The lookup result comes back through a generic cast, so a view that has this id but
      // another class fails with ClassCastException here, not with the missing-id error.
      ImageView vCloseConditions = ViewBindings.findChildViewById(rootView, id);
      if (vCloseConditions == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout root were not a LinearLayout, this throws
      // ClassCastException before the remaining ids are checked.
      LinearLayout vConditionsDialog = (LinearLayout) rootView;

      id = R.id.vConditionsHeader;
      TextView vConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vConditionsHeader == null) {
        break missingId;
      }

      id = R.id.vConditionsHeaderLayout;
      // A LinearLayout nested below the root, distinct from vConditionsDialog.
      LinearLayout vConditionsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vConditionsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vConditionsText;
      TextView vConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (vConditionsText == null) {
        break missingId;
      }

      id = R.id.vConditionsValue;
      TextView vConditionsValue = ViewBindings.findChildViewById(rootView, id);
      if (vConditionsValue == null) {
        break missingId;
      }

      id = R.id.vDepositMaturityDateText;
      TextView vDepositMaturityDateText = ViewBindings.findChildViewById(rootView, id);
      if (vDepositMaturityDateText == null) {
        break missingId;
      }

      id = R.id.vDepositMaturityDateValue;
      TextView vDepositMaturityDateValue = ViewBindings.findChildViewById(rootView, id);
      if (vDepositMaturityDateValue == null) {
        break missingId;
      }

      id = R.id.vDepositReferenceIcon;
      ImageView vDepositReferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDepositReferenceIcon == null) {
        break missingId;
      }

      id = R.id.vInitialInvestmentText;
      TextView vInitialInvestmentText = ViewBindings.findChildViewById(rootView, id);
      if (vInitialInvestmentText == null) {
        break missingId;
      }

      id = R.id.vInitialInvestmentValue;
      TextView vInitialInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (vInitialInvestmentValue == null) {
        break missingId;
      }

      id = R.id.vInterestCalulation;
      TextView vInterestCalulation = ViewBindings.findChildViewById(rootView, id);
      if (vInterestCalulation == null) {
        break missingId;
      }

      id = R.id.vInterestCalulationValue;
      TextView vInterestCalulationValue = ViewBindings.findChildViewById(rootView, id);
      if (vInterestCalulationValue == null) {
        break missingId;
      }

      id = R.id.vInterestPaidTo;
      TextView vInterestPaidTo = ViewBindings.findChildViewById(rootView, id);
      if (vInterestPaidTo == null) {
        break missingId;
      }

      id = R.id.vInterestPaidToValue;
      TextView vInterestPaidToValue = ViewBindings.findChildViewById(rootView, id);
      if (vInterestPaidToValue == null) {
        break missingId;
      }

      id = R.id.vInterestPaymentText;
      TextView vInterestPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (vInterestPaymentText == null) {
        break missingId;
      }

      id = R.id.vInterestPaymentValue;
      TextView vInterestPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (vInterestPaymentValue == null) {
        break missingId;
      }

      id = R.id.vMonthlyInstallmentText;
      TextView vMonthlyInstallmentText = ViewBindings.findChildViewById(rootView, id);
      if (vMonthlyInstallmentText == null) {
        break missingId;
      }

      id = R.id.vMonthlyInstallmentValue;
      TextView vMonthlyInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (vMonthlyInstallmentValue == null) {
        break missingId;
      }

      id = R.id.vRenewalAmountText;
      TextView vRenewalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalAmountText == null) {
        break missingId;
      }

      id = R.id.vRenewalAmountValue;
      TextView vRenewalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalAmountValue == null) {
        break missingId;
      }

      id = R.id.vRenewalDateText;
      TextView vRenewalDateText = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalDateText == null) {
        break missingId;
      }

      id = R.id.vRenewalDateValue;
      TextView vRenewalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalDateValue == null) {
        break missingId;
      }

      id = R.id.vStartDateText;
      TextView vStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (vStartDateText == null) {
        break missingId;
      }

      id = R.id.vStartDateValue;
      TextView vStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (vStartDateValue == null) {
        break missingId;
      }

      id = R.id.vTerminationDateText;
      TextView vTerminationDateText = ViewBindings.findChildViewById(rootView, id);
      if (vTerminationDateText == null) {
        break missingId;
      }

      id = R.id.vTerminationDateValue;
      TextView vTerminationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (vTerminationDateValue == null) {
        break missingId;
      }

      id = R.id.view2;
      // Because view2 and view4 are found as plain View, these two checks can only fail when the
      // id is absent, never because of the view's type.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // To add a required view, add a step like this one (set id, search, break on null), plus a
      // field, a constructor parameter and an argument in the final call, all in matching
      // positions.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is passed first, and
      // vConditionsDialog carries that same object again.
      return new DfConditionsBinding((LinearLayout) rootView, cardView5, probabilityTitle,
          probabilityValue, riskLevelTitle, riskLevelValue, vAccountName, vAccountReferenceText,
          vAccountReferenceValue, vAccountTypeText, vAccountTypeValue, vAppliedInterestRateText,
          vAppliedInterestRateTextNet, vAppliedInterestRateValue, vAppliedInterestRateValueNet,
          vBonusText, vBonusValue, vCloseConditions, vConditionsDialog, vConditionsHeader,
          vConditionsHeaderLayout, vConditionsText, vConditionsValue, vDepositMaturityDateText,
          vDepositMaturityDateValue, vDepositReferenceIcon, vInitialInvestmentText,
          vInitialInvestmentValue, vInterestCalulation, vInterestCalulationValue, vInterestPaidTo,
          vInterestPaidToValue, vInterestPaymentText, vInterestPaymentValue,
          vMonthlyInstallmentText, vMonthlyInstallmentValue, vRenewalAmountText,
          vRenewalAmountValue, vRenewalDateText, vRenewalDateValue, vStartDateText,
          vStartDateValue, vTerminationDateText, vTerminationDateValue, view2, view4);
    }
    // Example: if the layout lacks vBonusValue, id is R.id.vBonusValue at the break,
    // getResourceName returns a name of the form package:id/vBonusValue, and the exception message
    // is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it; it signals a mismatch between this class and the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
