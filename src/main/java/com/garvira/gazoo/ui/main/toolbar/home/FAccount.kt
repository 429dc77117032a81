/*
 * Shows the detail screen for one held product, which is either an Investment or a Funds record,
 * chosen by the type string "investment" or "fund" in the arguments. onViewCreated reads the
 * arguments and builds the movements adapter, then asks the host listener to refresh investments.
 * The refreshed record whose profileProductId matches the stored one, or the first of the list
 * when none is stored, goes to one of the two onInvestmentReady overloads. These fill the header,
 * alert, forecast and balance views and start paging movements through callGetMovements, which
 * shares the counters size, page, hasNextPage and isFetchingPage with its response handlers.
 * onPause sets shouldUpdate so that onResume can refresh again, and installment payments started
 * from the alert return through the PayInstallmentsDialog callbacks here.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.showDialog
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Investment.IbanProduct
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.FAccountBinding
import com.garvira.gazoo.ui.adapters.MovementsAdapter
import com.garvira.gazoo.ui.main.activities.MainSharedViewModel
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.PayInstallmentsDialog
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.setOnClickListener
import com.garvira.gazoo.widgets.AlertView
import com.garvira.gazoo.widgets.InvestmentAlertView
import java.math.BigDecimal
import java.util.Locale
import kotlin.NotImplementedError

/**
 * Receives the alert's action click through InvestmentAlertView and the chosen payment route
 * through PayInstallmentsDialog, and shows banners through the BaseBannerFragment overrides.
 */
class FAccount : BaseBannerFragment(),
    InvestmentAlertView.OnInvestmentAlertInteractionListener,
    PayInstallmentsDialog.OnConfirmationDialogListener {

    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onwards; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FAccountBinding

    /**
     * Assigned in onViewCreated only for the "investment" and "fund" types, and replaced by an
     * empty adapter on every first-page request in callGetMovements; listenerScrollRV attaches
     * whichever instance is current at that moment.
     */
    lateinit var mMovementsAdapter: MovementsAdapter
    /**
     * Set by newInstance, from the arguments, or from the first refreshed investment; its
     * profileProductStatus alone decides isProductCancelledOrDenied, for funds screens as well.
     */
    var currentInvestment: Investment? = null
    /**
     * Only the values "investment" and "fund" select a branch anywhere in this class.
     */
    var typeInvest: String = ""
    /**
     * Kept in a field so that the decline button's listener can dismiss the same dialog it belongs
     * to.
     */
    private var alertDialogNotFoundPendingDeposit : AlertDialog? = null
    /**
     * The Funds counterpart of currentInvestment, set by newInstance, from ARG_FUND, or from the
     * first refreshed fund.
     */
    var currentInvestmentFunds: Funds? = null
    /**
     * Activity-scoped, so the banner type it carries is shared with other screens of the same
     * activity; it is assigned only when the screen has no back button.
     */
    private lateinit var sharedViewModel: MainSharedViewModel
    /**
     * Cleared by the last callback passed to callAPI in callGetMovements. Once it is false and
     * size is above 0, only a first-page request fetches again.
     */
    var hasNextPage = false
    /**
     * Index of the last page requested or reported; once size is above 0 the next request asks for
     * page + 1.
     */
    var page = 0
    /** True while a movements page is being fetched, so a second scroll to the bottom waits for it. */
    var isFetchingPage = false
    /**
     * 0 means nothing is loaded yet, which makes callGetMovements ask for the current page instead
     * of the next one.
     */
    var size: Int= 0
    /**
     * Number of movements asked for per request, passed to every getMovements call.
     */
    var pageSize: Int= 10
    /**
     * Set to true in onPause and cleared when a product is shown with arguments present; onResume
     * refreshes only while it is true.
     */
    private var shouldUpdate = false

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container; the
     * binding must exist before onViewCreated reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FAccountBinding.inflate(layoutInflater)
        Log.e("FAccount.kt", "FAccount.kt")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments or the key are missing, typeInvest keeps the value that newInstance wrote
        // onto the field, or its initial value.
        arguments?.getString(ARG_TYPE).let {
            if (it != null)
                typeInvest = it
        }
        Log.e("type", "type:" + typeInvest)
        // A serialized Investment in the arguments replaces the field. When it is absent, the
        // adapter is built from whatever currentInvestment already holds, which may be null.
        if (typeInvest == "investment") {
            arguments?.getSerializable(ARG_INVESTMENT).run {
                if (this != null) {
                    Log.e("fAccount ", "type 1 :" + typeInvest)
                    // The cast throws ClassCastException if ARG_INVESTMENT holds anything other
                    // than an Investment.
                    currentInvestment = this as Investment
                    mMovementsAdapter = MovementsAdapter(currentInvestment, null)
                } else {
                    Log.e("fAccount ", "type 1 run:" + typeInvest)
                    mMovementsAdapter = MovementsAdapter(currentInvestment, null)
                }

            }
        } else {
            // Same as the investment branch, but it reads ARG_FUND and builds the adapter with the
            // Funds record.
            if (typeInvest == "fund") {
                arguments?.getSerializable(ARG_FUND).run {
                    if (this != null) {
                        Log.e("fAccount ", "type 2 :" + typeInvest)
                        currentInvestmentFunds = this as Funds
                        mMovementsAdapter = MovementsAdapter(null, currentInvestmentFunds)
                    } else {
                        Log.e("fAccount ", "type 2 run:" + typeInvest)
                        mMovementsAdapter = MovementsAdapter(null, currentInvestmentFunds)
                    }
                }
            }
        }

        // Resets the paging counters, so a recreated view starts from page 0 with no fetch marked
        // as pending.
        listener.showBottomNavigation(true)
        mUser = listener.getCurrentUser(true)
                size = 0
                page = 0
                isFetchingPage = false

        // The refresh answers asynchronously, and isAdded guards against a fragment that was
        // detached in the meantime. When a stored product has no match by profileProductId, find
        // returns null and nothing is shown.
        listener.updateInvestments(onSuccess = {
            if(isAdded){
                if (typeInvest == "investment") {
                    if (currentInvestment != null) {
                        it.investments.find {
                            it.profileProductId == currentInvestment?.profileProductId
                        }?.let(this::onInvestmentReady)
                    } else {
                        // An empty refreshed list shows nothing.
                        it.investments.firstOrNull()?.let { first ->
                            currentInvestment = first
                            onInvestmentReady(first)
                        }
                    }
                } else if (typeInvest == "fund") {
                    if (currentInvestmentFunds != null) {
                        it.funds.find {
                            it.profileProductId == currentInvestmentFunds?.profileProductId
                        }?.let(this::onInvestmentReady)
                    } else {
                        it.funds.firstOrNull()?.let { first ->
                            currentInvestmentFunds = first
                            onInvestmentReady(first)
                        }
                    }
                }

            }
        })

        // Computed from currentInvestment before the refresh returns, so it reflects the copy from
        // the arguments; it is false whenever currentInvestment is null.
        binding.isCancelled = isProductCancelledOrDenied()

        // The "pending deposit not found" dialog appears only when newInstance was called with
        // isPending true.
        if (arguments?.getBoolean(ARG_INVESTMENT_PENDING) == true){
            alertDialogNotFoundPendingDeposit()
        }
    }

    /**
     * Each call adds another scroll listener, and onInvestmentReady calls this on every run.
     * Because callGetMovements sets isFetchingPage synchronously, several listeners firing on one
     * scroll start at most one request.
     */
    private fun listenerScrollRV(){
        val lManager = binding.vMovementsRecyclerView
        lManager.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when the list cannot move further down, meaning
                // it is at the bottom or its content fits in the view; this is checked on every
                // scroll state change.
                if(!binding.vMovementsRecyclerView.canScrollVertically(1)){
                    callGetMovements()
                }
            }
        })

        // Since callGetMovements(true) runs just before this and replaces mMovementsAdapter, the
        // list receives the new empty adapter. The catch logs the failure when the adapter was
        // never assigned.
        try{
            lManager.adapter = mMovementsAdapter
        }catch (e: Exception){
            Log.e("error","error $e")
        }


    }

    /**
     * Shows a RENEW warning when a renewing investment's forecast lies between zero and the
     * product's minimum deposit. It does nothing for the "fund" type or when there is no
     * currentInvestment.
     */
    private fun logicInvestRenew(){
        Log.e("entro","entro")
        if (typeInvest == "investment") {
            currentInvestment?.let {
                var findName = false
                var index = 0

                // Scans GazooApp.productsSingleton for the product with the investment's
                // productName; break keeps the first match and its index.
                for(i in 0 until GazooApp.productsSingleton.size){
                    Log.e("productsSingleton","productsSingleton: "+GazooApp.productsSingleton[i].name)
                    Log.e("productName","productName: "+ it.productName)
                    if(GazooApp.productsSingleton[i].name === it.productName){
                        findName = true
                        index = i
                        Log.e("name Product","NameProduct: "+it.productName)
                        Log.e("minimumDepositAmount","minimumDepositAmount: "+GazooApp.productsSingleton[i].minimumDepositAmount.toDouble())
                        // forecast!! throws NullPointerException when forecast is null, both here
                        // and in the condition below.
                        Log.e("forecast","forecast: "+it.forecast!!.toDouble())
                        break
                    }
                }
                if(findName){
                    // Example: with termAction "RENEW", a forecast of 50 and a minimum deposit of
                    // 100, the alert is shown. A forecast of 0 or of exactly 100 shows nothing,
                    // because both bounds are strict.
                    if(it.termAction.equals("RENEW") && it.forecast!!.toDouble() > 0 && it.forecast!!.toDouble() < GazooApp.productsSingleton[index].minimumDepositAmount.toDouble()){
                        Log.e("N","no se pude renovar")

                        // Reuses investmentAlert; because this runs after onInvestmentReady, it
                        // overwrites any installment warning set there.
                        binding.investmentAlert.remainingDaysOnHold = it.remainingDaysOnHold
                        binding.investmentAlert.productName = it.getStarProductName(context)
                        binding.investmentAlert.setVisibleOrInvisible(true)
                        binding.investmentAlert.alertColor = Investment.WarningLevel.RENEW
                        binding.investmentAlert.listener = this
                    }
                }
            }
        }
    }

    /**
     * Shows balance while the product is active and initialDepositAmount once it is matured or
     * cancelled. The title, header, movements and banner work runs only when arguments exist; the
     * forecast, balance, add-funds and renew steps below always run. The method is also called
     * again after an installment is paid.
     */
    private fun onInvestmentReady(investment: Investment) {
        val balance =
            if (isProductActive()) investment.balance
            else investment.initialDepositAmount
        // getBoolean yields null here only when arguments itself is null; a missing key gives
        // false.
        arguments?.getBoolean(ARG_SHOW_BACK, false)?.let { showBack ->
            shouldUpdate = false
            // Must run before listenerScrollRV, so that the fresh adapter created for page 0 is
            // the one attached to the list.
            callGetMovements(true)
            listenerScrollRV()

            var title = ""
            when(investment.productName) {
                // Star-family products share the installment alert, the payback progress and the
                // boost button.
                IbanProduct.star, IbanProduct.starv4, IbanProduct.starv5, IbanProduct.antares, IbanProduct.aura, IbanProduct.starv7, IbanProduct.star_green -> {
                    Log.e("LEVEL","LEVEL: "+investment.warningLevel)
                    // The alert is filled only for a warning level other than NONE. The debt falls
                    // back to zero when currentDebt is null, and the next installment date is
                    // formatted as dd/MM/yyyy in the default locale.
                    if (investment.warningLevel != Investment.WarningLevel.NONE){
                        binding.investmentAlert.remainingDaysOnHold = investment.remainingDaysOnHold
                        binding.investmentAlert.productName = investment.getStarProductName(context)
                        binding.investmentAlert.setVisibleOrInvisible(true)
                        binding.investmentAlert.currency = investment.currencyAlpha3Code
                        binding.investmentAlert.amount = investment.currentDebt ?: BigDecimal.ZERO
                        binding.investmentAlert.pendingInstallments = investment.dueInstallments
                        binding.investmentAlert.daysLeft = investment.daysUtilNextInstallment
                        binding.investmentAlert.stringDate = investment.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy",Locale.getDefault())
                        binding.investmentAlert.alertColor = investment.warningLevel
                        binding.investmentAlert.listener = this
                    }
                    // Every star product except plain star also shows payback progress.
                    if (investment.productName != IbanProduct.star) {
                        binding.vPaybackProgress.configView(listener.getUserCurrency(), investment)
                        binding.vPaybackProgress.setVisibleOrGone(true)
                    }
                    // The boost button becomes visible only when the ENABLE_STAR_V7 flag is on,
                    // the product allows boost and it is active; the click listener below is set
                    // either way.
                    if (checkFlag(FeatureFlag.ENABLE_STAR_V7) && investment.allowBoost && isProductActive()) {
                        binding.vButtonBoost.setVisibleOrGone(true)
                    }
                    binding.vButtonBoost.setOnClickListener { listener.goToAddBoost(investment) }
                    // starv7 and star_green fall to the empty title, and their forecast visibility
                    // is not touched here. For the others the forecast is hidden when the matching
                    // remote graph flag is on.
                    title = when (investment.productName) {
                        IbanProduct.star, IbanProduct.starv4, IbanProduct.starv5 -> {
                            binding.vForecast.setVisibleOrGone(!checkFlag(RemoteConfig.Flag.GRAPH_STAR))
                            getStringCustom(R.string.global_product_short_name_star)
                        }
                        IbanProduct.antares -> {
                            binding.vForecast.setVisibleOrGone(!checkFlag(RemoteConfig.Flag.GRAPH_ANTARES))
                            getStringCustom(R.string.global_product_complete_name_star_pt_it)
                        }
                        IbanProduct.aura -> {
                            binding.vForecast.setVisibleOrGone(!checkFlag(RemoteConfig.Flag.GRAPH_AURA))
                            getStringCustom(R.string.global_product_complete_name_aura)
                        }
                        else -> ""
                    }
                }
                // Asks for the product by id; profileProductId!! throws when it is null. The
                // callback that receives the response configures the balance view, and the other
                // one writes the product id.
                IbanProduct.iban_account -> {
                    binding.vIncreaseBusinessButtons.setVisibleOrGone(true)
                    getCachedAuthenticationHeader { authHeader ->
                        this@FAccount.callAPI(
                            NetworkManager.PROFILE_PRODUCTS.getProductById(authHeader,listener.getCurrentUser().cvl,investment.profileProductId!!),
                            { _ ->
                                binding.vBalanceAndInterest.configView(balance, listener.getUserCurrency(), investment.interestEarned, "investment")
                            },
                            {
                                binding.profileProductId.text = investment.profileProductId
                            }
                        )
                    }

                    title = getStringCustom(R.string.iban_account)
                }
                IbanProduct.iban_one -> {
                    // TODO Get functional view for the product
                    title = getStringCustom(R.string.iban_one)
                }
                IbanProduct.iban_market -> {
                    // TODO Get functional view for the product
                    title = getStringCustom(R.string.iban_market)
                }
                IbanProduct.iban_market5 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_market)
                }
                IbanProduct.iban_investor -> {
                    // TODO Get functional view for the product
                    title = getStringCustom(R.string.iban_investor)
                }
                IbanProduct.iban_dynamic -> {
                    binding.vForecast.setVisibleOrGone(false)
                    title = getStringCustom(R.string.global_product_short_name_iban_dynamic)
                }
                IbanProduct.iban_market4 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_market4)
                }
                IbanProduct.iban_one3 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_one3)
                }
                IbanProduct.iban_30 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_30)
                }
                IbanProduct.iban_90 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_90)
                }
                IbanProduct.iban_180 -> {
                    title = getStringCustom(R.string.global_product_short_name_iban_180)
                }
                IbanProduct.advance_smart_one -> {
                    title = getStringCustom(R.string.global_product_short_name_advance_smart_one)
                }
                IbanProduct.smart_tech_vision -> {
                    title = getStringCustom(R.string.global_product_name_tech_vision)
                }
                IbanProduct.smart_green -> {
                    title = getStringCustom(R.string.global_product_name_smart_green)
                }
                IbanProduct.ipo -> {
                    title = getStringCustom(R.string.global_product_name_ipo)
                }
                // An unknown product leaves the title empty.
                IbanProduct.unknown -> {}
            }
            // Switches the container to its second child once the product data is in place.
            binding.profileProductId.text = investment.profileProductId
            binding.container.displayedChild = 1
            // Show a different header when the product is not active
            if (isProductActive()) {
                // Active products get the DETAILS button and inactive ones get CONDITIONS; the
                // fund call passes an extra false argument.
                if(typeInvest == "investment"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.DETAILS, MainHeader.HeaderColor.TRANSPARENT)
                }else if(typeInvest == "fund"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.DETAILS, MainHeader.HeaderColor.TRANSPARENT,false)
                }
            } else {
                if(typeInvest == "investment"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.CONDITIONS, MainHeader.HeaderColor.TRANSPARENT)
                }else if(typeInvest == "fund"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.CONDITIONS, MainHeader.HeaderColor.TRANSPARENT)
                }
            }
            // The banner is observed only on the screen without a back button. Binding to
            // viewLifecycleOwner removes the observer with the view, but each run of this method
            // adds another observer.
            if (!showBack) {
                sharedViewModel = ViewModelProvider(context as FragmentActivity).get(MainSharedViewModel::class.java)
                sharedViewModel.bannerType.observe(
                    viewLifecycleOwner
                ) { bannerType ->
                    if (bannerType != null) buildBanner(bannerType)
                    else hideBanner()
                }
            }
        }
        binding.vForecast.show(investment)
        if(typeInvest == "investment"){
            // Only the "investment" type configures the balance here; for iban_account it is
            // configured again after the product request.
            binding.vBalanceAndInterest.configView(balance, listener.getUserCurrency(), investment.interestEarned,"investment")
        }
        binding.vButtonAddFunds.setOnClickListener(1000L) { listener.goToAddFunds() }
        // Cancelled or matured products hide the forecast and the alert even if they were made
        // visible above.
        if (isProductCancelledOrDenied()) {
            binding.vForecast.visibility = View.GONE
            binding.investmentAlert.visibility = View.GONE
        }
        // Runs last, so a renew warning takes the alert over from the installment warning.
        if(checkFlag(FeatureFlag.ENABLE_SHOW_MESSAGE_RENEW)){
            logicInvestRenew()
        }
    }

    /**
     * Shows a Funds record in the same way as the Investment overload. Balance selection and the
     * active check still read currentInvestment, so for a fund with no investment set the product
     * counts as active.
     */
    private fun onInvestmentReady(investmentFunds: Funds) {
        val balance =
            if (isProductActive()) investmentFunds.balance
            else investmentFunds.initialDepositAmount
        arguments?.getBoolean(ARG_SHOW_BACK, false)?.let { showBack ->
            shouldUpdate = false
            callGetMovements(true)
            listenerScrollRV()
            // Only four fund products get a title, and each of them hides the forecast; any other
            // product gets an empty title.
            val title = when(investmentFunds.productName) {
                Funds.IbanProduct.smart_tech_vision -> {
                    binding.vForecast.setVisibleOrGone(false)
                    getStringCustom(R.string.global_product_name_smart_institutional)
                }
                Funds.IbanProduct.smart_green -> {
                    binding.vForecast.setVisibleOrGone(false)
                    getStringCustom(R.string.global_product_name_smart_green)
                }
                Funds.IbanProduct.star_green -> {
                    binding.vForecast.setVisibleOrGone(false)
                    getStringCustom(R.string.global_product_name_star_green)
                }
                Funds.IbanProduct.ipo -> {
                    binding.vForecast.setVisibleOrGone(false)
                    getStringCustom(R.string.global_product_name_ipo)
                }
                else -> ""
            }
            binding.profileProductId.text = investmentFunds.profileProductId
            binding.container.displayedChild = 1
            // Show a different header when the product is not active
            if (isProductActive()) {
                if(typeInvest == "investment"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.DETAILS,MainHeader.HeaderColor.TRANSPARENT)
                }else if(typeInvest == "fund"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.DETAILS,MainHeader.HeaderColor.TRANSPARENT,false)
                }

            } else {
                if(typeInvest == "investment"){
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.CONDITIONS,MainHeader.HeaderColor.TRANSPARENT)
                }else if(typeInvest == "fund"){
                    // Unlike the Investment overload, an inactive fund keeps the DETAILS button.
                    listener.configHeader(showBack, title.toString(), MainHeader.RightButton.DETAILS,MainHeader.HeaderColor.TRANSPARENT,false)
                }

            }
            if (!showBack) {
                sharedViewModel = ViewModelProvider(context as FragmentActivity).get(MainSharedViewModel::class.java)
                sharedViewModel.bannerType.observe(
                    viewLifecycleOwner
                ) { bannerType ->
                    if (bannerType != null) buildBanner(bannerType)
                    else hideBanner()
                }
            }
        }
        binding.vForecast.show(investmentFunds)
        // The balance view receives the type string, so the same view serves both kinds of screen.
        if(typeInvest == "investment"){
            binding.vBalanceAndInterest.configView(balance, listener.getUserCurrency(), investmentFunds.interestEarned,"investment")
        }else if(typeInvest == "fund"){
            binding.vBalanceAndInterest.configView(balance, listener.getUserCurrency(), investmentFunds.interestEarned,"fund")
        }
        binding.vButtonAddFunds.setOnClickListener(1000L) { listener.goToAddFunds() }
        if (isProductCancelledOrDenied()) {
            binding.vForecast.visibility = View.GONE
            binding.investmentAlert.visibility = View.GONE
        }
        // logicInvestRenew checks for the "investment" type, so on a fund screen this call shows
        // nothing.
        if(checkFlag(FeatureFlag.ENABLE_SHOW_MESSAGE_RENEW)){
            logicInvestRenew()
        }
    }

    override fun hideBanner() {
        // Check if banner has been already built and is visible, no need to update it
        if (getAlertView().visibility != View.VISIBLE) return
        // The extra bottom space is hidden together with the banner, reversing showAlertBanner.
        binding.bottomExtraSpace.setVisibleOrGone(false)
        getAlertView().setVisibleOrGone(false)
    }

    /**
     * Gives hideBanner and showAlertBanner the binding's alert view to toggle.
     */
    override fun getAlertView(): AlertView = binding.alertView

    override fun showAlertBanner(
        bannerTitle: String,
        bannerDescription: String,
        bannerIconId: Int,
        onClick: (() -> Boolean)?,
        onClose: () -> Unit
    ) {
        // The base class builds the banner first; only then are the banner and its bottom spacing
        // made visible.
        super.showAlertBanner(bannerTitle, bannerDescription, bannerIconId, onClick, onClose)
        binding.bottomExtraSpace.setVisibleOrGone(true)
        getAlertView().setVisibleOrGone(true)
    }

    /**
     * mUser is set in onViewCreated, so this is null before then or when no user is returned.
     */
    override fun getKYCStatus() = mUser?.kycStatus

    /**
     * Returns currentInvestment, which is null on fund screens unless newInstance was given an
     * investment.
     */
    override fun getInvestment() = currentInvestment

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.ACCOUNT, AnalyticsEvent.EventContext.APP)
        // A refresh happens only after a pause and only while currentInvestment is null. The extra
        // callGetMovements(true) after onInvestmentReady is skipped by the isFetchingPage guard
        // while the first request is still pending.
        if (shouldUpdate) {
            when(typeInvest){
                "investment" ->{
                    if (currentInvestment == null) {
                        listener.updateInvestments(onSuccess = {
                            if(isAdded){
                                if (currentInvestment != null) {
                                    it.investments.find {
                                        it.profileProductId == currentInvestment?.profileProductId
                                    }?.let(this::onInvestmentReady)
                                } else {
                                    it.investments.firstOrNull()?.let { first ->
                                        currentInvestment = first
                                        onInvestmentReady(first)
                                        callGetMovements(true)
                                    }
                                }
                            }

                        })
                    }

                }
                "fund" ->{
                    if (currentInvestment == null) {
                        listener.updateInvestments(onSuccess = {
                            if(isAdded){
                                if (currentInvestmentFunds != null) {
                                    it.funds.find {
                                        it.profileProductId == currentInvestmentFunds?.profileProductId
                                    }?.let(this::onInvestmentReady)
                                } else {
                                    it.funds.firstOrNull()?.let { first ->
                                        currentInvestmentFunds= first
                                        onInvestmentReady(first)
                                        callGetMovements(true)
                                    }
                                }
                            }

                        })
                    }

                }
            }
        }
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.ACCOUNT, AnalyticsEvent.EventContext.APP)
        // Set before super.onPause, so the next onResume knows the screen was left and may
        // refresh.
        shouldUpdate = true
        super.onPause()
    }

    private fun callGetMovements(isFirstPage: Boolean = false) {
        // A request goes out for a first page, before anything has loaded (size 0) or while the
        // server reports another page. Example with pageSize 10: the first call asks for page 0
        // and size becomes 10. The next call asks for page 1, and page is taken from the response.
        // If page 0 comes back empty, size stays 0 and page 0 is asked for again.
        if(!isFetchingPage && (isFirstPage || size == 0 || hasNextPage)){
            // Set before the asynchronous call, so any further call during the fetch returns
            // without a request, including a first-page call.
            isFetchingPage = true
            // A first page starts the list again, from page 0 in an empty adapter, which
            // listenerScrollRV then puts on the list.
            if (isFirstPage) {
                size = 0
                page = 0
                // The adapter is rebuilt from both product fields, whichever of them is set.
                mMovementsAdapter = MovementsAdapter(currentInvestment, currentInvestmentFunds)
            }
            if (typeInvest == "investment") {
                // currentInvestment!! and profileProductId!! throw NullPointerException when
                // either is null. The page sent is page while size is 0, otherwise page + 1.
                getCachedAuthenticationHeader { authHeader ->
                    this@FAccount.callAPI(
                        NetworkManager.PROFILE_PRODUCTS.getMovements(authHeader,listener.getCurrentUser().cvl,currentInvestment!!.profileProductId!!,if(size==0){page}else{page + 1},pageSize),
                        MovementsLoadedForInvestment(this@FAccount, isFirstPage),
                        { hasNextPage = false; isFetchingPage = false }
                    )
                }
            } else {
                if (typeInvest == "fund") {
                    // The fund version of the same request, which uses currentInvestmentFunds and
                    // its own response handler.
                    getCachedAuthenticationHeader { authHeader ->
                        this@FAccount.callAPI(
                            NetworkManager.PROFILE_PRODUCTS.getMovements(authHeader,listener.getCurrentUser().cvl,currentInvestmentFunds!!.profileProductId!!,if(size==0){page}else{page + 1},pageSize),
                            MovementsLoadedForFunds(this@FAccount, isFirstPage),
                            { hasNextPage = false; isFetchingPage = false }
                        )
                    }
                }
            }
        }
    }

    private fun callGetMovementsPending(isFirstPage: Boolean = false) {
        if(size == 0 || hasNextPage){
            if (typeInvest == "investment") {
                getCachedAuthenticationHeader { authHeader ->
                    this@FAccount.callAPI(
                        NetworkManager.PROFILE_PRODUCTS.getMovementsPending(authHeader,listener.getCurrentUser().cvl,currentInvestment!!.profileProductId!!,if(size==0){page}else{++page},pageSize),
                        PendingMovementsLoadedForInvestment(this@FAccount, isFirstPage),
                        { Log.e("error", "error $it") }
                    )
                }
            } else {
                if (typeInvest == "fund") {
                    getCachedAuthenticationHeader { authHeader ->
                        this@FAccount.callAPI(
                            NetworkManager.PROFILE_PRODUCTS.getMovementsPending(authHeader,listener.getCurrentUser().cvl,currentInvestmentFunds!!.profileProductId!!,if(size==0){page}else{++page},pageSize),
                            PendingMovementsLoadedForFunds(this@FAccount, isFirstPage),
                            { hasNextPage = false }
                        )
                    }
                }
            }
        }
    }

    // Alerts for Star pay installments
    override fun onActionClicked() {

        // Opens the installment dialog with both product fields and this fragment as its listener;
        // any other type does nothing.
        if (typeInvest == "investment") {
            // User clicked ActionButton on Alert click on button in Banner
            showDialog(PayInstallmentsDialog.newInstance(typeInvest, currentInvestment, currentInvestmentFunds, this), PayInstallmentsDialog.TAG)
        } else {
            if (typeInvest == "fund") {
                // User clicked ActionButton on Alert click on button in Banner
                showDialog(PayInstallmentsDialog.newInstance(typeInvest, currentInvestment, currentInvestmentFunds, this), PayInstallmentsDialog.TAG)
            }
        }
    }

    // Dialog User choose to Pay with Account Balance
    override fun onPayInstallmentFromAccount(investment: Investment) {
        // On the response callback the same Investment object passed in is rendered again, which
        // also restarts movements from page 0; the other callback shows the alert again.
        getCachedAuthenticationHeader { authHeader ->
            this@FAccount.callAPI(
                NetworkManager.STAR.payInstallment(authHeader,investment.profileProductId!!),
                { onInvestmentReady(investment) },
                { binding.investmentAlert.setVisibleOrGone(true) }
            )
        }
    }

    override fun onPayInstallmentFromAccount(funds: Funds) {
        // Same as the Investment overload, but for a Funds record.
        getCachedAuthenticationHeader { authHeader ->
            this@FAccount.callAPI(
                NetworkManager.STAR.payInstallment(authHeader,funds.profileProductId!!),
                { onInvestmentReady(funds) },
                { binding.investmentAlert.setVisibleOrGone(true) }
            )
        }
    }

    // Dialog User choose to Pay with Deposit
    override fun onPayInstallmentWithDeposit(targetProductId: String, amountToPay: BigDecimal) {
        // Hands the target product and the amount still owed to the add-funds flow of the host.
        listener.goToAddFunds(targetProductId, amountToPay)
    }

    private fun isProductActive() = !isProductCancelledOrDenied()

    /**
     * Only MATURED and CANCELLED count. A null currentInvestment compares unequal to both, so the
     * product is treated as active.
     */
    private fun isProductCancelledOrDenied() =
        currentInvestment?.profileProductStatus == Investment.ProductStatus.MATURED
                || currentInvestment?.profileProductStatus == Investment.ProductStatus.CANCELLED

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainInteractionListener, otherwise
        // NotImplementedError is thrown; every later use of listener relies on this assignment.
        if (context is BaseMainFragment.OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

    /**
     * Builds the dialog from a custom layout on a transparent window background. Because it is not
     * cancelable, only the decline button closes it, and it dismisses only while the dialog is
     * showing.
     */
    private fun alertDialogNotFoundPendingDeposit() {
        val builder = AlertDialog.Builder(requireActivity())
        val view = layoutInflater.inflate(R.layout.alertdialog_not_found_deposit, null)
        builder.setView(view)

        val layoutButtonDecline = view.findViewById<View>(R.id.layoutButtonDecline) as LinearLayout

        alertDialogNotFoundPendingDeposit = builder.create()
        alertDialogNotFoundPendingDeposit!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogNotFoundPendingDeposit!!.setCancelable(false)
        alertDialogNotFoundPendingDeposit!!.show()

        layoutButtonDecline.setOnClickListener {
            if (alertDialogNotFoundPendingDeposit != null) {
                if (alertDialogNotFoundPendingDeposit!!.isShowing) {
                    alertDialogNotFoundPendingDeposit!!.dismiss()
                }
            }
        }
    }

    companion object {

        val TAG: String = javaClass.canonicalName as String

        /**
         * Keys under which newInstance stores the arguments that onViewCreated and
         * onInvestmentReady read back.
         */
        private const val ARG_SHOW_BACK = "arg_show_back"
        private const val ARG_INVESTMENT = "arg_investment"
        private const val ARG_FUND = "arg_investment_funds"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_INVESTMENT_PENDING = "arg_investment_pending"


        /**
         * The type and the objects are also written straight onto the new instance's fields.
         */
        fun newInstance(showBack: Boolean, type: String, investment: Investment? = null, funds: Funds? = null, isPending: Boolean = false): FAccount {
            // Example: newInstance(true, "fund", funds = f) stores ARG_TYPE "fund", ARG_FUND f,
            // ARG_INVESTMENT null and ARG_SHOW_BACK true. A null object is stored as null, so
            // onViewCreated falls back to the field.
            return FAccount().apply {
                arguments = Bundle().apply {
                    this.putString(ARG_TYPE,type)
                    this.putBoolean(ARG_INVESTMENT_PENDING, isPending)
                    typeInvest = type
                }
                // requireArguments returns the bundle assigned just above, so these puts add to
                // it; ARG_SHOW_BACK is written twice with the same value.
                requireArguments().apply {
                    currentInvestment = investment
                    this.putSerializable(ARG_INVESTMENT, investment)
                    this.putBoolean(ARG_SHOW_BACK, showBack)
                }
                requireArguments().apply {
                    currentInvestmentFunds = funds
                    this.putSerializable(ARG_FUND, funds)
                    this.putBoolean(ARG_SHOW_BACK, showBack)
                }
            }
        }

    }

}
