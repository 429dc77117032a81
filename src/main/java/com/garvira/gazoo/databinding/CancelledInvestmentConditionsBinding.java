/*
 * Wraps the cancelled investment conditions layout in a holder of typed, non-null view references,
 * so callers can fill in its texts without doing their own id lookups. inflate creates the view
 * tree and always ends in bind. bind resolves thirty-three descendants one by one and uses the
 * root itself as the dialog container. If any lookup comes back null, bind stops there and throws
 * NullPointerException naming the missing id, so a binding is never built from a partial layout.
 * The instance keeps no state beyond these references.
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

/**
 * Final and only built through bind, since the constructor is private; each field is assigned once
 * there, after bind has checked every looked-up view for null.
 */
public final class CancelledInvestmentConditionsBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; it is the same object as
     * vCancelledInvestmentConditionsDialog.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named as a card but declared and found as a LinearLayout; bind checks only that a view with
     * this id exists beneath the root.
     */
    @NonNull
    public final LinearLayout cardView5;

    /**
     * Most text views come in ...Text and ...Value pairs; the binding treats both halves alike and
     * sets no text on either.
     */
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

    @NonNull
    public final TextView vAppliedInterestRateText;

    @NonNull
    public final TextView vAppliedInterestRateValue;

    /**
     * Filled from the cast root in bind rather than by an id lookup, so changing the layout's root
     * to another type breaks that cast.
     */
    @NonNull
    public final LinearLayout vCancelledInvestmentConditionsDialog;

    /**
     * The binding attaches no listener to this view; callers wire any behaviour to it themselves.
     */
    @NonNull
    public final ImageView vCloseConditions;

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
     * An ImageView like vCloseConditions; bind requires it to exist even though nothing here sets
     * an image on it.
     */
    @NonNull
    public final ImageView vDepositReferenceIcon;

    @NonNull
    public final TextView vInitialInvestmentText;

    @NonNull
    public final TextView vInitialInvestmentValue;

    @NonNull
    public final TextView vInterestCalculation;

    @NonNull
    public final TextView vInterestCalculationValue;

    @NonNull
    public final TextView vInterestPaymentText;

    @NonNull
    public final TextView vInterestPaymentValue;

    @NonNull
    public final TextView vMonthlyInstallmentText;

    @NonNull
    public final TextView vMonthlyInstallmentValue;

    @NonNull
    public final TextView vProbabilityText;

    @NonNull
    public final TextView vProbabilityValue;

    @NonNull
    public final TextView vRiskLevelText;

    @NonNull
    public final TextView vRiskLevelValue;

    @NonNull
    public final TextView vStartDateText;

    @NonNull
    public final TextView vStartDateValue;

    @NonNull
    public final TextView vTerminationDateText;

    @NonNull
    public final TextView vTerminationDateValue;

    @NonNull
    public final View view2;

    @NonNull
    public final View view4;

    /**
     * Takes the views in field order and stores them without checks; being private, its only
     * caller is bind, which has already verified that each one is non-null.
     */
    private CancelledInvestmentConditionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardView5, @NonNull TextView vAccountName,
            @NonNull TextView vAccountReferenceText, @NonNull TextView vAccountReferenceValue,
            @NonNull TextView vAccountTypeText, @NonNull TextView vAccountTypeValue,
            @NonNull TextView vAppliedInterestRateText, @NonNull TextView vAppliedInterestRateValue,
            @NonNull LinearLayout vCancelledInvestmentConditionsDialog,
            @NonNull ImageView vCloseConditions, @NonNull LinearLayout vConditionsHeaderLayout,
            @NonNull TextView vConditionsText, @NonNull TextView vConditionsValue,
            @NonNull TextView vDepositMaturityDateText,
            @NonNull TextView vDepositMaturityDateValue,
            @NonNull ImageView vDepositReferenceIcon, @NonNull TextView vInitialInvestmentText,
            @NonNull TextView vInitialInvestmentValue, @NonNull TextView vInterestCalculation,
            @NonNull TextView vInterestCalculationValue,
            @NonNull TextView vInterestPaymentText, @NonNull TextView vInterestPaymentValue,
            @NonNull TextView vMonthlyInstallmentText,
            @NonNull TextView vMonthlyInstallmentValue, @NonNull TextView vProbabilityText,
            @NonNull TextView vProbabilityValue, @NonNull TextView vRiskLevelText,
            @NonNull TextView vRiskLevelValue, @NonNull TextView vStartDateText,
            @NonNull TextView vStartDateValue, @NonNull TextView vTerminationDateText,
            @NonNull TextView vTerminationDateValue, @NonNull View view2, @NonNull View view4) {
        // Each argument goes to the field of the same name; parameter order matches the order of
        // bind's call, so a reordering in one must be mirrored in the other.
        this.rootView = rootView;
        this.cardView5 = cardView5;
        this.vAccountName = vAccountName;
        this.vAccountReferenceText = vAccountReferenceText;
        this.vAccountReferenceValue = vAccountReferenceValue;
        this.vAccountTypeText = vAccountTypeText;
        this.vAccountTypeValue = vAccountTypeValue;
        this.vAppliedInterestRateText = vAppliedInterestRateText;
        this.vAppliedInterestRateValue = vAppliedInterestRateValue;
        this.vCancelledInvestmentConditionsDialog = vCancelledInvestmentConditionsDialog;
        this.vCloseConditions = vCloseConditions;
        this.vConditionsHeaderLayout = vConditionsHeaderLayout;
        this.vConditionsText = vConditionsText;
        this.vConditionsValue = vConditionsValue;
        this.vDepositMaturityDateText = vDepositMaturityDateText;
        this.vDepositMaturityDateValue = vDepositMaturityDateValue;
        this.vDepositReferenceIcon = vDepositReferenceIcon;
        this.vInitialInvestmentText = vInitialInvestmentText;
        this.vInitialInvestmentValue = vInitialInvestmentValue;
        this.vInterestCalculation = vInterestCalculation;
        this.vInterestCalculationValue = vInterestCalculationValue;
        this.vInterestPaymentText = vInterestPaymentText;
        this.vInterestPaymentValue = vInterestPaymentValue;
        this.vMonthlyInstallmentText = vMonthlyInstallmentText;
        this.vMonthlyInstallmentValue = vMonthlyInstallmentValue;
        this.vProbabilityText = vProbabilityText;
        this.vProbabilityValue = vProbabilityValue;
        this.vRiskLevelText = vRiskLevelText;
        this.vRiskLevelValue = vRiskLevelValue;
        this.vStartDateText = vStartDateText;
        this.vStartDateValue = vStartDateValue;
        this.vTerminationDateText = vTerminationDateText;
        this.vTerminationDateValue = vTerminationDateValue;
        this.view2 = view2;
        this.view4 = view4;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and must be
     * added somewhere by the caller.
     */
    @NonNull
    public static CancelledInvestmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelledInvestmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true: parent still supplies layout
        // parameters, and addView below attaches the view, so the inflated root rather than the
        // parent reaches bind.
        View root = inflater.inflate(R.layout.cancelled_investment_conditions, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed must be the root of this layout, because bind casts it to LinearLayout and
     * searches its descendants for every required id.
     */
    @NonNull
    public static CancelledInvestmentConditionsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is set before each search, so after a break
        // it names exactly the view that was missing.
        int id;
        // A labeled block replaces a chain of nested ifs: any failed lookup breaks out to the
        // error path below, and only a full pass reaches the return.
        missingId: {
            id = R.id.cardView5;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself, and returns null when the root is not a ViewGroup; in that case this
            // first lookup already fails.
            LinearLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
            if (cardView5 == null) {
                break missingId;
            }

            // Lookups follow the order of the id names, so when several views are absent the
            // exception reports the first in that order, for example vAccountName before
            // vRiskLevelText.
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

            id = R.id.vAppliedInterestRateValue;
            TextView vAppliedInterestRateValue = ViewBindings.findChildViewById(rootView, id);
            if (vAppliedInterestRateValue == null) {
                break missingId;
            }

            // The root is used directly as the dialog container at its place in the name order;
            // the cast throws ClassCastException if rootView is not a LinearLayout, after the
            // eight lookups above have already passed.
            LinearLayout vCancelledInvestmentConditionsDialog = (LinearLayout) rootView;

            // From here on each step repeats one pattern: set id, search, break on null; adding a
            // view to the layout means adding one such step and a matching constructor argument.
            id = R.id.vCloseConditions;
            ImageView vCloseConditions = ViewBindings.findChildViewById(rootView, id);
            if (vCloseConditions == null) {
                break missingId;
            }

            id = R.id.vConditionsHeaderLayout;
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

            // The lookup result is cast to the declared type without a check, so an id reused on a
            // different widget type fails with ClassCastException rather than with the missing-id
            // message.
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

            id = R.id.vInterestCalculation;
            TextView vInterestCalculation = ViewBindings.findChildViewById(rootView, id);
            if (vInterestCalculation == null) {
                break missingId;
            }

            id = R.id.vInterestCalculationValue;
            TextView vInterestCalculationValue = ViewBindings.findChildViewById(rootView, id);
            if (vInterestCalculationValue == null) {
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

            id = R.id.vProbabilityText;
            TextView vProbabilityText = ViewBindings.findChildViewById(rootView, id);
            if (vProbabilityText == null) {
                break missingId;
            }

            id = R.id.vProbabilityValue;
            TextView vProbabilityValue = ViewBindings.findChildViewById(rootView, id);
            if (vProbabilityValue == null) {
                break missingId;
            }

            id = R.id.vRiskLevelText;
            TextView vRiskLevelText = ViewBindings.findChildViewById(rootView, id);
            if (vRiskLevelText == null) {
                break missingId;
            }

            id = R.id.vRiskLevelValue;
            TextView vRiskLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (vRiskLevelValue == null) {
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

            // view2 and view4 are looked up as plain View, so these two steps can fail only when
            // the view is absent, never because of its type.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all thirty-three lookups succeeded; the root is passed twice, once
            // as rootView and once as vCancelledInvestmentConditionsDialog.
            return new CancelledInvestmentConditionsBinding((LinearLayout) rootView, cardView5,
                    vAccountName, vAccountReferenceText, vAccountReferenceValue,
                    vAccountTypeText, vAccountTypeValue, vAppliedInterestRateText,
                    vAppliedInterestRateValue, vCancelledInvestmentConditionsDialog,
                    vCloseConditions, vConditionsHeaderLayout, vConditionsText, vConditionsValue,
                    vDepositMaturityDateText, vDepositMaturityDateValue, vDepositReferenceIcon,
                    vInitialInvestmentText, vInitialInvestmentValue, vInterestCalculation,
                    vInterestCalculationValue, vInterestPaymentText, vInterestPaymentValue,
                    vMonthlyInstallmentText, vMonthlyInstallmentValue, vProbabilityText,
                    vProbabilityValue, vRiskLevelText, vRiskLevelValue, vStartDateText,
                    vStartDateValue, vTerminationDateText, vTerminationDateValue, view2, view4);
        }
        // getResourceName turns the saved id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the root's resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises NullPointerException instead of returning null, so callers can
        // rely on every field of a returned binding being set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
