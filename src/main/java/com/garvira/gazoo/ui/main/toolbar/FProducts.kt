/*
 * Shows the user's main account balance and a list of savings products fetched from the server,
 * and passes product taps to the hosting activity. onAttach stores the host as listener, and every
 * later step uses it for the header, navigation, dialogs and analytics. onViewCreated reads the
 * Investment that newInstance put in the arguments, shows its balance, then calls
 * getProductsDetails. That method gets an auth header, calls the products endpoint, sorts the
 * results by term and hands them back to build the adapter. onStartInvestment picks one of three
 * flows, and each successful fetch also reads and logs the feature flags.
 */
package com.garvira.gazoo.ui.main.toolbar

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.hideSoftInput
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FProductsBinding
import com.garvira.gazoo.ui.adapters.ProductsAdapter
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.shouldBlockTheUsageOfTheApp

class FProducts : BaseMainFragment(), ProductsAdapter.OnProductsInteractionListener {
    /**
     * Assigned only in onViewCreated when the argument is present; the last branch of
     * onStartInvestment reads it, so it must be set by then or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainAccount: com.garvira.gazoo.data.models.Investment
    private lateinit var productAdapter: ProductsAdapter
    private lateinit var binding: FProductsBinding
    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated, so the lifecycle methods
     * below can use it directly.
     */
    private lateinit var listener: OnMainInteractionListener

    companion object {
        private const val ARG_IBAN_ACCOUNT = "arg_iban_account"
        /**
         * Inside the companion, javaClass is the companion's own class, so this string is the
         * companion's canonical name; the isAdded check in onViewCreated passes only if the
         * fragment was added under this exact tag.
         */
        val TAG = javaClass.canonicalName as String

        /**
         * The account is stored as a Serializable in the arguments Bundle, so onViewCreated can
         * read it back after the fragment is re-created.
         */
        fun newInstance(mainAccount: com.garvira.gazoo.data.models.Investment) = FProducts().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_IBAN_ACCOUNT, mainAccount)
            }
        }
    }

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = FProductsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideShowMainHeader(true)
        listener.configHeader(
            true,
            getStringCustom(R.string.top_bar_savings_products),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.TRANSPARENT
        )
        listener.showBottomNavigation(true)

        // If the arguments or the account are missing, only the header setup above runs: no
        // balance, no product list and no click handler on the balance card.
        arguments?.let {
            it.getSerializable(ARG_IBAN_ACCOUNT)?.let {
                mainAccount = it as com.garvira.gazoo.data.models.Investment
                binding.balanceAccountProduct.text = mainAccount.balance.toMoney(listener.userCurrency)
                // The callback runs after a network round trip, by which time the fragment may be
                // detached or replaced; touching requireContext() or the binding then could fail,
                // hence the guard.
                getProductsDetails { result ->
                    // Skip when this fragment is no longer in the parent fragment manager
                    if(isAdded && parentFragmentManager.findFragmentByTag(TAG) != null) {
                        productAdapter =
                            ProductsAdapter(mainAccount.balance, listener.userCurrency, result, this)
                        binding.vProductsRecyclerView.adapter = productAdapter

                        // For example, a balance of 500 with minimum deposits of 1000 and 2000
                        // gives false, and the balance turns gold; an empty product list also
                        // gives false, because any() on an empty list is false.
                        val isAffordable = result.any { product ->
                            product.minimumDepositAmount <= mainAccount.balance
                        }
                        if (!isAffordable) {
                            binding.balanceAccountProduct.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGold
                                )
                            )
                        }
                    }
                }
                // The first tap opens the account screen and turns off further clicks, so repeated
                // taps can't open it twice; clickability only comes back when the view is created
                // again.
                binding.vAccountBalanceCardView.setOnClickListener {
                    listener.showMyAccount()
                    binding.vAccountBalanceCardView.isClickable = false
                }
                hideSoftInput(requireContext(), view)
            }
        }
    }
    //endregion

    override fun onShowConditions(product: com.garvira.gazoo.data.models.Product) {
        listener.showConditions(product)
    }

    override fun onStartInvestment(product: com.garvira.gazoo.data.models.Product) {
        // If there is no context or getUserPref returns null, the chain ends in null and the tap
        // does nothing; the cast requires the host to be AMain, or it throws ClassCastException.
        context?.getUserPref()?.let { shouldBlockTheUsageOfTheApp(it, context as AMain) }
            ?.let { shouldBlockTheUsage ->
                when {
                    shouldBlockTheUsage -> {
                        listener.showInformationNeededDialog()
                    }
                    // These six product names go to the separate star flow, which receives only
                    // the product, not the balance or profile id.
                    product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.star ||
                            product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.starv4 ||
                            product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.starv5 ||
                            product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.antares ||
                            product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.aura ||
                            product.name == com.garvira.gazoo.data.models.Investment.IbanProduct.star_green -> {
                        listener.onStarInvestment(product)
                    }
                    else -> {
                        // Generic flow: it needs the account balance and a non-null
                        // profileProductId, because !! throws NullPointerException when the id is
                        // null.
                        listener.onStartInvestment(product, mainAccount.balance, mainAccount.profileProductId!!)
                    }
                }
            }
    }

    /**
     * onAcquired is called at most once, and only when the request succeeds with non-null data; on
     * failure the list stays empty and nothing else is shown.
     */
    private fun getProductsDetails(onAcquired: (ArrayList<com.garvira.gazoo.data.models.Product>) -> Unit) {
        getCachedAuthenticationHeader {
            val productTypes = listOf(
                "TERM_DEPOSIT",
                "TERM_ANNUITY",
                "RECURRING_INSTALLMENT",
                "ADVANCED_TERM_DEPOSIT"
            )

            val queries = hashMapOf<String, String>()
            // The server is asked for enabled products sorted by interest rate ascending; the
            // local sort below then orders them by term.
            queries["enabled~eq"] = "true"
            queries["sortBy"] = "interestRate"
            queries["sortDir"] = "asc"

            // The second lambda is the failure handler and is empty, so errors are not reported
            // and checkUnleashValues runs only after a success, even if data is null.
            callAPI(
                NetworkManager.PROFILE_PRODUCTS.listProductsByType(it, productTypes, queries),

                onSuccess = { productsList ->
                    productsList?.data?.let {
                        // sortedBy is stable and puts null keys first, so terms 365, null, 90 give
                        // null, 90, 365, and products with equal terms keep the server's
                        // interest-rate order.
                        val sortedProductList = it.values.sortedBy { it.termInDays?.toInt() }
                        onAcquired.invoke(ArrayList(sortedProductList))

                    }
                    checkUnleashValues()
                },
                { })
        }
    }

    //region Analitycs
    override fun onResume() {
        super.onResume()
        // Paired with logViewExit in onPause, so each time the screen is visible it produces one
        // enter and one exit event.
        listener.logViewEnter(AnalyticsEvent.ViewName.PRODUCTS, AnalyticsEvent.EventContext.APP)
    }

    override fun onPause() {
        // Logged before super.onPause, while the fragment is still in its resumed state.
        listener.logViewExit(AnalyticsEvent.ViewName.PRODUCTS, AnalyticsEvent.EventContext.APP)
        super.onPause()
    }
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface fails here at attach time instead of later,
        // when listener is first used.
        if (context is OnMainInteractionListener)
            listener = context
        else throw NotImplementedError(context.toString() + " must implement OnMainInteractionListener")
    }

    /**
     * Reads each flag from RemoteConfigUnleash and only logs it at error level; nothing is
     * returned or stored, so the flags change nothing on this screen.
     */
    fun checkUnleashValues() {

        val ENABLE_WEALTH_READER = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEALTH_READER)
        val HIDE_2_PERCENT_INFLATION = RemoteConfigUnleash.getBoolean(FeatureFlag.HIDE_2_PERCENT_INFLATION)
        val ENABLE_STAR_V7 = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_STAR_V7)
        val UNNAX_DIRECT_TRANSFER = RemoteConfigUnleash.getBoolean(FeatureFlag.UNNAX_DIRECT_TRANSFER)
        val UNNAX_DIRECT_TRANSFER_NEW_TAG = RemoteConfigUnleash.getBoolean(FeatureFlag.UNNAX_DIRECT_TRANSFER_NEW_TAG)
        val RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION)
        val RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION)
        val RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED)
        val OFFER_AURA_FOR_5_YEARS = RemoteConfigUnleash.getBoolean(FeatureFlag.OFFER_AURA_FOR_5_YEARS)
        val RELICENCING_NON_SOPHISTICATED_USER_WARNINGS = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_NON_SOPHISTICATED_USER_WARNINGS)
        val RELICENCING_PRODUCT_FEATURES = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PRODUCT_FEATURES)
        val RELICENCING_T_C_SIGNUP = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_T_C_SIGNUP)
        val RELICENCING_CANCELLATION_SCREEN = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_CANCELLATION_SCREEN)
        val RELICENCING_PRODUCT_DESCRIPTION = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PRODUCT_DESCRIPTION)
        val RELICENCING_PORTFOLIO_BUTTON_SETTINGS = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_PORTFOLIO_BUTTON_SETTINGS)
        val RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN = RemoteConfigUnleash.getBoolean(FeatureFlag.RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN)
        val ENABLE_WITHDRAWAL_SATISFACTION_SURVEY = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WITHDRAWAL_SATISFACTION_SURVEY)
        val ENABLE_NEW_SERVICES_MOBILE = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_NEW_SERVICES_MOBILE)
        val ENABLE_SGM_DEPOSIT_RECEIPTS = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_SGM_DEPOSIT_RECEIPTS)
        val ENABLE_MARKETPLACE_CASER = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_MARKETPLACE_CASER)

        Log.e("FFlag", "ENABLE_WEALTH_READER  ${ENABLE_WEALTH_READER}")
        Log.e("FFlag", "HIDE_2_PERCENT_INFLATION  ${HIDE_2_PERCENT_INFLATION}")
        Log.e("FFlag", "ENABLE_STAR_V7  ${ENABLE_STAR_V7}")
        // This line logs under the tag "F Flag", so a log filter on "FFlag" does not show it.
        Log.e("F Flag", "UNNAX_DIRECT_TRANSFER  ${UNNAX_DIRECT_TRANSFER}")
        Log.e("FFlag", "UNNAX_DIRECT_TRANSFER_NEW_TAG  $UNNAX_DIRECT_TRANSFER_NEW_TAG")

        Log.e("FFlag", "RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION  $RELICENSING_SOURCE_OF_FUNDS_SHOW_NEW_QUESTION")
        Log.e("FFlag", "RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION  $RELICENSING_CROWDFUNDING_SHOW_NEW_QUESTION")
        Log.e("FFlag", "RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED  $RELICENSING_BLOCK_USAGE_WHEN_QUESTIONS_NOT_ANSWERED")
        Log.e("FFlag", "OFFER_AURA_FOR_5_YEARS  $OFFER_AURA_FOR_5_YEARS")
        Log.e("FFlag", "RELICENCING_NON_SOPHISTICATED_USER_WARNINGS  $RELICENCING_NON_SOPHISTICATED_USER_WARNINGS")
        Log.e("FFlag", "RELICENCING_PRODUCT_FEATURES  $RELICENCING_PRODUCT_FEATURES")
        Log.e("FFlag", "RELICENCING_T_C_SIGNUP  $RELICENCING_T_C_SIGNUP")
        Log.e("FFlag", "RELICENCING_CANCELLATION_SCREEN  $RELICENCING_CANCELLATION_SCREEN")
        Log.e("FFlag", "RELICENCING_PRODUCT_DESCRIPTION  $RELICENCING_PRODUCT_DESCRIPTION")
        Log.e("FFlag", "RELICENCING_PORTFOLIO_BUTTON_SETTINGS  $RELICENCING_PORTFOLIO_BUTTON_SETTINGS")
        Log.e("FFlag", "RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN  $RELICENCING_SMART_INVESTMENT_DETAILS_SCREEN")
        Log.e("FFlag", "ENABLE_WITHDRAWAL_SATISFACTION_SURVEY  $ENABLE_WITHDRAWAL_SATISFACTION_SURVEY")
        Log.e("FFlag", "ENABLE_NEW_SERVICES_MOBILE  $ENABLE_NEW_SERVICES_MOBILE")
        Log.e("FFlag", "ENABLE_SGM_DEPOSIT_RECEIPTS  $ENABLE_SGM_DEPOSIT_RECEIPTS")
        Log.e("FFlag", "ENABLE_MARKETPLACE_CASER  $ENABLE_MARKETPLACE_CASER")

    }
}
