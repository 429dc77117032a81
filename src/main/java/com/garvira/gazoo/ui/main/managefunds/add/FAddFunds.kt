/*
 * Collects a deposit amount and a deposit method for one account, then sends the user to the
 * screen for that method. The amount lives in the companion's shared deposit object, which
 * newInstance resets and the next screens receive. The input listeners write to that object, and
 * updateLayout re-checks it against the minimum and the selected method's limit after every
 * amount, method or promo code change. onViewCreated loads the account, referral bonus, product
 * list and user details. onResume rebuilds the deposit-method list from the server response,
 * filtered by remote flags, and the continue button checks terms acceptance before handing off.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.hideSoftInput
import com.garvira.core.showFragment
import com.garvira.core.showSoftInput
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.BuildConfig
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethods
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.FAddFundsBinding
import com.garvira.gazoo.ui.adapters.DepositMethodsAdapter
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.PromoCode
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.StringUtils
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * A simple [Fragment] subclass.
 */
class FAddFunds : BaseMainFragment(),
    PromoCode.OnSwitchListener,
    DepositMethodsAdapter.OnDepositMethodInteractionListener {


    override fun onDepositMethodSelected() {
        // Selecting a method re-checks the amount against the selected method's limit.
        updateLayout()
    }

    /**
     * Clearing both the code on the shared deposit and the bonus keeps later requests and the rate
     * text from carrying a promo that has been switched off.
     */
    override fun onPromoCodeSwitchOff() {
        deposit.promoCode = ""
        promoCodeBonus = ""
        updateLayout()
    }

    /**
     * Sends the current amount with the code to the deposit preview endpoint. The code is written
     * to the shared deposit before the request is sent, and the response reaches the caller's
     * onSucceed and onError through the callback objects.
     */
    override fun onSubmitPromoCode(
        promoCode: String,
        onSucceed: (bonusName: String, amountToReceive: Int) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        hideSoftInput(requireContext(), binding.vAddFundsCard)
        deposit.promoCode = promoCode
        getCachedAuthenticationHeader { header ->
            val json = JsonObject()
            json.addProperty("amount", deposit.amount.toString())
            json.addProperty("promoCode", promoCode)
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.depositPreview(
                    header,
                    listener.getCurrentUser().cvl,
                    mainAccount.profileProductId!!,
                    json
                ),
                onSuccess = PromoCodeSuccessCallback(this, onSucceed, onError),
                onError = { PromoCodeErrorCallback(onError, this)(it.orEmpty()) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FAddFundsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Set in onCreateView; every other member reads views through it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FAddFundsBinding

    /**
     * Assigned in onAttach from the host activity, which throws if the host does not implement the
     * interface.
     */
    lateinit var listener: OnMainInteractionListener
    /**
     * Read from the arguments in onViewCreated and passed on to the manual transfer screen; it
     * stays empty when no argument was given.
     */
    var targetProductId: String = ""
    /**
     * Null until the first deposit-methods response arrives in onResume. While it is null,
     * isAmountReady returns false, so the continue button stays disabled.
     */
    var paymentTypeAdapter: DepositMethodsAdapter? = null
    /**
     * When true, the direct transfer method is removed from the list built in onResume.
     */
    var isUABUser = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading shown here is hidden again in onDestroyView.
        listener.showLoading()
        listener.showBottomNavigation(true)
        binding.currency = listener.getUserCurrency()
        binding.tvAddCurrency.text =
            "${Currency.getInstance(listener.getUserCurrency()).symbol} "
        // The minimum starts at zero, so isAmountReady accepts any amount of zero or more until
        // something sets a higher value.
        binding.minDeposit = BigDecimal.ZERO

        binding.country = listener.getCurrentUser().countryOfResidence.countryCode.lowercase()

        // The scheduled deposits header button appears only for residents of Mexico with both
        // flags on; every other case gets the same header with no right button.
        if (binding.country == "mx" && checkFlag(RemoteConfig.Flag.CONEKTA) && checkFlag(
                RemoteConfig.Flag.SCHEDULED_DEPOSITS
            )
        ) {
            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.global_add_funds),
                rightButton = MainHeader.RightButton.SCHEDULED_DEPOSITS,
                headerColor = MainHeader.HeaderColor.TRANSPARENT
            )
        } else {
            listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.global_add_funds),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.TRANSPARENT
            )
        }
        // mainAccount has to arrive here, because the requests below dereference its
        // profileProductId with !!.
        arguments?.getSerializable(ARG_IBAN_ACCOUNT)?.let {
            mainAccount = it as Investment
        }
        arguments?.getString(ARG_TARGET_PRODUCT_ID)?.let {
            targetProductId = it
        }

        binding.vPromoCode.configView(this)
        binding.vDisclaimerView.setDisclaimerText(getStringCustom(R.string.deposit_disclaimer))

        // The keyboard follows focus: gaining focus shows it and losing focus hides it.
        binding.vInputAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftInput(requireContext(), binding.vInputAmount)
            } else {
                showSoftInput(requireContext(), binding.vInputAmount)
            }
        }

        // The three loads below are independent and finish in no fixed order; each one builds its
        // request inside the cached header callback.
        getCachedAuthenticationHeader { header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.getProductById(
                    headers = header,
                    cvl = listener.getCurrentUser().cvl,
                    productId = mainAccount.profileProductId!!
                ),
                onSuccess = AddFundsAccountLoaded(this),
                onError = {

                }
            )
        }

        getCachedAuthenticationHeader { header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.checkReferralBonus(
                    headers = header,
                    cvl = listener.getCurrentUser().cvl,
                    profileProductId = mainAccount.profileProductId!!
                ),
                onSuccess = AddFundsReferralBonusHandler(this),
                onError = { AddFundsReferralErrorHandler(this)(it.orEmpty()) }
            )
        }

        getCachedAuthenticationHeader { header ->
            val whereClause = HashMap<String, String>()
            // Limits the product list to enabled products of type ACCOUNT.
            whereClause["enabled~eq"] = "true"
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.listProductsByType(
                    headers = header,
                    types = listOf("ACCOUNT"),
                    options = whereClause
                ),
                onSuccess = AddFundsProductLoaded(this),
                onError = { AddFundsProductError(this)(it.orEmpty()) }
            )
        }
        binding.vInputAmount.hint = BigDecimal.ZERO.toMoney(listener.getUserCurrency())
        // Runs on each amount edit. It stores the amount on the shared deposit, keeps the cursor
        // at the end of the formatted text, enables the promo code only for a valid amount, passes
        // the amount to the adapter for its limit checks, and then refreshes the button and error
        // state.
        binding.vInputAmount.afterAmountChanged {
            deposit.amount = it
            binding.vInputAmount.setSelection(binding.vInputAmount.length())
            binding.vPromoCode.enable(isAmountReady())
            paymentTypeAdapter?.updateCurrentAmount(deposit.amount)
            updateLayout()
        }

        // The currency symbol and the placeholder hint swap places: typing hides the hint and
        // shows the symbol, while clearing the field restores the zero hint and drops any error
        // colours.
        binding.vInputAmount.afterTextChanged { input ->
            if (input.isNotEmpty()) {
                binding.vInputAmount.hint = ""
                binding.tvAddCurrency.setVisibleOrGone(true)
            } else {
                cleanError()
                binding.tvAddCurrency.setVisibleOrGone(false)
                binding.vInputAmount.hint =
                    BigDecimal.ZERO.toMoney(listener.getUserCurrency())
            }
        }

        // A preset amount from newInstance fills the field and locks it against edits, and the
        // button state is checked right away.
        arguments?.getSerializable(ARG_AMOUNT_TO_PAY)?.let {
            binding.vInputAmount.setText(it.toString())
            binding.vInputAmount.isEnabled = false
            binding.vContinueButton.isEnabled = isUserReadyToContinue()
        }

        setTermsConditionsTextViewSpan()

        binding.vAccountConditions.setOnClickListener {
            listener.showConditions(investment = mainAccount)
        }

        // The button is disabled on tap before the asynchronous terms check. It is enabled again
        // by updateLayout on the next change, or when accepting terms fails.
        binding.vContinueButton.setOnClickListener {
            binding.vContinueButton.isEnabled = false
            checkAcceptedTermsAndConditions {
                // The minimum is checked again after the network round trip, so an amount below it
                // shows the error instead of leaving the screen.
                if (deposit.amount >= binding.minDeposit!!) {
                    // The method the user picked in the list decides the next screen; the button
                    // stays disabled so a double tap cannot start two flows.
                    DepositMethodSelectionAction(this)()
                } else {
                    showAmountError()
                }
            }
        }
    }

    /**
     * Pairs with the showLoading call in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener.hideLoading()
    }

    /**
     * Builds the rate label from the account rate, then the sum of the account bonus and the promo
     * bonus when that sum is positive, then the annual equivalent rate label. For example, rate 2,
     * account bonus 0.5 and promo bonus 0.25 give a bonus total of 0.75, so the label shows the
     * rate as a percent, a plus sign and 0.75 as a percent. When both bonuses are "0", only the
     * rate is shown.
     */
    fun updateInterestRate(mainAccount: Investment, promoCodeBonus: String) {
        val interestRate = mainAccount.interestRate
        var totalBonusInterestRate = BigDecimal.ZERO

        if (mainAccount.interestRateBonus != "0") {
            totalBonusInterestRate += BigDecimal(mainAccount.interestRateBonus)
        }
        if (promoCodeBonus != "0") {
            totalBonusInterestRate += BigDecimal(promoCodeBonus)
        }

        val ir = if (totalBonusInterestRate > BigDecimal.ZERO) {
            "${interestRate.toPercent()} + ${totalBonusInterestRate.toString().toPercent()}"
        } else {
            interestRate.toPercent()
        }
        val btir = "$ir ${requireContext().getStringCustom(
            R.string.global_annual_equivalent_rate)}"
        binding.vAccountInterestRate.text = btir
    }

    /**
     * Passes the user details response to TermsConditionsTextSetter; a failed request changes
     * nothing on screen.
     */
    private fun setTermsConditionsTextViewSpan() {
        getCachedAuthenticationHeader { header ->
            callAPI(

                call = NetworkManager.USER.userDetails(header),
                onSuccess = TermsConditionsTextSetter(this),
                onError = { }
            )
        }
    }

    /**
     * Starts a direct transfer by posting the amount, the promo code, the language and fixed
     * widget display settings for the account. Success and failure are each logged as an analytics
     * event, and on failure the server message is shown as a toast.
     */
    fun proceedToUnnaxWidget() {
        getCachedAuthenticationHeader { header ->
            val language = Locale.getDefault()
            // The language code comes from the device's default locale.
            val langCode: String = with(StringUtils) { language.getISO2Language() }
            val json = JsonObject()
            json.addProperty("amount", deposit.amount.toString())
            json.addProperty("promoCode", deposit.promoCode)
            json.addProperty("language", langCode)
            json.addProperty("urlOk", "https://payments.example/deposit/api/ok")
            json.addProperty("urlKo", "https://payments.example/deposit/api/error")
            json.addProperty("urlLogo", "https://static.payments.example/images/LOGO-UNNAX-SPLASH.png")
            json.addProperty("target", "frame")
            json.addProperty("baseColor", "#367FFF")
            json.addProperty("hasHeader", "true")
            json.addProperty("hasLogo", "true")
            json.addProperty("hasHeader", "true")
            json.addProperty("creditCard", "true")
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.addDepositUnnax(
                    header, listener.getCurrentUser().cvl,
                    mainAccount.profileProductId!!,
                    json
                ),
                onSuccess = { depositUnnaxResponse ->
                    listener.logMixpanelEvent(
                        action = "Unnax Direct Transfer Added Funds",
                        MixpanelEvent.EventContext.APP
                    )
                    AddFundsUnnaxResponseHandler(this)(depositUnnaxResponse)
                },
                onError = {
                    listener.logMixpanelEvent(
                        action = "Unnax Direct Transfer Added Funds Failed",
                        MixpanelEvent.EventContext.APP
                    )
                    listener.showToastWithMessage(message = it)
                }
            )
        }
    }

    /**
     * Asks which deposit methods the account supports; the response reaches onSuccess through
     * PaymentTypesSuccessCallback.
     */
    private fun getAvailablePaymentTypes(onSuccess: (depositMethodsResponse: DepositMethods) -> Unit) {
        getCachedAuthenticationHeader { header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.checkDepositMethods(
                    headers = header,
                    cvl = listener.getCurrentUser().cvl,
                    profileProductId = mainAccount.profileProductId!!
                ),
                onSuccess = PaymentTypesSuccessCallback(onSuccess),
                onError = { PaymentTypesErrorCallback(this)(it.orEmpty()) }
            )
        }
    }

    /**
     * Loads the profile and hands it, together with onTermsAccepted, to
     * CheckTermsAcceptedCallback. Nothing here re-enables the continue button.
     */
    private fun checkAcceptedTermsAndConditions(onTermsAccepted: () -> Unit) {
        getCachedAuthenticationHeader { header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.getProfile(
                    headers = header,
                    cvl = listener.getCurrentUser().cvl
                ),
                onSuccess = CheckTermsAcceptedCallback(onTermsAccepted, this),
                onError = { CheckTermsErrorCallback(this)(it.orEmpty()) }
            )
        }
    }

    /**
     * Records acceptance with the server and continues on success. On failure it logs an analytics
     * event and re-enables the continue button that the tap disabled.
     */
    fun acceptTermsAndConditions(onTermsAccepted: () -> Unit) {
        getCachedAuthenticationHeader { header ->
            callAPI(
                call = NetworkManager.PROFILE_PRODUCTS.acceptInvestmentTermsAndConditions(
                    header,
                    listener.getCurrentUser().cvl
                ),
                onSuccess = {
                    onTermsAccepted()
                },
                onError = {
                    listener.logMixpanelEvent(
                        action = "Invest Terms Not Accepted",
                        MixpanelEvent.EventContext.APP
                    )
                    binding.vContinueButton.isEnabled = true
                }
            )
        }
    }

    /**
     * Opens the manual transfer details with the shared deposit, the account's product id and the
     * target product id.
     */
    fun proceedToWireTransferDetails() {
        val productId = mainAccount.profileProductId!!
        showFragment(
            this,
            FManualTransferDetails
                .newInstance(deposit, productId, targetProductId), R.id.frame,
            FManualTransferDetails.TAG,
            true
        )
    }

    fun proceedToBanregio() {
        // Without an adapter, or when the deposit methods response lists no options for Banregio,
        // Banregio falls back to the banking-details screen.
        paymentTypeAdapter?.takeIf { it.hasOptions(DepositMethod.BANREGIO_DIRECT_DEPOSIT) }?.let {
            showFragment(
                this,
                FTopUpSource.newInstance(DepositMethod.BANREGIO_DIRECT_DEPOSIT),
                R.id.frame,
                FTopUpSource.TAG,
                true
            )
        } ?: run {
            showFragment(
                this,
                FEditBankingDetails.newInstance(deposit),
                R.id.frame,
                FEditBankingDetails.TAG,
                true
            )
        }
    }

    /**
     * Users with saved cards go to the source picker for card deposits; users with none go
     * straight to entering card details for the current deposit.
     */
    fun proceedToCardDeposit() {
        getPayInCards { cards ->
            if (cards.isNotEmpty()) {
                showFragment(
                    this,
                    FTopUpSource.newInstance(DepositMethod.CONEKTA_CARD_DEPOSIT),
                    R.id.frame,
                    FTopUpSource.TAG,
                    true
                )
            } else {
                showFragment(
                    this,
                    FAddCardDetails.newInstance(deposit), R.id.frame,
                    FAddCardDetails.TAG,
                    true
                )
            }
        }
    }

    private fun getPayInCards(onSuccess: (cards: List<ExternalCardInfo>) -> Unit) {
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(
                call = NetworkManager.CARD_DEPOSIT.getCardsForUser(
                    authenticationHeader,
                    listener.getCurrentUser().cvl
                ),
                onSuccess = PayInCardsSuccessCallback(onSuccess),
                onError = { PayInCardsErrorCallback(this)(it.orEmpty()) }
            )
        }
    }

    /**
     * Fetches the card providers for the user; it is called only from onResume, to feed the method
     * adapter.
     */
    private fun getCardProviders(onSuccess: (cardProviders: ArrayList<CardProvidersResponse.CardProvider>) -> Unit) {
        getCachedAuthenticationHeader { authenticationHeader ->
            callAPI(
                call = NetworkManager.CARD_DEPOSIT.cardProviders(
                    authenticationHeader,
                    listener.getCurrentUser().cvl
                ),
                onSuccess = CardProvidersSuccessCallback(onSuccess),
                onError = { CardProvidersErrorCallback(this)(it.orEmpty()) }
            )
        }
    }

    /**
     * Set from the arguments in onViewCreated and used by every account request through its
     * profileProductId.
     */
    lateinit var mainAccount: Investment
    /**
     * Bonus rate text from a promo code; it is cleared when the switch is turned off and whenever
     * the amount error is shown.
     */
    var promoCodeBonus: String = ""

    /**
     * Central refresh after amount, method or promo changes. The button needs both a valid amount
     * and a selected method, while the error reflects only the amount.
     */
    private fun updateLayout() {
        binding.vContinueButton.isEnabled = isUserReadyToContinue()
        if (!isAmountReady()) {
            showAmountError()
        } else {
            cleanError()
        }
    }

    private fun showAmountError() {
        binding.vInputAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorDarkCoral
            )
        )
        binding.tvAddCurrency.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorDarkCoral
            )
        )
        binding.vInputAmountInfo.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorDarkCoral
            )
        )
        binding.vMinimumAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorGold
            )
        )
        binding.vInputAmountInfo.setVisibleOrGone(true)
        // An amount below 1 shows the minimum message with 1 formatted in the user's currency; any
        // other failing amount shows the limit warning with the selected method's limit. For
        // example, 0.50 gives the minimum text, and 600 against a limit of 500 gives the limit
        // warning.
        binding.vInputAmountInfo.text = if (deposit.amount < BigDecimal(1)) {
            "${
                getStringCustom(
                    R.string.manage_funds_minimum_amount
                )
            } ${BigDecimal(1).toMoney(listener.getUserCurrency())}"
        } else {
            getStringCustom(

                R.string.deposit_funding_method_global_limit_warning,
                paymentTypeAdapter?.getCurrentSelectionLimit()?.toMoney(listener.getUserCurrency()).toString()
            )
        }
        // An invalid amount drops any applied promo code and bonus, so a promo never carries
        // forward with an amount that failed the check.
        deposit.promoCode = ""
        promoCodeBonus = ""
    }

    /**
     * Restores the normal colours and hides the info line; it does not touch the promo code.
     */
    private fun cleanError() {
        binding.vInputAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDenimBlue
            )
        )
        binding.tvAddCurrency.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDenimBlue
            )
        )
        binding.vMinimumAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueyGrey
            )
        )
        binding.vInputAmountInfo.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorBlueyGrey
            )
        )
        binding.vInputAmountInfo.setVisibleOrGone(false)
        binding.vInputAmountInfo.text = ""
    }

    private fun isUserReadyToContinue(): Boolean {
        return isAmountReady() && isPaymentTypeReady()
    }

    /**
     * With no adapter yet, the amount is never ready. Otherwise the amount must reach minDeposit
     * and, when the selected method has a limit, stay at or under it. With minimum 0 and limit
     * 500, 200 passes and 600 fails; with no limit, only the minimum applies.
     */
    private fun isAmountReady(): Boolean {
        paymentTypeAdapter?.let {
            val maxAmount = it.getCurrentSelectionLimit()
            return if (maxAmount != null) deposit.amount >= binding.minDeposit!! && deposit.amount <= maxAmount else deposit.amount >= binding.minDeposit
        }
        return false
    }

    /**
     * True once the user has picked a method in the adapter.
     */
    private fun isPaymentTypeReady(): Boolean {
        return paymentTypeAdapter?.getCurrentSelection() != null
    }

    /**
     * Pairs this view-exit event with the view-enter event logged in onResume.
     */
    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.INPUT_AMOUNT, AnalyticsEvent.EventContext.APP)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        listener.logMixpanelEvent(
            action = "Visit Add Funds Screen",
            MixpanelEvent.EventContext.APP
        )
        listener.logViewEnter(AnalyticsEvent.ViewName.INPUT_AMOUNT, AnalyticsEvent.EventContext.APP)
        // Any schedule left from an earlier visit is cleared each time the screen resumes.
        deposit.schedule = null
        // A code still on the shared deposit is submitted again so its bonus shows after
        // returning; otherwise the switch is reset to off.
        if (deposit.promoCode.isNotBlank()) {
            binding.vPromoCode.submit()
        } else {
            binding.vPromoCode.setChecked(false)
        }
        // Rebuilds the method list on every resume. Unknown entries are dropped first, and then
        // each of four methods is removed when its flag is off; one card method is kept for test
        // users even with its flag off, and direct transfer is also removed when isUABUser is set.
        // For example, with every flag off and a regular user, all four checked methods go and
        // only the other known methods remain.
        getAvailablePaymentTypes { methods ->
            val availableTypes = ArrayList<DepositMethod>()
            // Keep only the deposit methods this app knows about
            availableTypes.addAll(methods.depositMethods.filter { DepositMethod.values().contains(it) })
            if (!checkFlag(RemoteConfig.Flag.BANREGIO)) {
                availableTypes.remove(DepositMethod.BANREGIO_DIRECT_DEPOSIT)
            }
            if (!checkFlag(RemoteConfig.Flag.CONEKTA) && !listener.getCurrentUser().testUser) {
                availableTypes.remove(DepositMethod.CONEKTA_CARD_DEPOSIT)
            }
            if (!checkFlag(RemoteConfig.Flag.PECUNPAY)) {
                availableTypes.remove(DepositMethod.PECUNPAY_CARD_DEPOSIT)
            }

            if (!checkFlag(FeatureFlag.UNNAX_DIRECT_TRANSFER) || isUABUser) {
                availableTypes.remove(DepositMethod.UNNAX_DIRECT_TRANSFER)
            }
            // Providers are requested only when a card method survives the filtering, and the list
            // is given to the adapter below.
            val cardProvidersList = ArrayList<CardProvidersResponse.CardProvider>()
            if (availableTypes.contains(DepositMethod.CONEKTA_CARD_DEPOSIT) ||
                availableTypes.contains(DepositMethod.PECUNPAY_CARD_DEPOSIT)
            ) {
                getCardProviders { cardProviders ->
                    cardProvidersList.addAll(cardProviders)
                }
            }
            // A new adapter replaces any previous one on each resume and is given the current
            // amount at once, so its limit applies immediately.
            paymentTypeAdapter = DepositMethodsAdapter(
                availableTypes,
                methods.configs,
                methods.options,
                cardProvidersList,
                listener.getUserCurrency(),
                this
            )
            binding.vPaymentTypeRecyclerView.adapter = paymentTypeAdapter
            paymentTypeAdapter?.updateCurrentAmount(deposit.amount)
            binding.vContinueButton.isEnabled = isUserReadyToContinue()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every other member relies on listener, so a host that does not implement the interface
        // fails here, at attach time.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    companion object {
        private const val ARG_IBAN_ACCOUNT = "arg_iban_account"
        private const val ARG_TARGET_PRODUCT_ID = "arg_target_product_id"
        private const val ARG_AMOUNT_TO_PAY = "arg_amount_to_pay"

        val TAG: String = javaClass.canonicalName as String
        /**
         * Shared by every instance and by the next screens that receive it. newInstance replaces
         * it, so opening a new add funds screen discards any earlier deposit.
         */
        var deposit: Deposit = Deposit(BigDecimal.ZERO)

        fun newInstance(
            mainAccount: Investment,
            targetProductId: String,
            amountToPay: BigDecimal
        ): FAddFunds {
            deposit = Deposit(BigDecimal.ZERO)
            val fragment = FAddFunds()
            val args = Bundle()
            args.putSerializable(ARG_IBAN_ACCOUNT, mainAccount)
            args.putString(ARG_TARGET_PRODUCT_ID, targetProductId)
            // A zero amount is not stored, so onViewCreated leaves the amount field editable.
            if (amountToPay != BigDecimal.ZERO) args.putSerializable(ARG_AMOUNT_TO_PAY, amountToPay)
            fragment.arguments = args
            return fragment
        }
    }
}
