/*
 * Runs an invest-funds screen where the user enters an amount to move from an available balance
 * into a savings product, sees a projected end balance, and confirms the investment. newInstance
 * packs the balance, product and source profile product id into arguments, which onViewCreated
 * unpacks before wiring the input, promo code and warning-checkbox listeners. Every parsed amount
 * change runs updateLayout, which recomputes the forecast and decides between the below-minimum
 * error, the insufficient-funds error or an enabled start button. The start button opens a
 * ConfirmationDialog, whose onConfirmed callback waits two seconds and then sends the investment
 * request. onAttach must set listener before any other method runs, because nearly every step
 * reads it.
 */
package com.garvira.gazoo.ui.main.managefunds.invest

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.hideSoftInput
import com.garvira.core.showDialog
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Investment.IbanProduct.*
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.FAddInvestmentBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.PromoCode
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.userIsNonSophisticated
import java.math.BigDecimal
import java.util.Currency
import kotlin.math.pow

/**
 * Serves as the callback target for both the confirmation dialog and the promo code component, so
 * their events come back into this fragment's shared amount and promo state.
 */
class FInvestmentFunds : BaseMainFragment(), ConfirmationDialog.OnConfirmationDialogListener, PromoCode.OnSwitchListener {
    /**
     * Assigned only in onAttach, and only when the host context implements
     * OnMainInteractionListener; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnMainInteractionListener
    lateinit var mProduct: Product
    lateinit var binding: FAddInvestmentBinding

    /**
     * Set only when the "arg_balance" argument is present, which newInstance always supplies; it
     * is read on the first layout pass and on every validation in updateLayout.
     */
    private lateinit var mAccountBalance: BigDecimal
    /**
     * Holds the last amount reported by afterAmountChanged; it starts at zero, so the forecast is
     * zero until the user types.
     */
    private var mCurrentAmount = BigDecimal.ZERO
    /**
     * Sent verbatim as promoCode in both the promo check and the investment body; it is reset on
     * switch-off and whenever a promo check fails.
     */
    private var mPromoCode = ""
    /**
     * Whole days taken from the product, or 1 when the product has none; termInYears derives from
     * it by integer division, e.g. 730 gives 2 and 364 gives 0.
     */
    private var termInDays = 0
    private var termInYears = 0

    /**
     * Flipped by every checkbox callback instead of being read from the checkbox, so it stays
     * correct only while each callback matches exactly one state change.
     */
    private var isWarningSelected = false

    /**
     * Checked on every resume, so the promo view is hidden whenever the remote flag is off at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        if (!checkFlag(RemoteConfig.Flag.INVESTMENT_PROMO)) {
            binding.vPromoCode.setVisibleOrGone(false)
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the returned root is not
     * attached to container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FAddInvestmentBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(showBackButton = true, title = getStringCustom(R.string.top_bar_add_savings_product), rightButton = MainHeader.RightButton.NONE, headerColor = MainHeader.HeaderColor.LEGACY_COLOR)
        binding.vPromoCode.configView(this)
        // The trailing space separates the currency symbol from the typed digits shown next to it.
        binding.tvCurrency.text = "${Currency.getInstance(listener.getUserCurrency()).symbol} "
        // BigDecimal(String) throws NumberFormatException on malformed text, so the stored balance
        // must be a plain decimal string.
        arguments?.getString("arg_balance")?.let { mAccountBalance = BigDecimal(it) }
        arguments?.getSerializable(ARG_PRODUCT)?.let {
            mProduct = it as Product
            // A null term falls back to 1 day, and toInt truncates any fractional value.
            mProduct.termInDays?.let { days -> termInDays = days.toInt() } ?: run { termInDays = 1 }
            termInYears = termInDays / 365
        }
        binding.vAccountBalance.text = toMoney(mAccountBalance, listener.getUserCurrency())
        // Passing "0" makes updateInterestRate show only the base rate, with no bonus part.
        updateInterestRate(mProduct, "0")
        binding.vMinimumAmount.text = "${getStringCustom(R.string.manage_funds_minimum_amount)} ${toMoney(mProduct.minimumDepositAmount, listener.getUserCurrency())}"
        // Product names not listed here get an empty label rather than a fallback.
        binding.vProductName.text = when (mProduct.name) {
            iban_account -> getStringCustom(R.string.global_product_short_name_iban_account)
            iban_one -> getStringCustom(R.string.global_product_short_name_iban_one)
            iban_market -> getStringCustom(R.string.global_product_short_name_iban_market)
            iban_market5 -> getStringCustom(R.string.global_product_short_name_iban_market5)
            iban_investor -> getStringCustom(R.string.global_product_short_name_iban_investor)
            iban_dynamic -> getStringCustom(R.string.global_product_short_name_iban_dynamic)
            iban_market4 -> getStringCustom(R.string.global_product_short_name_iban_market4)
            iban_one3 -> getStringCustom(R.string.global_product_short_name_iban_one3)
            iban_30 -> getStringCustom(R.string.global_product_short_name_iban_30)
            iban_90 -> getStringCustom(R.string.global_product_short_name_iban_90)
            iban_180 -> getStringCustom(R.string.global_product_short_name_iban_180)
            smart_green -> getStringCustom(R.string.global_product_name_smart_green)
            else -> ""
        }
        // Must run after the term fields are set above, since the title is built from termInDays
        // and termInYears.
        binding.vTitleInterest.text = getFormattedForecast()
        binding.vProductConditions.setOnClickListener { listener.showConditions(mProduct) }
        // Asynchronous: the terms text stays empty until the user-details request returns.
        setupTermsAndConditions()
        binding.vInputAmount.hint = toMoney(BigDecimal.ZERO, listener.getUserCurrency())
        binding.vInputAmount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireContext().hideSoftInput(binding.vInputAmount)
            }
        }
        // Each parsed amount is stored, the cursor is moved to the end so reformatted text keeps
        // typing in place, and the whole layout is revalidated.
        binding.vInputAmount.afterAmountChanged {
            mCurrentAmount = it
            binding.vInputAmount.setSelection(binding.vInputAmount.length())
            updateLayout()
        }
        // Works on the raw text: a non-empty field hides the hint and shows the currency prefix,
        // while an empty field clears the error styling and restores the zero hint.
        binding.vInputAmount.afterTextChanged {
            if (it.isNotEmpty()) {
                binding.vInputAmount.hint = ""
                binding.tvCurrency.setVisibleOrGone(true)
            } else {
                cleanError()
                binding.tvCurrency.setVisibleOrGone(false)
                binding.vInputAmount.hint = toMoney(BigDecimal.ZERO, listener.getUserCurrency())
            }
        }
        // Disabled at once so repeated taps open only one dialog; it stays disabled until
        // updateLayout runs again. The dialog opens only when a profile product id argument
        // exists.
        binding.vStartInvestment.setOnClickListener {
            binding.vStartInvestment.isEnabled = false
            arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let { productId ->
                showDialog(
                        ConfirmationDialog.newInstance(
                                question = getStringCustom(R.string.manage_funds_popup_confirmation),
                                positiveAction = getStringCustom(R.string.global_ok),
                                negativeAction = getStringCustom(R.string.global_cancel),
                                listener = this,
                                profileProductId = productId,
                        ),
                        ConfirmationDialog.TAG,
                )
            }
        }

        // Users flagged by userIsUnsophisticated see a reflection-period notice and must tick a
        // risk checkbox before the start button can be enabled.
        if (userIsUnsophisticated()) {
            binding.vWarningText.apply {
                visibility = View.VISIBLE
                setText(R.string.investwarningreflection_period)
            }

            binding.vWarningCheck.apply {
                addCheckBox(
                        title = getStringCustom(R.string.investwarningrisks_warning),
                        item = ""
                )

                // Re-running updateLayout after each toggle keeps the button state in step with
                // the checkbox.
                setupCallback {
                    isWarningSelected = isWarningSelected.not()
                    updateLayout()
                }

                setTextSize(14)
            }
        }
    }

    /**
     * Builds the forecast title from the term. When the string contains both placeholders
     * literally, they are substituted by text replacement; otherwise the string is formatted with
     * positional arguments. For example, 730 days gives "2" plus the lowercase plural year label.
     */
    private fun getFormattedForecast(): String {
        val termLabel = getTermsLabel().lowercase()
        val duration = getDuration()
        val textForecast = getStringCustom(R.string.forecast_text)
        val termDefaultValue = "{{term_value}}"
        val labelDefaultValue = "{{term_label}}"
        if (textForecast.contains(termDefaultValue) && textForecast.contains(labelDefaultValue)) {
            return textForecast
                    .replace(termDefaultValue, duration)
                    .replace(labelDefaultValue, termLabel)
        }
        return getStringCustom(R.string.forecast_text, duration, termLabel)
    }

    /**
     * Whole years once the term reaches a year, otherwise days; 500 days gives "1", since the
     * leftover days are dropped.
     */
    private fun getDuration() = if (termInYears < 1) {
        termInDays.toString()
    } else {
        termInYears.toString()
    }

    /**
     * Chooses the singular label only for exactly one unit; 0 or 1 days both take the singular day
     * label.
     */
    private fun getTermsLabel() = if (termInYears < 1) {
        if (termInDays > 1) {
            getStringCustom(R.string.manage_funds_days)
        } else {
            getStringCustom(R.string.manage_funds_day)
        }
    } else {
        if (termInYears > 1) {
            getStringCustom(R.string.manage_funds_years)
        } else {
            getStringCustom(R.string.manage_funds_year)
        }
    }

    /**
     * Clears the promo state and recomputes the plain forecast, which never includes a promo
     * bonus.
     */
    override fun onPromoCodeSwitchOff() {
        mPromoCode = ""
        binding.vInputAmountInfo.setVisibleOrGone(false)
        calculateForecast()
    }

    /**
     * Checks a promo code against the current amount. On success with no errors, only a
     * BONUS_INTEREST_RATE promotion changes the displayed rate, and onSucceed receives its rate
     * and days. The other listed types, and any unlisted type, report "0" and 0. On errors or
     * request failure, onError receives the first error code and the stored promo is cleared.
     */
    override fun onSubmitPromoCode(promoCode: String, onSucceed: (String, Int) -> Unit, onError: (String?) -> Unit) {
        requireContext().hideSoftInput(binding.vAccountBalance)
        // Stored before the response arrives; both failure paths reset it.
        mPromoCode = promoCode
        arguments?.getString(ARG_PROFILE_PRODUCT_ID)?.let { profileProductId ->
            getCachedAuthenticationHeader { auth_header ->
                val body = JsonObject()
                body.addProperty("sourceProfileProductId", profileProductId)
                body.addProperty("productId", mProduct.id)
                body.addProperty("amount", mCurrentAmount.toString())
                body.addProperty("promoCode", promoCode)
                callAPI(
                        NetworkManager.PROFILE_PRODUCTS.checkPromoCodeStatus(
                                auth_header,
                                listener.getCurrentUser().cvl,
                                body
                        ),
                        {
                            // When the response or its data is null, neither onSucceed nor onError
                            // is called.
                            it?.data?.let { data ->
                                binding.vInputAmountInfo.setVisibleOrGone(true)
                                binding.vInputAmountInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))
                                var dailyInterestBonusAccount = "0"
                                var dailyInterestBonusTime = 0
                                var bonus = ""
                                data.bonusAmount?.let {
                                    bonus = "${getStringCustom(R.string.suffix_bonus)} ${toMoney(BigDecimal(data.bonusAmount), listener.getUserCurrency())}"
                                }
                                // A server-supplied expected balance overwrites the locally
                                // computed forecast, and the bonus line is shown only in that
                                // case.
                                data.expectedBalance?.let {
                                    binding.vInputAmountInfo.text = bonus
                                    binding.vValueInterest.text = toMoney(BigDecimal(data.expectedBalance), listener.getUserCurrency())
                                }
                                if (data.errors.isEmpty()) {
                                    // Relies on promotion being present whenever errors is empty;
                                    // the non-null assertion throws otherwise.
                                    when (data.promotion!!["type"].asString) {
                                        "BONUS_INTEREST_RATE" -> {
                                            if (data.promotion.has("value")) {
                                                if (data.promotion.getAsJsonObject("value").has("rate")) {
                                                    // The rate stays a string so that updateInterestRate
                                                    // can parse it as BigDecimal; days is read as an
                                                    // int.
                                                    dailyInterestBonusAccount = data.promotion.getAsJsonObject("value")["rate"].asString
                                                }
                                                if (data.promotion.getAsJsonObject("value").has("days")) {
                                                    dailyInterestBonusTime = data.promotion.getAsJsonObject("value")["days"].asInt
                                                }
                                            }
                                            updateInterestRate(mProduct, dailyInterestBonusAccount)
                                        }
                                        "INITIAL_INVESTMENT_PERCENTAGE" -> {
                                        }
                                        "FIXED" -> {
                                        }
                                    }
                                    onSucceed(dailyInterestBonusAccount, dailyInterestBonusTime)
                                } else {
                                    // Only the first error is reported, even when the server
                                    // returns several.
                                    onError(data.errors.first().code)
                                    mPromoCode = ""
                                    binding.vInputAmountInfo.text = ""
                                }
                            }
                        },
                        {
                            // The request-failure path clears the same state as the error branch
                            // above.
                            onError(it)
                            mPromoCode = ""
                            binding.vInputAmountInfo.text = ""
                        },
                )
            }
        }
    }

    /**
     * Shows the base rate alone, or "base + bonus" when the bonus parses to a value above zero,
     * each part formatted by toPercent. A non-numeric bonusExtra throws NumberFormatException, and
     * a zero or negative bonus shows only the base.
     */
    internal fun updateInterestRate(product: Product, bonusExtra: String) {
        val interestRate = product.interestRate
        var bonusInterest = BigDecimal.ZERO
        if (bonusExtra != "0") {
            bonusInterest = bonusInterest.add(BigDecimal(bonusExtra))
        }
        binding.vProductInterestRate.text = "${(if (bonusInterest > BigDecimal.ZERO) "${interestRate.toPercent()} + ${bonusInterest.toString().toPercent()}" else interestRate.toPercent())} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)}"
    }

    /**
     * Projects amount × growth factor over the term in years: whole years when the term is at
     * least a year, otherwise termInDays/365. At 5% over 2 years, 1000 becomes 1100 with SIMPLE (1
     * + 0.05×2) and 1102.50 with COMPOUND (1.05²). A 400-day term counts as exactly 1 year.
     */
    private fun calculateForecast() {
        val days = if (termInYears > 0) {
            termInYears.toDouble()
        } else {
            termInDays / 365.toDouble()
        }
        // As an expression, this when must cover every InterestStrategy value, so adding a
        // strategy requires a new branch here.
        val forecast = when (mProduct.interestStrategy) {
            // BigDecimal(Double) keeps the full binary expansion of the double; toMoney handles
            // the display rounding.
            Product.InterestStrategy.SIMPLE -> BigDecimal(1 + (mProduct.interestRate.toDouble() / 100) * days)
            Product.InterestStrategy.COMPOUND -> BigDecimal((1 + (mProduct.interestRate.toDouble() / 100)).pow(days))
        }
        binding.vValueInterest.text = toMoney(mCurrentAmount.multiply(forecast), listener.getUserCurrency())
    }

    /**
     * With a balance of 500 and a minimum of 100: 50 shows the below-minimum error and a remaining
     * 450; 200 is valid, showing 300; 600 shows insufficient funds and the full 500.
     */
    private fun updateLayout() {
        calculateForecast()
        if (mCurrentAmount <= mAccountBalance) {
            if (mCurrentAmount < mProduct.minimumDepositAmount) {
                showAmountError()
            } else {
                cleanError()
                binding.vPromoCode.enable(true)
                // Reached only for valid amounts; error paths disable the button in
                // showAmountError.
                binding.vStartInvestment.isEnabled = shouldEnableButton()
            }

            // Shows what would remain after investing the typed amount.
            binding.vAccountBalance.text = toMoney(mAccountBalance.subtract(mCurrentAmount), listener.getUserCurrency())
        } else if (mCurrentAmount > mAccountBalance) {
            showAmountError()
            binding.vAccountBalance.text = toMoney(mAccountBalance.subtract(BigDecimal.ZERO), listener.getUserCurrency())
        }
    }

    private fun shouldEnableButton(): Boolean {
        return if (userIsUnsophisticated()) {
            isWarningSelected
        } else {
            true
        }
    }

    /**
     * Disables and unchecks the promo component and the start button, then picks the message:
     * below-minimum when the amount is under the product minimum, otherwise insufficient funds.
     */
    private fun showAmountError() {
        binding.vPromoCode.enable(false)
        binding.vPromoCode.setChecked(false)

        binding.vStartInvestment.isEnabled = false
        binding.vInputAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        binding.vInputAmountInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        binding.vInputAmountInfo.setVisibleOrGone(true)
        if (mCurrentAmount < mProduct.minimumDepositAmount) {
            binding.vInputAmountInfo.text = getStringCustom(
                    R.string.initial_investment_screen_select_initial_investment_error_message_below_min,
                    toMoney(mProduct.minimumDepositAmount, listener.getUserCurrency())
            )
        } else {
            binding.vInputAmountInfo.text = getStringCustom(
                    R.string.transfer_error_insufficient_funds_title
            )
        }
    }

    /**
     * Restores the normal input colours and hides the info line; it does not touch the button or
     * the promo component.
     */
    private fun cleanError() {
        binding.vInputAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
        binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
        binding.vInputAmountInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueyGrey))
        binding.vInputAmountInfo.setVisibleOrGone(false)
        binding.vInputAmountInfo.text = ""
    }

    /**
     * The lambda reads mCurrentAmount and mPromoCode when the two-second delay ends, not when the
     * user confirms. The posted runnable is not cancelled, so callInvestProduct's own checks
     * decide whether the request goes out.
     */
    override fun onConfirmed(profileProductId: String) {
        binding.loadingScreen.setVisibleOrGone(true)
        listener.hideHeader()
        binding.loadingScreen.setLoadingText(getStringCustom(R.string.manage_funds_loading_message))
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    callInvestProduct(mProduct, mCurrentAmount, mPromoCode, profileProductId)
                },
                2 * 1000L,
        )
    }

    /**
     * Builds "part1 part2 part3 part4", where part2 links to terms and part4 links to the privacy
     * policy. The URL template depends on isUAB from the user-details response. When the request
     * fails, the error handler does nothing and the text stays unset.
     */
    private fun setupTermsAndConditions() {
        getCachedAuthenticationHeader { auth_header ->
            callAPI(
                    NetworkManager.USER.userDetails(
                            headers = auth_header
                    ),
                    { user ->
                        user?.data?.let { data ->
                            val spannableBuilder = SpannableStringBuilder("${getStringCustom(R.string.manage_funds_terms_conditions_1)} ")
                            spannableBuilder.append(getStringCustom(R.string.manage_funds_terms_conditions_2))
                            spannableBuilder.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            listener.showLinkInBrowser(
                                                    if (data.isUAB) {
                                                        getStringCustom(R.string.uab_terms_and_conditions_product, Investment.IbanProduct.renameProduct(mProduct.name.value), LocaleHelper.defaultCountry.lowercase())
                                                    } else {
                                                        getStringCustom(R.string.flavor_url_terms_conditions, Investment.IbanProduct.renameProduct(mProduct.name.value), LocaleHelper.defaultLanguage)
                                                    }
                                            )
                                        }
                                    },
                                    spannableBuilder.length - getStringCustom(R.string.manage_funds_terms_conditions_2).length,
                                    spannableBuilder.length,
                                    0,
                            )
                            spannableBuilder.append(" ${getStringCustom(R.string.manage_funds_terms_conditions_3)} ")
                            spannableBuilder.append(getStringCustom(R.string.manage_funds_terms_conditions_4))
                            spannableBuilder.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            listener.showLinkInBrowser(
                                                    if (data.isUAB) {
                                                        getStringCustom(R.string.uab_privacy_policy_product, Investment.IbanProduct.renameProduct(mProduct.name.value), LocaleHelper.defaultCountry.lowercase())
                                                    } else {
                                                        getStringCustom(R.string.flavor_url_privacy_policy, Investment.IbanProduct.renameProduct(mProduct.name.value), LocaleHelper.defaultLanguage)
                                                    }
                                            )
                                        }
                                    },
                                    spannableBuilder.length - getStringCustom(R.string.manage_funds_terms_conditions_4).length,
                                    spannableBuilder.length,
                                    0,
                            )
                            // Without LinkMovementMethod, the ClickableSpans would not receive
                            // taps.
                            binding.termsConditionsText.movementMethod = LinkMovementMethod.getInstance()
                            binding.termsConditionsText.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
                        }
                    },
                    {
                    },
            )
        }
    }

    /**
     * Sends the investment with the same fields as the promo check. On success, it logs analytics,
     * hides the loading screen and hands the response data to the host. On failure, it shows a
     * toast from ErrorCode and hides the loading screen.
     */
    private fun callInvestProduct(product: Product, amount: BigDecimal, promoCode: String, sourceProfileProductId: String) {
        // Only invest while this screen is still attached and registered under its tag
        if (isAdded && parentFragmentManager.findFragmentByTag(TAG) != null) {
            getCachedAuthenticationHeader { auth_header ->
                val body = JsonObject()
                body.addProperty("sourceProfileProductId", sourceProfileProductId)
                body.addProperty("productId", product.id)
                body.addProperty("amount", amount.toString())
                body.addProperty("promoCode", promoCode)
                callAPI(
                        NetworkManager.PROFILE_PRODUCTS.investInProduct(
                                auth_header,
                                listener.getCurrentUser().cvl,
                                body
                        ),
                        {
                            // A null response leaves the loading screen showing.
                            it?.let { response ->
                                listener.logActionSuccess(AnalyticsEvent.ActionName.COMPLETE_INVESTMENT, AnalyticsEvent.EventContext.INVEST_FUNDS)
                                binding.loadingScreen.setVisibleOrGone(false)
                                listener.requestAccountsUpdate(response.data)
                            }
                        },
                        {
                            // A null error code is looked up as an empty string.
                            longToast(ErrorCode.findError(it.orEmpty()).textForError)
                            binding.loadingScreen.setVisibleOrGone(false)
                        },
                )
            }
        }
    }

    /**
     * Fails fast when the host cannot serve as OnMainInteractionListener, since every later step
     * depends on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnMainInteractionListener) {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        } else {
            listener = context
        }
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is that class's canonical
         * name; the screen must be added under this exact tag, or callInvestProduct sends nothing.
         */
        val TAG: String = javaClass.canonicalName
        private const val ARG_PRODUCT = "arg_product"
        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"

        /**
         * The balance travels as a string so it can be rebuilt exactly as a BigDecimal in
         * onViewCreated.
         */
        fun newInstance(accountBalance: BigDecimal, product: Product, profileProductId: String): FInvestmentFunds {
            val fragment = FInvestmentFunds()
            val args = Bundle()
            args.putString("arg_balance", accountBalance.toString())
            args.putSerializable(ARG_PRODUCT, product)
            args.putString(ARG_PROFILE_PRODUCT_ID, profileProductId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Requires both the user check and the remote feature flag, so turning the flag off removes
     * the warning and the checkbox gate.
     */
    private fun userIsUnsophisticated(): Boolean {
        return userIsNonSophisticated(listener.getCurrentUser()) && checkFlag(FeatureFlag.RELICENCING_NON_SOPHISTICATED_USER_WARNINGS)
    }
}
