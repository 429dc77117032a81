/*
 * Shows a full-height bottom sheet listing the conditions of either a catalogue product or an
 * investment the user already holds. A factory puts one of these in the arguments. onViewCreated
 * first reads the tax feature flag, the user's brand and the re-licencing check into fields,
 * because both fill methods read them. It then calls showProductInfo or showInvestmentInfo,
 * depending on which argument is present, and logs a view event. Each fill method writes labels,
 * values and row visibility into the shared view binding. They use the enum-to-text helpers for
 * product names, types, payment frequency and conditions.
 */
package com.garvira.gazoo.ui.main.components

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.core.copyToClipboard
import com.garvira.core.epochToDateFormatted
import com.garvira.core.isNotBlankOrNull
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.DfConditionsBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.logFirebaseEvent
import com.garvira.gazoo.utils.shouldShowReLicencingProductProperties
import java.util.Locale

/**
 * Bottom sheet fragment that is built only through the companion factories. The arguments bundle
 * is the only input that survives re-creation. The fields below are recomputed in onViewCreated
 * every time the view is built.
 */
class ConditionsDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * The value is the canonical name of the class of `this`. Inside the companion object,
         * that is the companion's own class. The cast throws only if that name is null.
         */
        val TAG: String = this::class.java.canonicalName as String

        /**
         * Bundle keys shared by the factories and the readers in onViewCreated and
         * showInvestmentInfo. The product factory stores product and currency. The investment
         * factory stores investment and bonus.
         */
        private const val ARG_BONUS = "arg_bonus"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_INVESTMENT = "arg_investment"
        private const val ARG_PRODUCT = "arg_product"

        /**
         * Product entry point. onViewCreated takes the product path only when both the product and
         * the currency string are present, so both are stored together here.
         */
        fun newInstance(product: Product, userCurrency: String): ConditionsDialog {
            val dialog = ConditionsDialog()
            val arguments = Bundle()
            arguments.putSerializable(ARG_PRODUCT, product)
            arguments.putString(ARG_CURRENCY, userCurrency)
            dialog.arguments = arguments
            return dialog
        }

        /**
         * Investment entry point. showInvestmentInfo runs its whole body inside a check for the
         * bonus string, so that string must be stored even when empty. An empty string just hides
         * the bonus row.
         */
        fun newInstance(investment: Investment, bonusAmount: String): ConditionsDialog {
            val dialog = ConditionsDialog()
            val arguments = Bundle()
            arguments.putSerializable(ARG_INVESTMENT, investment)
            arguments.putString(ARG_BONUS, bonusAmount)
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * Result of shouldShowReLicencingProductProperties for the host activity. When true, both fill
     * methods may reveal the risk level and probability-of-default rows.
     */
    private var shouldShowReLicencingProperties: Boolean = false
    /**
     * Value of the ENABLE_UAB_TAX_PAYMENT remote flag. Together with isUab, it decides whether the
     * net interest rate rows are shown.
     */
    private var isFeatureUABTax = false
    /**
     * Stays false when no user preference can be read, so such users are treated as the non-UAB
     * brand.
     */
    private var isUab = false
    private lateinit var binding: DfConditionsBinding
    /**
     * Brand display name passed as a format argument into the conditions text, but only for the
     * star family, antares and aura. It must be set before getConditions runs, because reading an
     * unset lateinit throws.
     */
    private lateinit var brandKey: String

    /**
     * Esto hace que se expanda la pantalla completa
     */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds. The window is
        // widened to the full display width and matched to the parent height before it is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Captured by the show listener below. If the dialog has no window, it stays 0, and the
        // sheet then gets no minimum or peek height from it.
        var height: Int = 0
        dialog.window?.let { window ->
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
            val layoutParams = window.attributes
            layoutParams.width = width
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

        // Runs only once the dialog is shown, when the library's design_bottom_sheet container
        // exists. Setting the behaviour earlier would find no view.
        dialog.setOnShowListener { di ->
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.run {
                // The minimum and peek heights both equal the screen height, so the collapsed and
                // expanded sizes coincide and the sheet covers the display.
                minimumHeight = height
                BottomSheetBehavior.from(this).peekHeight = height
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed and isHideable, a downward drag from the expanded state hides
                // the sheet, which dismisses the dialog, instead of stopping at a collapsed
                // height.
                BottomSheetBehavior.from(this).skipCollapsed = true
                BottomSheetBehavior.from(this).isHideable = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, without
        // attaching to the container. The binding field is written here and read by every later
        // method.
        binding = DfConditionsBinding.inflate(layoutInflater)
        Log.e("Conditionsdialog", "conditionsDialog")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag and user fields are filled before either show method runs, because both branch
        // on them. Moving these lines after the argument handling would make the show methods see
        // stale defaults.
        isFeatureUABTax =
            RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        val user = context?.run { getUserPref(this) }
        // A user is missing when there is no context or no stored preference. In that case the SM
        // brand name is used and isUab keeps its false default.
        brandKey = if (user != null) {
            isUab = user.isUAB
            if (user.isUAB) {
                getStringCustom(R.string.global_brand_name_UAB)
            } else {
                getStringCustom(R.string.global_brand_name_SM)
            }
        } else {
            getStringCustom(R.string.global_brand_name_SM)
        }
        // If the host is not a BaseActivity, the safe cast passes null to the check.
        shouldShowReLicencingProperties = shouldShowReLicencingProductProperties(context as? BaseActivity?)
        binding.vCloseConditions.setOnClickListener {
            dismiss()
        }
        // Each factory stores only one of the product and investment keys, so at most one of these
        // two blocks runs per dialog. The analytics event carries the short product name from
        // getName.
        arguments?.getSerializable(ARG_PRODUCT)?.let { product ->
            arguments?.getString(ARG_CURRENCY)?.let { userCurrency ->
                showProductInfo(product as Product, userCurrency)
                requireContext().logFirebaseEvent(
                    AnalyticsEvent.Event.VIEW,
                    "enter",
                    (product as Product).name.getName(),
                    AnalyticsEvent.EventContext.CONDITIONS,
                    null
                )
            }
        }
        // Investment path: shows the held product, then logs the same "enter" view event, keyed by
        // the investment's product name.
        arguments?.getSerializable(ARG_INVESTMENT)?.let { investment ->
            showInvestmentInfo(investment as Investment)
            requireContext().logFirebaseEvent(
                AnalyticsEvent.Event.VIEW,
                "enter",
                (investment as Investment).productName.getName(),
                AnalyticsEvent.EventContext.CONDITIONS,
                null
            )
        }
    }

    /**
     * Maps each product enum to its short display name. The when has no else, so adding an
     * IbanProduct constant will not compile until a branch is added here, in getType and in
     * getConditions. unknown yields an empty string.
     */
    private fun Investment.IbanProduct.getName(): String {
        return when (this) {
            Investment.IbanProduct.iban_account ->
                getStringCustom(R.string.global_product_short_name_iban_account)

            Investment.IbanProduct.iban_one ->
                getStringCustom(R.string.global_product_short_name_iban_one)

            Investment.IbanProduct.iban_market ->
                getStringCustom(R.string.global_product_short_name_iban_market)

            Investment.IbanProduct.iban_market5 ->
                getStringCustom(R.string.global_product_short_name_iban_market5)

            Investment.IbanProduct.iban_investor ->
                getStringCustom(R.string.global_product_short_name_iban_investor)

            Investment.IbanProduct.iban_dynamic ->
                getStringCustom(R.string.global_product_short_name_iban_dynamic)

            Investment.IbanProduct.iban_market4 ->
                getStringCustom(R.string.global_product_short_name_iban_market4)

            Investment.IbanProduct.iban_one3 ->
                getStringCustom(R.string.global_product_short_name_iban_one3)

            Investment.IbanProduct.iban_30 ->
                getStringCustom(R.string.global_product_short_name_iban_30)

            Investment.IbanProduct.iban_90 ->
                getStringCustom(R.string.global_product_short_name_iban_90)

            Investment.IbanProduct.iban_180 ->
                getStringCustom(R.string.global_product_short_name_iban_180)


            // The four star variants share one short name.
            Investment.IbanProduct.star,
            Investment.IbanProduct.starv4,
            Investment.IbanProduct.starv7,
            Investment.IbanProduct.starv5 ->
                getStringCustom(R.string.global_product_short_name_star)

            Investment.IbanProduct.antares ->
                getStringCustom(R.string.global_product_complete_name_star_pt_it)

            Investment.IbanProduct.aura ->
                getStringCustom(R.string.global_product_complete_name_aura)

            Investment.IbanProduct.advance_smart_one ->
                getStringCustom(R.string.global_product_complete_name_advance_smart_one)

            Investment.IbanProduct.smart_tech_vision ->
                getStringCustom(R.string.global_product_name_tech_vision)

            Investment.IbanProduct.smart_green ->
                getStringCustom(R.string.global_product_name_smart_green)

            Investment.IbanProduct.star_green ->
                getStringCustom(R.string.global_product_name_star_green)

            Investment.IbanProduct.ipo ->
                getStringCustom(R.string.global_product_name_ipo)

            // Empty string, so the account name row shows blank text for an unrecognised product.
            Investment.IbanProduct.unknown -> {
                ""
            }
        }
    }

    /**
     * Counterpart of getName that returns the complete name, shown in the account type row. From
     * antares onward, most branches read the same resource as getName.
     */
    private fun Investment.IbanProduct.getType(): String {
        return when (this) {
            Investment.IbanProduct.iban_account ->
                getStringCustom(R.string.global_product_complete_name_iban_account)

            Investment.IbanProduct.iban_one ->
                getStringCustom(R.string.global_product_complete_name_iban_one)

            Investment.IbanProduct.iban_market ->
                getStringCustom(R.string.global_product_complete_name_iban_market)

            Investment.IbanProduct.iban_market5 ->
                getStringCustom(R.string.global_product_complete_name_iban_market5)

            Investment.IbanProduct.iban_investor ->
                getStringCustom(R.string.global_product_complete_name_iban_investor)

            Investment.IbanProduct.iban_dynamic ->
                getStringCustom(R.string.global_product_complete_name_iban_dynamic)


            Investment.IbanProduct.iban_market4 ->
                getStringCustom(R.string.global_product_complete_name_iban_market4)


            Investment.IbanProduct.iban_one3 ->
                getStringCustom(R.string.global_product_complete_name_iban_one3)


            Investment.IbanProduct.iban_30 ->
                getStringCustom(R.string.global_product_complete_name_iban_30)

            Investment.IbanProduct.iban_90 ->
                getStringCustom(R.string.global_product_complete_name_iban_90)

            Investment.IbanProduct.iban_180 ->
                getStringCustom(R.string.global_product_complete_name_iban_180)


            Investment.IbanProduct.star,
            Investment.IbanProduct.starv4,
            Investment.IbanProduct.starv5,
            Investment.IbanProduct.starv7 ->
                getStringCustom(R.string.global_product_complete_name_star)

            Investment.IbanProduct.antares ->
                getStringCustom(R.string.global_product_complete_name_star_pt_it)

            Investment.IbanProduct.aura ->
                getStringCustom(R.string.global_product_complete_name_aura)

            Investment.IbanProduct.advance_smart_one ->
                getStringCustom(R.string.global_product_complete_name_advance_smart_one)

            Investment.IbanProduct.smart_tech_vision ->
                getStringCustom(R.string.global_product_name_tech_vision)


            Investment.IbanProduct.smart_green ->
                getStringCustom(R.string.global_product_name_smart_green)

            Investment.IbanProduct.star_green ->
                getStringCustom(R.string.global_product_name_star_green)

            Investment.IbanProduct.ipo ->
                getStringCustom(R.string.global_product_name_ipo)

            Investment.IbanProduct.unknown -> {
                ""
            }
        }
    }

    /**
     * Text for the interest payment row. It is exhaustive over the four recurrences, so a new
     * recurrence also needs a branch here.
     */
    private fun Investment.PaymentRecurrence.getFrequency(): String {
        return when (this) {
            Investment.PaymentRecurrence.DAILY -> getStringCustom(R.string.global_daily)
            Investment.PaymentRecurrence.MONTHLY -> getStringCustom(R.string.global_monthly)
            Investment.PaymentRecurrence.YEARLY -> getStringCustom(R.string.global_yearly)
            Investment.PaymentRecurrence.ONE_TIME -> getStringCustom(R.string.global_one_time)
        }
    }

    /**
     * Long conditions text for the bottom of the sheet. Only the star family, antares and aura
     * resources take brandKey as a format argument. All the other branches ignore it.
     */
    private fun Investment.IbanProduct.getConditions(brandKey: String): String {
        return when (this) {
            Investment.IbanProduct.iban_account ->
                getStringCustom(R.string.conditions_extended_version_iban_account)

            Investment.IbanProduct.iban_one ->
                getStringCustom(R.string.conditions_extended_version_iban_one)

            Investment.IbanProduct.iban_market ->
                getStringCustom(R.string.conditions_extended_version_iban_market)

            Investment.IbanProduct.iban_market5 ->
                getStringCustom(R.string.conditions_extended_version_iban_market5)

            Investment.IbanProduct.iban_investor ->
                getStringCustom(R.string.conditions_extended_version_iban_investor)

            Investment.IbanProduct.iban_dynamic ->
                getStringCustom(R.string.conditions_extended_version_iban_dynamic)

            Investment.IbanProduct.iban_market4 ->
                getStringCustom(R.string.conditions_extended_version_iban_market4)

            Investment.IbanProduct.iban_one3 ->
                getStringCustom(R.string.conditions_extended_version_iban_one3)

            Investment.IbanProduct.iban_30 ->
                getStringCustom(R.string.conditions_extended_version_iban_30)

            Investment.IbanProduct.iban_90 ->
                getStringCustom(R.string.conditions_extended_version_iban_90)

            Investment.IbanProduct.iban_180 ->
                getStringCustom(R.string.conditions_extended_version_iban_180)

            // Example: a UAB user viewing starv5 gets the star conditions formatted with the UAB
            // brand name. A user with no stored preference gets the same text formatted with the
            // SM brand name.
            Investment.IbanProduct.star,
            Investment.IbanProduct.starv4,
            Investment.IbanProduct.starv7,
            Investment.IbanProduct.starv5 ->
                getStringCustom(R.string.conditions_extended_version_star, brandKey)

            Investment.IbanProduct.antares ->
                getStringCustom(R.string.conditions_extended_version_star_pt_it, brandKey)

            Investment.IbanProduct.aura ->
                getStringCustom(R.string.conditions_extended_version_aura, brandKey)

            Investment.IbanProduct.advance_smart_one ->
                getStringCustom(R.string.conditions_extended_version_advance_smart_one)

            Investment.IbanProduct.smart_tech_vision ->
                getStringCustom(R.string.global_product_name_tech_vision)

            Investment.IbanProduct.smart_green ->
                getStringCustom(R.string.conditions_smart_green)

            Investment.IbanProduct.star_green ->
                getStringCustom(R.string.conditions_star_green)

            Investment.IbanProduct.ipo ->
                getStringCustom(R.string.global_product_name_ipo)

            Investment.IbanProduct.unknown -> {
                ""
            }
        }
    }

    /**
     * Fills the sheet for a product that is offered rather than held. It uses the passed currency
     * for money amounts and leaves every date and reference row hidden. It reads isFeatureUABTax,
     * isUab, brandKey and shouldShowReLicencingProperties, so onViewCreated must have set them
     * first.
     */
    private fun showProductInfo(product: Product, userCurrency: String) {
        binding.vAccountTypeText.text = getStringCustom(R.string.conditions_investment_name)
        binding.vAccountReferenceText.text = getStringCustom(R.string.conditions_investment_reference)

        // Short name and complete name come from the same enum value, through the two mappers
        // above.
        binding.vAccountName.text = product.name.getName()
        binding.vAccountTypeValue.text = product.name.getType()
        binding.vInterestPaymentValue.text = product.interestPaymentFrequency.getFrequency()
        binding.vInitialInvestmentValue.text =
            product.minimumDepositAmount.toMoney(userCurrency)
        Log.e("showProductInfo", "showProductInfo")
        // The net rate rows appear only when the flag is on, the user is UAB and the product has a
        // net rate. Every other combination falls into one of the branches below, which hide both
        // rows.
        if ((isFeatureUABTax && isUab && product.netInterestRate != null)) {
            binding.vAppliedInterestRateValueNet.visibility = View.VISIBLE
            binding.vAppliedInterestRateTextNet.visibility = View.VISIBLE
            if (product.name == Investment.IbanProduct.star
                || product.name == Investment.IbanProduct.star_green || product.name == Investment.IbanProduct.starv4 || product.name == Investment.IbanProduct.starv5 || product.name == Investment.IbanProduct.antares || product.name == Investment.IbanProduct.aura
            ) {
                // In this branch netInterestRate is force-unwrapped, which holds because the
                // branch is entered only when a net rate is present. As in the investment path, a
                // missing net rate hides both rows.
                binding.vAppliedInterestRateValueNet.text = product.netInterestRate!!.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate) + " " + getStringCustom(R.string.invest_tag_star)
            } else {
                binding.vAppliedInterestRateValueNet.text = product.netInterestRate!!.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate)
            }
        } else if ((isFeatureUABTax)) {
            // Reached when the flag is on but either the user is not UAB or the net rate is null.
            binding.vAppliedInterestRateValueNet.visibility = View.GONE
            binding.vAppliedInterestRateTextNet.visibility = View.GONE
        } else if ((!isFeatureUABTax && isUab)) {
            binding.vAppliedInterestRateValueNet.visibility = View.GONE
            binding.vAppliedInterestRateTextNet.visibility = View.GONE
        } else if ((!isFeatureUABTax && !isUab)) {
            binding.vAppliedInterestRateValueNet.visibility = View.GONE
            binding.vAppliedInterestRateTextNet.visibility = View.GONE
        }

        // Names tested here: star, star_green, starv4, starv5, antares and aura. They get the
        // monthly installment row, the star tag after the rate, and a fixed term text instead of a
        // computed term.
        if (product.name == Investment.IbanProduct.star || product.name == Investment.IbanProduct.star_green || product.name == Investment.IbanProduct.starv4 || product.name == Investment.IbanProduct.starv5 || product.name == Investment.IbanProduct.antares || product.name == Investment.IbanProduct.aura) {
            setVisibleOrGone(binding.vMonthlyInstallmentText, true)
            setVisibleOrGone(binding.vMonthlyInstallmentValue, true)
            binding.vMonthlyInstallmentValue.text =
                product.minimumMonthlyInstallment.toMoney(userCurrency)
            binding.vAppliedInterestRateValue.text = product.interestRate.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate) + " " + getStringCustom(R.string.invest_tag_star)
            binding.vDepositMaturityDateValue.text = getStringCustom(R.string.manage_funds_star_term)
            // When this check is true, the aura five-year term text replaces the star term set on
            // the line above. The order of these two assignments matters.
            if (product.shouldShowAuraFor5Years()) {
                binding.vDepositMaturityDateValue.text = getStringCustom(R.string.manage_funds_aura_term_5)
            }
        } else {
            // A missing term becomes 1, which the next check shows as an undefined term. For
            // example, null shows term_undefined, and 180 shows "180" followed by the lowercased
            // days label.
            val termInDays = product.termInDays?.toInt() ?: 1
            binding.vAppliedInterestRateValue.text =
                product.interestRate.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate)
            if (termInDays == 1) {
                binding.vDepositMaturityDateValue.text = context?.resources?.
                getString(R.string.term_undefined)
            } else {
                binding.vDepositMaturityDateValue.text = getFormattedForecast(termInDays)
            }
        }

        // Conditions text uses brandKey, so it differs between the UAB and SM brands for the star
        // family, antares and aura.
        binding.vConditionsValue.text = product.name.getConditions(brandKey)

        // The product path fills none of these rows, so start, renewal, termination and reference
        // rows and the copy icon are always hidden here.
        setVisibleOrGone(binding.vStartDateText, false)
        setVisibleOrGone(binding.vStartDateValue, false)
        setVisibleOrGone(binding.vRenewalDateText, false)
        setVisibleOrGone(binding.vRenewalDateValue, false)
        setVisibleOrGone(binding.vRenewalAmountText, false)
        setVisibleOrGone(binding.vRenewalAmountValue, false)
        setVisibleOrGone(binding.vTerminationDateText, false)
        setVisibleOrGone(binding.vTerminationDateValue, false)
        setVisibleOrGone(binding.vAccountReferenceText, false)
        setVisibleOrGone(binding.vAccountReferenceValue, false)
        setVisibleOrGone(binding.vDepositReferenceIcon, false)

        // Exhaustive over SIMPLE and COMPOUND, with no fallback branch, unlike the investment
        // path.
        binding.vInterestCalulationValue.text =
            when (product.interestStrategy) {
                Product.InterestStrategy.SIMPLE ->
                    getStringCustom(R.string.conditions_interest_calculation_values_simple)

                Product.InterestStrategy.COMPOUND ->
                    getStringCustom(R.string.conditions_interest_calculation_values_compound)
            }

        // Only a payee other than SELF reveals the row, labelled with the account's complete name.
        // For SELF, this method leaves both views as the layout defines them.
        if (product.interestPaidTo != Product.InterestPaidTo.SELF) {
            setVisibleOrGone(binding.vInterestPaidTo, true)
            setVisibleOrGone(binding.vInterestPaidToValue, true)
            binding.vInterestPaidToValue.text =
                context?.run { getStringCustom(R.string.global_product_complete_name_iban_account) }
        }

        // Get re-licencing properties
        if (shouldShowReLicencingProperties) {
            // Each property reveals its title only when it is neither blank nor null. The
            // probability is written as a percentage, so the two properties appear independently
            // of each other.
            val assetRiskLevel = product.assetRiskLevel
            val probabilityOfDefault = product.probabilityOfDefault
            if (isNotBlankOrNull(assetRiskLevel)) {
                binding.riskLevelTitle.visibility = View.VISIBLE
                binding.riskLevelValue.text = assetRiskLevel
            }

            if (isNotBlankOrNull(probabilityOfDefault)) {
                binding.probabilityTitle.visibility = View.VISIBLE
                binding.probabilityValue.text = probabilityOfDefault?.toPercent()
            }
        }
    }
    /**
     * Builds the maturity text from a day count, as the number, a space, then the lowercased unit
     * label. Examples: 90 gives "90" plus the days label, 730 gives "2" plus the years label, and
     * 400 gives "1" plus the year label.
     */
    private fun getFormattedForecast(durationInDays: Int): String {
        val termsLabel = getTermsLabel(durationInDays).lowercase(Locale.ROOT)
        val duration = getDuration(durationInDays)
        return "$duration $termsLabel"
    }
    /**
     * Below 365 the raw day count is returned. From 365 up, it returns whole years by integer
     * division, so 500 days gives "1" and the remaining 135 days are dropped.
     */
    private fun getDuration(durationInDays: Int): String {
        return if (durationInDays < 365) {
            "$durationInDays"
        } else {
            "${durationInDays / 365}"
        }
    }

    /**
     * Picks the unit to match getDuration. Under one whole year it uses days, or the singular day
     * for a count of 1 or less, such as 0. Two or more years use the plural. Exactly one whole
     * year, meaning 365 to 729 days, uses the singular year.
     */
    private fun getTermsLabel(durationInDays: Int): String {
        val durationInYears = (durationInDays / 365)

        return when {
            durationInYears < 1 -> {
                if (durationInDays > 1) {
                    getStringCustom(R.string.manage_funds_days)
                } else {
                    getStringCustom(R.string.manage_funds_day)
                }
            }
            // durationInYears of 1 falls through to the else branch, giving the singular year
            // label.
            durationInYears > 1 -> getStringCustom(R.string.manage_funds_years)
            else -> getStringCustom(R.string.manage_funds_year)
        }
    }

    /**
     * Fills the sheet for an investment the user holds. Everything runs inside the check for the
     * bonus argument, which the investment factory always stores. It reads the same fields as
     * showProductInfo, then picks which date rows to show from the product type.
     */
    private fun showInvestmentInfo(investment: Investment) {
        // The bonus must be empty or a decimal string, because toBigDecimal throws
        // NumberFormatException on any other text. It is formatted as money in the investment's
        // own currency.
        arguments?.getString(ARG_BONUS)?.let { bonus ->
            if (bonus.isNotEmpty()) {
                setVisibleOrGone(binding.vBonusText, true)
                setVisibleOrGone(binding.vBonusValue, true)
                binding.vBonusValue.text = bonus.toBigDecimal().toMoney(investment.currencyAlpha3Code)
            } else {
                setVisibleOrGone(binding.vBonusText, false)
                setVisibleOrGone(binding.vBonusValue, false)
            }
            // Name, type, strategy, reference and frequency are set the same way for every product
            // type. Only the rows handled in the when below vary by type.
            binding.vAccountName.text = investment.productName.getName()
            binding.vAccountTypeValue.text = investment.productName.getType()
            binding.vDepositMaturityDateText.text =
                context?.run { getStringCustom(R.string.conditions_maturity_date) }
            binding.vInterestCalulationValue.text =
                when (investment.interestStrategy) {
                    Product.InterestStrategy.SIMPLE -> getStringCustom(R.string.conditions_interest_calculation_values_simple)
                    Product.InterestStrategy.COMPOUND ->
                        getStringCustom(R.string.conditions_interest_calculation_values_compound)
                    else -> ""
                }
            // The reference row and copy icon are never hidden in this path. The icon
            // force-unwraps profileProductId, so tapping it with a null reference throws.
            binding.vAccountReferenceValue.text = investment.profileProductId

            binding.vInterestPaymentValue.text = investment.interestPaymentFrequency.getFrequency()
            // The click runs the private copyToClipboard below, which copies the text and shows a
            // toast.
            binding.vDepositReferenceIcon.setOnClickListener {
                copyToClipboard(investment.profileProductId!!)
            }

            // The bonus rate is compared as text to "0". Any other value, including "0.0", takes
            // this branch and shows the base rate, the annual rate label, then " + " and the bonus
            // rate. This branch leaves the net rate rows untouched, so they keep their layout
            // visibility.
            if (investment.interestRateBonus != "0") {
                binding.vAppliedInterestRateValue.text =
                    investment.interestRate.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate) + "  + " + investment.interestRateBonus.toPercent()
            } else {
                Log.e("entro a una inversion", "entro a una inversion")
                binding.vAppliedInterestRateValue.text =
                    investment.interestRate.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate)

                // This branch also requires the investment to carry a net rate. Without one, both
                // rows are hidden. The other three flag and brand combinations hide them too.
                if ((isFeatureUABTax && isUab)) {
                    if (investment.netInterestRate != null) {
                        binding.vAppliedInterestRateValueNet.visibility = View.VISIBLE
                        binding.vAppliedInterestRateTextNet.visibility = View.VISIBLE

                        if (investment.productName == Investment.IbanProduct.star || investment.productName == Investment.IbanProduct.starv4 || investment.productName == Investment.IbanProduct.starv5 || investment.productName == Investment.IbanProduct.antares || investment.productName == Investment.IbanProduct.aura || investment.productName == Investment.IbanProduct.star_green) {
                            binding.vAppliedInterestRateValueNet.text = investment.netInterestRate!!.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate) + " " + getStringCustom(R.string.invest_tag_star)
                        } else {
                            binding.vAppliedInterestRateValueNet.text = investment.netInterestRate!!.toPercent() + " " + getStringCustom(R.string.global_annual_equivalent_rate)
                        }
                    } else {
                        binding.vAppliedInterestRateValueNet.visibility = View.GONE
                        binding.vAppliedInterestRateTextNet.visibility = View.GONE
                    }
                } else if ((isFeatureUABTax && !isUab)) {
                    binding.vAppliedInterestRateValueNet.visibility = View.GONE
                    binding.vAppliedInterestRateTextNet.visibility = View.GONE
                } else if ((!isFeatureUABTax && isUab)) {
                    binding.vAppliedInterestRateValueNet.visibility = View.GONE
                    binding.vAppliedInterestRateTextNet.visibility = View.GONE
                } else if ((!isFeatureUABTax && !isUab)) {
                    binding.vAppliedInterestRateValueNet.visibility = View.GONE
                    binding.vAppliedInterestRateTextNet.visibility = View.GONE
                }
            }

            // Get re-licencing properties
            if (shouldShowReLicencingProperties) {
                val assetRiskLevel = investment.assetRiskLevel
                val probabilityOfDefault = investment.probabilityOfDefault
                if (isNotBlankOrNull(assetRiskLevel)) {
                    binding.riskLevelTitle.visibility = View.VISIBLE
                    binding.riskLevelValue.text = assetRiskLevel
                }

                if (isNotBlankOrNull(probabilityOfDefault)) {
                    binding.probabilityTitle.visibility = View.VISIBLE
                    binding.probabilityValue.text = probabilityOfDefault?.toPercent()
                }
            }

            binding.vConditionsValue.text =
                investment.productName.getConditions(brandKey)

            // Picks which date and amount rows apply. ACCOUNT shows only an open date. The deposit
            // types show start, renewal, maturity and termination as available. TERM_ANNUITY and
            // RECURRING_INSTALLMENT show start and maturity plus the interest payee row.
            when (investment.productType) {
                Investment.ProductType.ACCOUNT -> {
                    binding.vAccountTypeText.text =
                        getStringCustom(R.string.conditions_account_name)
                    binding.vAccountReferenceText.text =
                        getStringCustom(R.string.conditions_account_reference)
                    binding.vStartDateText.text =
                        getStringCustom(R.string.conditions_open_date)
                    // Epoch start date rendered in the device's default locale, as day, full month
                    // name and four-digit year. The same pattern is used for every date in this
                    // method.
                    binding.vStartDateValue.text =
                        epochToDateFormatted(
                            epoch = investment.startDate,
                            outputFormat = "dd MMMM yyyy",
                            outputLocale = Locale.getDefault()
                        )
                    setVisibleOrGone(binding.vRenewalDateText, false)
                    setVisibleOrGone(binding.vRenewalDateValue, false)
                    setVisibleOrGone(binding.vRenewalAmountText, false)
                    setVisibleOrGone(binding.vRenewalAmountValue, false)
                    setVisibleOrGone(binding.vInitialInvestmentText, false)
                    setVisibleOrGone(binding.vInitialInvestmentValue, false)
                    setVisibleOrGone(binding.vDepositMaturityDateText, false)
                    setVisibleOrGone(binding.vDepositMaturityDateValue, false)
                    setVisibleOrGone(binding.vTerminationDateText, false)
                    setVisibleOrGone(binding.vTerminationDateValue, false)
                }

                // Both deposit types share labels, renewal, maturity and termination handling.
                // Renewal rows stay visible only when a last renewal date exists.
                Investment.ProductType.TERM_DEPOSIT, Investment.ProductType.ADVANCED_TERM_DEPOSIT -> {
                    binding.vAccountTypeText.text =
                        getStringCustom(R.string.conditions_investment_name)
                    binding.vAccountReferenceText.text =
                        getStringCustom(R.string.conditions_investment_reference)
                    binding.vStartDateText.text =
                        getStringCustom(R.string.conditions_start_date)
                    // When a renewal date exists, lastRenewalAmount is force-unwrapped, so the two
                    // must be present together or this throws.
                    investment.lastRenewalDate?.let { renewalDate ->
                        binding.vRenewalDateValue.text =
                            epochToDateFormatted(
                                epoch = renewalDate,
                                outputFormat = "dd MMMM yyyy",
                                outputLocale = Locale.getDefault()
                            )
                        binding.vRenewalAmountValue.text =
                            investment.lastRenewalAmount!!.toMoney(investment.currencyAlpha3Code)
                    } ?: run {
                        setVisibleOrGone(binding.vRenewalDateText, false)
                        setVisibleOrGone(binding.vRenewalDateValue, false)
                        setVisibleOrGone(binding.vRenewalAmountText, false)
                        setVisibleOrGone(binding.vRenewalAmountValue, false)
                    }
                    binding.vStartDateValue.text =
                        epochToDateFormatted(
                            epoch = investment.startDate,
                            outputFormat = "dd MMMM yyyy",
                            outputLocale = Locale.getDefault()
                        )
                    binding.vInitialInvestmentValue.text =
                        investment.initialDepositAmount.toMoney(investment.currencyAlpha3Code)
                    //Fecha de vencimiento
                    investment.termDate?.let {
                        // A deposit with no term date shows term_undefined, matching the undefined
                        // term text in the product path.
                        binding.vDepositMaturityDateValue.text = epochToDateFormatted(epoch = it, outputFormat = "dd MMMM yyyy", outputLocale = Locale.getDefault())
                    } ?: run {
                        binding.vDepositMaturityDateValue.text =
                            context?.getString(R.string.term_undefined)
                    }

                    // A termination date is shown only for MATURED or CANCELLED. If such an
                    // investment has no end date, the rows are left as the layout defines them,
                    // without text from here.
                    when (investment.profileProductStatus) {
                        Investment.ProductStatus.MATURED, Investment.ProductStatus.CANCELLED -> {
                            investment.endDate?.let {
                                binding.vTerminationDateValue.text =
                                    epochToDateFormatted(
                                        epoch = it,
                                        outputFormat = "dd MMMM yyyy",
                                        outputLocale = Locale.getDefault()
                                    )
                            }
                        }

                        else -> {
                            setVisibleOrGone(binding.vTerminationDateText, false)
                            setVisibleOrGone(binding.vTerminationDateValue, false)
                        }
                    }
                }

                // Annuities never show termination or renewal rows. If the term date is null, the
                // maturity value keeps whatever text the layout gave it.
                Investment.ProductType.TERM_ANNUITY -> {

                    setVisibleOrGone(binding.vTerminationDateText, false)
                    setVisibleOrGone(binding.vTerminationDateValue, false)
                    setVisibleOrGone(binding.vRenewalDateText, false)
                    setVisibleOrGone(binding.vRenewalDateValue, false)
                    setVisibleOrGone(binding.vRenewalAmountText, false)
                    setVisibleOrGone(binding.vRenewalAmountValue, false)

                    binding.vStartDateValue.text =
                        epochToDateFormatted(
                            epoch = investment.startDate,
                            outputFormat = "dd MMMM yyyy",
                            outputLocale = Locale.getDefault()
                        )
                    binding.vInitialInvestmentValue.text =
                        investment.initialDepositAmount.toMoney(investment.currencyAlpha3Code)

                    investment.termDate?.let {
                        binding.vDepositMaturityDateValue.text =
                            epochToDateFormatted(
                                epoch = it,
                                outputFormat = "dd MMMM yyyy",
                                outputLocale = Locale.getDefault()
                            )
                    }

                    // Unlike the product path, this hides both payee views explicitly when
                    // interest is paid to SELF.
                    if (investment.interestPaidTo != Product.InterestPaidTo.SELF) {
                        setVisibleOrGone(binding.vInterestPaidTo, true)
                        setVisibleOrGone(binding.vInterestPaidToValue, true)
                        binding.vInterestPaidToValue.text =
                            context?.run {
                                getStringCustom(R.string.global_product_complete_name_iban_account)
                            }
                    } else {
                        setVisibleOrGone(binding.vInterestPaidTo, false)
                        setVisibleOrGone(binding.vInterestPaidToValue, false)
                    }
                }

                // Handled the same way as TERM_ANNUITY: start date, initial deposit, optional
                // maturity date and the interest payee row.
                Investment.ProductType.RECURRING_INSTALLMENT -> {

                    setVisibleOrGone(binding.vTerminationDateText, false)
                    setVisibleOrGone(binding.vTerminationDateValue, false)
                    setVisibleOrGone(binding.vRenewalDateText, false)
                    setVisibleOrGone(binding.vRenewalDateValue, false)
                    setVisibleOrGone(binding.vRenewalAmountText, false)
                    setVisibleOrGone(binding.vRenewalAmountValue, false)

                    binding.vStartDateValue.text =
                        epochToDateFormatted(
                            epoch = investment.startDate,
                            outputFormat = "dd MMMM yyyy",
                            outputLocale = Locale.getDefault()
                        )
                    binding.vInitialInvestmentValue.text =
                        investment.initialDepositAmount.toMoney(investment.currencyAlpha3Code)

                    investment.termDate?.let {
                        binding.vDepositMaturityDateValue.text =
                            epochToDateFormatted(
                                epoch = it,
                                outputFormat = "dd MMMM yyyy",
                                outputLocale = Locale.getDefault()
                            )
                    }
                    if (investment.interestPaidTo != Product.InterestPaidTo.SELF) {
                        setVisibleOrGone(binding.vInterestPaidTo, true)
                        setVisibleOrGone(binding.vInterestPaidToValue, true)
                        binding.vInterestPaidToValue.text =
                            context?.run {
                                getStringCustom(R.string.global_product_complete_name_iban_account)
                            }
                    } else {
                        setVisibleOrGone(binding.vInterestPaidTo, false)
                        setVisibleOrGone(binding.vInterestPaidToValue, false)
                    }
                }
            }
        }
    }
    /**
     * Inside this method, context.copyToClipboard has an explicit Context receiver, so it resolves
     * to the core extension rather than back to this fragment member. That means there is no
     * recursion. requireContext throws if the fragment is detached, which cannot happen while its
     * view receives clicks.
     */
    private fun copyToClipboard(textToCopy: String) {
        val context = requireContext()

        // Copy using the Core helper
        context.copyToClipboard(textToCopy)

        // Show the generic copied message
        val message = getStringCustom(R.string.global_copied_toclipboard_message)
        // Short toast confirming the copy, shown on the same context used for the clipboard.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
