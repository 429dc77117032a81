/*
 * Shows the conditions of one investment in a bottom sheet. Callers build it through newInstance,
 * which stores the investment and a currency code in the fragment arguments. onViewCreated picks
 * the brand string from the user session, reads the arguments back into fields, then calls
 * configureBindingValues. That method fills the layout's rows from the investment and shows or
 * hides some rows by product type, end date and the relicensing check. The copy icon puts the
 * account reference on the clipboard and confirms it with a toast.
 */
package com.garvira.gazoo.ui.main.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.core.copyToClipboard
import com.garvira.core.epochToDateFormatted
import com.garvira.core.isNotBlankOrNull
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.databinding.CancelledInvestmentConditionsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.shouldShowReLicencingProductProperties
import java.util.Locale

class CancelledInvestmentConditionsDialog : BottomSheetDialogFragment() {

    private lateinit var binding: CancelledInvestmentConditionsBinding

    /**
     * Both fields stay null until onViewCreated reads the arguments; a null here leaves the
     * matching rows empty instead of failing.
     */
    private var investment: Investment? = null
    private var userCurrency: String? = null

    /**
     * Must be set before configureBindingValues runs, since the conditions text reads it;
     * onViewCreated assigns it on every path.
     */
    private lateinit var brandKey: String

    /**
     * Only narrows the dialog from the superclass to BottomSheetDialog; no other setup is done.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns binding before onViewCreated touches it; the root is returned without attaching
        // to the container.
        binding = CancelledInvestmentConditionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The let block assigns and yields Unit, so the run fallback to the SM brand runs only
        // when there is no context or getUserPref returns null.
        context?.getUserPref()?.let { userSession ->
            brandKey = if (userSession.isUAB) {
                getStringCustom(R.string.global_brand_name_UAB)
            } else getStringCustom(R.string.global_brand_name_SM)
        } ?: run {
            brandKey = getStringCustom(R.string.global_brand_name_SM)
        }

        arguments?.let {
            // The safe cast yields null for a missing or differently typed argument rather than
            // throwing.
            investment = it.getSerializable(ARG_INVESTMENT) as? Investment
            userCurrency = it.getString(ARG_CURRENCY)
        }

        configureBindingValues()
    }

    companion object {

        val TAG: String = this::class.java.canonicalName as String

        private const val ARG_INVESTMENT = "arg_investment"
        private const val ARG_CURRENCY = "arg_currency"

        /**
         * Passing data through arguments keeps it available when the system recreates the
         * fragment.
         */
        fun newInstance(investment: Investment, userCurrency: String): CancelledInvestmentConditionsDialog {
            return CancelledInvestmentConditionsDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_INVESTMENT, investment)
                    putString(ARG_CURRENCY, userCurrency)
                }
            }
        }
    }

    private fun configureBindingValues() {
        with(binding) {
            vCloseConditions.setOnClickListener {
                dismiss()
            }

            with(vAccountName) {
                text = investment?.productName?.accountNameId?.let {
                    this@CancelledInvestmentConditionsDialog.context?.getStringCustom(it)
                }
            }

            with(vAccountTypeValue) {
                text =
                    investment?.productName?.productTypeId?.let {
                        this@CancelledInvestmentConditionsDialog.context?.getStringCustom(it)
                    }
            }

            with(vAccountReferenceValue) {
                text = investment?.profileProductId
            }

            // Nothing is copied and no toast appears when the investment or its reference is null.
            vDepositReferenceIcon.setOnClickListener {
                investment?.profileProductId?.let { copyToClipboard(it) }
            }

            // The pattern gives a two-digit day, the full month name and a four-digit year in the
            // device locale.
            with(vStartDateValue) {
                text = investment?.startDate?.epochToDateFormatted(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                )
            }

            with(vDepositMaturityDateValue) {
                text = investment?.termDate?.epochToDateFormatted(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                )
            }

            with(vInitialInvestmentValue) {
                // Money is formatted only when both currency and investment exist; otherwise the
                // text is cleared to null.
                text = if (userCurrency != null && investment != null) {
                    investment?.initialDepositAmount?.toMoney(userCurrency!!)
                } else null
            }

            // Star products show the monthly installment; for any other product both its label and
            // value are hidden.
            if (investment?.isStarProduct() == true) {
                with(vMonthlyInstallmentValue) {
                    text = if (userCurrency != null && investment != null) {
                        investment?.monthlyInstallmentValue?.toMoney(userCurrency!!)
                    } else null
                }
            } else {
                with(vMonthlyInstallmentText) {
                    isVisible = false
                }
                with(vMonthlyInstallmentValue) {
                    isVisible = false
                }
            }

            // For star products the bonus string has its dot swapped for a comma, so a bonus of
            // "0.5" ends the text as "+ 0,5%". Other products also replace the row's label with
            // the applied-rate string.
            if (investment?.isStarProduct() == true) {
                vAppliedInterestRateValue.text =
                    "${investment?.interestRate?.toPercent()} ${getStringCustom(R.string.global_annual_equivalent_rate)} + ${investment?.interestRateBonus?.replace(".", ",")}%"
            } else {
                vAppliedInterestRateText.text = getStringCustom(R.string.conditions_applied_interest_rate)
                vAppliedInterestRateValue.text =
                    "${investment?.interestRate?.toPercent()} ${getStringCustom(R.string.global_annual_equivalent_rate)}"
            }

            with(vInterestCalculationValue) {
                text =
                    investment?.interestStrategy?.let { getStrategyName(it) }
            }

            with(vInterestPaymentValue) {
                text =
                    investment?.interestPaymentFrequency?.let { getFrequency(it) }
            }

            // Null when the investment has no end date, which keeps the termination row hidden.
            val terminatedDeposit = investment?.endDate?.epochToDateFormatted(
                "dd MMMM yyyy",
                Locale.getDefault()
            )

            //if the investment is cancelled we should show the additional information
            if (terminatedDeposit.isNotBlankOrNull()) {
                vTerminationDateText.isVisible = true
                vTerminationDateValue.text = terminatedDeposit
            }

            // The host activity is cast with as?, so a host that is not a BaseActivity passes null
            // to the check.
            if (shouldShowReLicencingProductProperties(requireActivity() as? BaseActivity)) {
                val productRiskLevel = investment?.assetRiskLevel
                val productProbability = investment?.probabilityOfDefault

                // Each relicensing row is revealed only when its string is neither null nor empty.
                if (!productRiskLevel.isNullOrEmpty()) {
                    vRiskLevelText.isVisible = true
                    vRiskLevelValue.text = productRiskLevel
                }

                if (!productProbability.isNullOrEmpty()) {
                    vProbabilityText.isVisible = true
                    vProbabilityValue.text = productProbability
                }
            }

            // Conditions are built only while the fragment has a context and the investment is
            // non-null; otherwise the text is null.
            with(vConditionsValue) {
                text = this@CancelledInvestmentConditionsDialog.context?.let { fragmentContext ->
                    investment?.run {
                        getConditions(investment?.productName, brandKey, fragmentContext)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the fragment is detached. The when covers both strategies with no else
     * branch, so a new enum value must be added here.
     */
    private fun getStrategyName(interestStrategy: Product.InterestStrategy): CharSequence? {
        val context: Context? = getContext()
        return when (interestStrategy) {
            Product.InterestStrategy.COMPOUND -> {
                context?.let { it.getStringCustom(R.string.conditions_interest_calculation_values_compound) }
            }

            Product.InterestStrategy.SIMPLE -> {
                context?.let { it.getStringCustom(R.string.conditions_interest_calculation_values_simple) }
            }
        }
    }

    /**
     * The when has no else branch, so adding a recurrence value requires a new branch here before
     * the code compiles.
     */
    private fun getFrequency(recurrence: Investment.PaymentRecurrence): String {
        return when (recurrence) {
            Investment.PaymentRecurrence.DAILY -> getStringCustom(R.string.global_daily)
            Investment.PaymentRecurrence.MONTHLY -> getStringCustom(R.string.global_monthly)
            Investment.PaymentRecurrence.YEARLY -> getStringCustom(R.string.global_yearly)
            Investment.PaymentRecurrence.ONE_TIME -> getStringCustom(R.string.global_one_time)
        }
    }

    /**
     * requireContext throws if the fragment is detached, so this relies on being called from the
     * click listener while the view is shown.
     */
    private fun copyToClipboard(textToCopy: String) {
        requireContext().copyToClipboard(textToCopy)
        Toast.makeText(getContext(), getStringCustom(R.string.global_copied_toclipboard_message), Toast.LENGTH_SHORT).show()
    }
}
