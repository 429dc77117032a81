/*
 * Shows the signed-in user's account overview: a balance-and-interest panel, a My Account card for
 * the main account, and a list of the other investments or funds, with two tabs to switch between
 * them. The lists come from the arguments set by newInstance or from the host's updateInvestments
 * callback, and are then handed to onInvestmentsReady, which rebuilds the views through updateUI
 * and updateBalance. The selected tab is kept in the companion's type field, which all instances
 * share and which updateUI, the adapter and the installment dialog all read. The host activity
 * supplies the user, currency, navigation and refreshes through OnMainInteractionListener. On
 * resume the lists are fetched again and written back into the arguments.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.showDialog
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FAccountsOverviewBinding
import com.garvira.gazoo.ui.adapters.InvestmentsAdapter
import com.garvira.gazoo.ui.main.activities.MainSharedViewModel
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.main.components.PayInstallmentsDialog
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.AlertView
import java.math.BigDecimal

/**
 * Acts as the row listener for InvestmentsAdapter and as the confirmation listener for
 * PayInstallmentsDialog, so taps and payment choices from both come back to the overrides below.
 */
class FAccountsOverview : BaseBannerFragment(), InvestmentsAdapter.OnInvestmentInteractionListener, PayInstallmentsDialog.OnConfirmationDialogListener {
    override fun getAlertView(): AlertView = binding.alertView
    /**
     * Null until onViewCreated has read mUser from the host.
     */
    override fun getKYCStatus(): KYCStatus? = mUser?.kycStatus

    private lateinit var binding: FAccountsOverviewBinding
    /**
     * Set only by updateUI, so getInvestment throws UninitializedPropertyAccessException if it is
     * called before data has been shown.
     */
    private lateinit var mainAccount: Investment

    private lateinit var sharedViewModel: MainSharedViewModel

    private lateinit var mInvestmentsAdapter: InvestmentsAdapter

    /**
     * Both lists are set together, from the arguments in onViewCreated or from the onResume
     * refresh. Each tab handler and initView needs both to be non-null before it redraws.
     */
    private var investmentsList: ArrayList<Investment>? = null
    private var fundsList: ArrayList<Funds>? = null
    private var isHaveInvestFunds: Boolean = false

    companion object {
        val TAG: String = javaClass.canonicalName as String
        private const val ARG_INVESTMENTS = "arg_investments"
        private const val ARG_FUNDS = "arg_funds"
        /**
         * Lives in the companion, so the chosen tab outlives this instance and is restored by
         * initView on the next view or instance. It only ever holds "investment" or "fund", and
         * any other value leaves the tab styling and the lists untouched.
         */
        var type: String = "investment"

        /**
         * Either list may be null. A null argument makes getSerializable return null in
         * onViewCreated, and the fragment then fetches the data itself.
         */
        fun newInstance(investments: ArrayList<Investment>? = null, funds: ArrayList<Funds>? = null) =
            FAccountsOverview().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_INVESTMENTS, investments)
                    putSerializable(ARG_FUNDS, funds)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws NotImplementedError right away if the host cannot act as the listener, because
        // every data and navigation call in this class goes through it.
        listener = (context as? BaseMainFragment.OnMainInteractionListener)
            ?: throw NotImplementedError("$context must implement OnMainInteractionListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FAccountsOverviewBinding.inflate(layoutInflater)
        // Wires the tab clicks before the view is returned. The tab bar starts hidden until
        // onInvestmentsReady finds funds.
        initViewTabsProducts()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored in mUser so that getKYCStatus can read the KYC status. It is refreshed again in
        // onInvestmentsReady and onResume.
        mUser = listener.getCurrentUser(true)
        // The signed-in user must have a user entity at this point
        mUser?.userEntity!!

        listener.configHeader(
            showBackButton = false,
            title = getStringCustom(R.string.top_bar_overview),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.TRANSPARENT
        )

        // Funds are read only when investments are present; if investments exist but funds are
        // absent, neither list triggers onInvestmentsReady here, and the network refresh below
        // supplies both lists.
        arguments?.getSerializable(ARG_INVESTMENTS)?.let { investmentsArg ->
            val investments = investmentsArg as ArrayList<Investment>
            investmentsList = investments
            arguments?.getSerializable(ARG_FUNDS)?.let { fundsArg ->
                val funds = fundsArg as ArrayList<Funds>
                fundsList = funds
                // Guards against the fragment having been detached before the view work runs.
                if (isAdded) onInvestmentsReady(investments, funds)
            }
        }
        // Fetches from the listener only when investments or funds did not come in through
        // arguments, so a fragment created with data shows it without a network round trip.
        if (investmentsList == null || fundsList == null) {
            // The callback can arrive after the fragment is gone, so isAdded is checked again
            // before any binding or context is used.
            listener.updateInvestments(onSuccess = { if (isAdded) onInvestmentsReady(it.investments, it.funds) })
        }

        // Runs on every view creation, whether or not the lists came from the arguments.
        getProductoList()
        // Applies the styling for the tab held in type. If both lists are already present, this
        // calls onInvestmentsReady a second time after the call made from the arguments.
        initView()
    }

    /**
     * Common entry point once both lists exist. It is called from arguments, from the fetch
     * callback, from initView and from each tab tap, so everything it does runs again on every tab
     * switch.
     */
    private fun onInvestmentsReady(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        // Moves the container to its child at index 1 once data is ready to show.
        binding.container.displayedChild = 1
        listener.showBottomNavigation(true)

        mUser = listener.getCurrentUser(true)

        // The tab bar is shown only when at least one fund exists. With an empty funds list, the
        // user cannot switch tabs from here.
        if(funds.isNotEmpty()){
            binding.layoutSelect.visibility = View.VISIBLE
        }else{
            binding.layoutSelect.visibility = View.GONE
        }

        updateUI(investments, funds)
        // Sets up the balance panel again from the same lists after updateUI has already done so.
        updateBalance(investments, funds)

        // Listeners are set here rather than in onViewCreated, so the buttons do nothing until
        // data has arrived.
        binding.vButtonAddFunds.setOnClickListener { listener.goToAddFunds() }
        binding.vButtonSeeProducts.setOnClickListener { listener.goToProducts() }

        // The view model is scoped to the activity, so bannerType is shared with any other
        // fragment that uses the same activity. The observer is tied to viewLifecycleOwner and
        // stops when this view is destroyed.
        sharedViewModel = ViewModelProvider(context as FragmentActivity)[MainSharedViewModel::class.java].apply {
            // A non-null banner type builds and shows a banner, and a null type hides it.
            bannerType.observe(viewLifecycleOwner) { it?.let { bannerType -> buildBanner(bannerType) } ?: hideBanner() }
        }
    }

    override fun showAlertBanner(
        bannerTitle: String,
        bannerDescription: String,
        bannerIconId: Int,
        onClick: (() -> Boolean)?,
        onClose: () -> Unit
    ) {
        super.showAlertBanner(bannerTitle, bannerDescription, bannerIconId, onClick, onClose)
        // The extra bottom space is shown and hidden together with the alert view, here and in
        // hideBanner.
        binding.bottomExtraSpace.setVisibleOrGone(true)
        getAlertView().setVisibleOrGone(true)
    }

    override fun hideBanner() {
        // Does nothing unless the alert view is currently visible, so repeated null emissions
        // leave the layout alone.
        if (getAlertView().visibility == View.VISIBLE) {
            binding.bottomExtraSpace.setVisibleOrGone(false)
            getAlertView().setVisibleOrGone(false)
        }
    }

    private fun initViewTabsProducts(){
        // Stays hidden until onInvestmentsReady sees a non-empty funds list.
        binding.layoutSelect.visibility = View.GONE
        // Investment tab: highlights its label and underline, dims the fund tab, and shows the
        // business buttons and the My Account card before the lists are rebuilt.
        binding.layoutSmartWallet.setOnClickListener {
            binding.tvSmartVision.setTextColor(requireActivity().resources.getColor(R.color.colorDenimBlue))
            binding.viewSmartVision.visibility = View.VISIBLE
            binding.tvTechVision.setTextColor(requireActivity().resources.getColor(R.color.colorBlueyGrey))
            binding.viewTechVision.visibility = View.INVISIBLE
            binding.vIncreaseBusinessButtons.visibility = View.VISIBLE
            binding.vMyAccount.root.visibility = View.VISIBLE
            // Must be set before onInvestmentsReady runs, because updateUI and updateBalance
            // choose which totals and rows to show from this value.
            type = "investment"

            // Both lists are non-null only after arguments or an updateInvestments callback
            // supplied them; a tap on the tab before that only switches the tab.
            investmentsList?.let { investments -> fundsList?.let { funds -> onInvestmentsReady(investments, funds) } }
        }
        // Fund tab: mirrors the investment tab, but hides the business buttons and the My Account
        // card. The card is still filled in by updateUI.
        binding.layoutTechVision.setOnClickListener {
            binding.tvSmartVision.setTextColor(requireActivity().resources.getColor(R.color.colorBlueyGrey))
            binding.viewSmartVision.visibility = View.INVISIBLE
            binding.tvTechVision.setTextColor(requireActivity().resources.getColor(R.color.colorDenimBlue))
            binding.viewTechVision.visibility = View.VISIBLE
            binding.vIncreaseBusinessButtons.visibility = View.GONE
            binding.vMyAccount.root.visibility = View.GONE
            // Any later PayInstallmentsDialog from this screen is created with "fund", because
            // onPayInstallment passes type through.
            type = "fund"

            investmentsList?.let { investments -> fundsList?.let { funds -> onInvestmentsReady(investments, funds) } }
        }
    }

    /**
     * Restores the tab appearance from the shared type without a click, and redraws only when the
     * needed lists are already present.
     */
    private fun initView(){
        if(type == "investment"){
            binding.tvSmartVision.setTextColor(requireActivity().resources.getColor(R.color.colorDenimBlue))
            binding.viewSmartVision.visibility = View.VISIBLE
            binding.tvTechVision.setTextColor(requireActivity().resources.getColor(R.color.colorBlueyGrey))
            binding.viewTechVision.visibility = View.INVISIBLE
            binding.vIncreaseBusinessButtons.visibility = View.VISIBLE
            binding.vMyAccount.root.visibility = View.VISIBLE
            investmentsList?.let {investments ->
                fundsList?.let {funds ->
                    onInvestmentsReady(investments, funds)
                }
            }
        }else if(type == "fund"){
            // The fund tab styling matches the fund tab click handler in initViewTabsProducts.
            binding.tvSmartVision.setTextColor(requireActivity().resources.getColor(R.color.colorBlueyGrey))
            binding.viewSmartVision.visibility = View.INVISIBLE
            binding.tvTechVision.setTextColor(requireActivity().resources.getColor(R.color.colorDenimBlue))
            binding.viewTechVision.visibility = View.VISIBLE
            binding.vIncreaseBusinessButtons.visibility = View.GONE
            binding.vMyAccount.root.visibility = View.GONE
            // In this class, fundsList is only ever assigned together with investmentsList, so a
            // non-null fundsList means investmentsList is set as well.
            fundsList?.let {funds ->
                onInvestmentsReady(investmentsList!!, funds)
            }
        }

    }

    /**
     * Gives the base class the account found by updateUI, which is the first investment of type
     * ACCOUNT.
     */
    override fun getInvestment() = mainAccount

    override fun onInvestmentSelected(investment: Investment) {
        // Opens the detail screen with a cleared back stack. A matching overload below handles
        // fund rows.
        listener.showInvestment(showBackButton = true, isBackStacked = false, cleanBackStack = true, investment, false)
    }

    override fun onInvestmentSelected(funds: Funds) {
        listener.showInvestment(showBackButton = true, isBackStacked = false, cleanBackStack = true, funds, false)
    }

    override fun onPayInstallment(investment: Investment) {
        // The current tab is passed along with exactly one of investment or funds, the other being
        // null. The dialog reports the user's choice back through onPayInstallmentFromAccount or
        // onPayInstallmentWithDeposit.
        showDialog(PayInstallmentsDialog.newInstance(type, investment, null, this), PayInstallmentsDialog.TAG)
    }

    override fun onPayInstallment(funds: Funds) {
        showDialog(PayInstallmentsDialog.newInstance(type, null, funds, this), PayInstallmentsDialog.TAG)
    }

    override fun onShowInvestmentsProducts() { listener.goToProducts() }

    override fun onResume() {
        super.onResume()
        // Paired with logViewExit in onPause, so each visible period is logged as one enter and
        // one exit.
        listener.logViewEnter(AnalyticsEvent.ViewName.ACCOUNT_OVERVIEW, AnalyticsEvent.EventContext.APP)
        // shouldUpdateData is set in onPause and cleared here; nothing else in this class reads
        // it.
        if (shouldUpdateData) shouldUpdateData = false
        // Refreshes on every resume, including the first one, so a freshly created fragment can
        // fetch twice: once from onViewCreated and once here.
        listener.updateInvestments(false, {
            Log.e("on resyme", "onResume")
            // The fields are updated before the views, so a later tab tap redraws from the
            // refreshed lists.
            this.investmentsList = it.investments
            this.fundsList = it.funds
            // Only updateUI runs here, not onInvestmentsReady. The container child, the tab bar
            // visibility and the button listeners stay as they were.
            if (isAdded) updateUI(it.investments, it.funds)
            // Fragment arguments are saved with the fragment, so a view or instance recreated
            // later reads these lists and skips the fetch in onViewCreated.
            arguments?.putSerializable(ARG_INVESTMENTS, it.investments)
            arguments?.putSerializable(ARG_FUNDS, it.funds)
        })
        mUser = listener.getCurrentUser(true)
    }

    private var shouldUpdateData = false
    override fun onPause() {
        shouldUpdateData = true
        listener.logViewExit(AnalyticsEvent.ViewName.ACCOUNT_OVERVIEW, AnalyticsEvent.EventContext.APP)
        super.onPause()
    }

    /**
     * Computes both sets of totals, fills the panel for the current tab, fills the My Account
     * card, and rebuilds the list from the given lists.
     */
    private fun updateUI(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        // Requires at least one investment of type ACCOUNT; if there is none, first throws
        // NoSuchElementException.
        mainAccount = investments.first { it.productType == Investment.ProductType.ACCOUNT }
        // The bonus is compared as the string "0", so only that exact text leaves it out. For
        // example, rate "3" and bonus "1" become the percent of 3, then " + ", then the percent of
        // 1, then the annual-rate label. A bonus of "0.0" would still take the bonus branch.
        val interestRate =
            StringBuilder(if (mainAccount.interestRateBonus != "0") "${mainAccount.interestRate.toPercent()} + ${mainAccount.interestRateBonus.toPercent()}" else mainAccount.interestRate.toPercent())
                .append(" ").append(getStringCustom( R.string.global_annual_equivalent_rate)).toString()
        // Only ACTIVE products count toward the balance. With active balances of 100 and 50 and a
        // matured product holding 30, the total is 150.
        var totalBalanceInvest = 0L.toBigDecimal()
        investments.filter {
            it.profileProductStatus == Investment.ProductStatus.ACTIVE
        }.forEach { totalBalanceInvest += it.balance }
        // Funds follow the same rule: only ACTIVE funds add to totalBalanceFunds.
        var totalBalanceFunds = 0L.toBigDecimal()
        funds.filter {
            it.profileProductStatus == Funds.ProductStatus.ACTIVE
        }.forEach { totalBalanceFunds += it.balance }

        Log.e("balance", "balance: $totalBalanceInvest")

        // The interest sums, unlike the balances, cover every product whatever its status, so
        // matured or cancelled products still add their earnings.
        val moneyTodayInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.today
        }
        val moneyWeekInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisWeek
        }
        val moneyMonthInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisMonth
        }
        val moneyYearInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisYear
        }
        val moneyAllTimeInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.allTime
        }

        // Groups the five investment sums so configView receives them as one value.
        val interestEarnedInvest = Investment.InterestEarned(today = moneyTodayInvest, thisWeek = moneyWeekInvest, thisMonth = moneyMonthInvest, thisYear = moneyYearInvest, allTime = moneyAllTimeInvest)

        val moneyTodayFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.today
        }
        val moneyWeekFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisWeek
        }
        val moneyMonthFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisMonth
        }
        val moneyYearFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisYear
        }
        val moneyAllTimeFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.allTime
        }

        // Groups the five fund sums in the same way as the investment sums.
        val interestEarnedFunds = Funds.InterestEarned(today = moneyTodayFund, thisWeek = moneyWeekFund, thisMonth = moneyMonthFund, thisYear = moneyYearFund, allTime = moneyAllTimeFund)

        Log.e("uodate", "update UI")
        Log.e("uodate", "update UI TYPE: $type")

        // Only the totals for the selected tab reach the panel. The other set is computed and then
        // discarded.
        if(type == "investment"){
            binding.vBalanceAndInterest.configView(totalBalanceInvest, listener.getUserCurrency(), interestEarnedInvest, "investment")
        }else if(type == "fund"){
            binding.vBalanceAndInterest.configView(totalBalanceFunds, listener.getUserCurrency(), interestEarnedFunds, "fund")
        }


        // Hides the card's id view.
        binding.vMyAccount.id.setVisibleOrGone(false)

        // My Account Item
        binding.vMyAccount.name.text = getStringCustom( R.string.iban_account)
        // The text appearance is set before the texts below are filled in.
        TextViewCompat.setTextAppearance(binding.vMyAccount.currentValue, R.style.Medium18Center0_DenimBlue)
        TextViewCompat.setTextAppearance(binding.vMyAccount.earnedInterest, R.style.Medium18Center0_DenimBlue)
        // Both amounts are formatted in the user's currency from the host, the same one passed to
        // the balance panel.
        binding.vMyAccount.currentValue.text =
            mainAccount.balance.toMoney(listener.getUserCurrency())
        binding.vMyAccount.earnedInterest.text =
            mainAccount.interestEarned.allTime.toMoney(listener.getUserCurrency())
        // Shows the interest-rate text built at the start of this method.
        binding.vMyAccount.interestRate.text = interestRate
        // Set on every updateUI call, replacing the previous listener.
        binding.vMyAccount.root.setOnClickListener { listener.showMyAccount() }

        // Investments

        mInvestmentsAdapter = InvestmentsAdapter(this, type)
        binding.vInvestmentsRecyclerView.setHasFixedSize(true)
        // A new adapter is built on each updateUI call with the current type, so rows from an
        // earlier call are not carried over.
        binding.vInvestmentsRecyclerView.adapter = mInvestmentsAdapter

        // Rows go in three batches: pending first, then active, then matured or cancelled. Each
        // batch is sorted newest startDate first, and ACCOUNT products are left out because the My
        // Account card shows them. A product with any other status appears in no batch.
        if(type == "investment"){
            mInvestmentsAdapter.addData(ArrayList(investments.filter { it.productType != Investment.ProductType.ACCOUNT
                    && it.profileProductStatus == Investment.ProductStatus.PENDING
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
            mInvestmentsAdapter.addData(ArrayList(investments.filter { it.productType != Investment.ProductType.ACCOUNT
                    && it.profileProductStatus == Investment.ProductStatus.ACTIVE
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
            // Matured and cancelled products share one batch, so within it they are mixed and
            // ordered only by startDate.
            mInvestmentsAdapter.addData(ArrayList(investments.filter { it.productType != Investment.ProductType.ACCOUNT
                    && (it.profileProductStatus == Investment.ProductStatus.MATURED || it.profileProductStatus == Investment.ProductStatus.CANCELLED)
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
        }else if(type == "fund"){
            // Funds use the same three-batch order and ACCOUNT exclusion through addDataFunds.
            mInvestmentsAdapter.addDataFunds(ArrayList(funds.filter { it.productType != Funds.ProductType.ACCOUNT
                    && it.profileProductStatus == Funds.ProductStatus.PENDING
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
            mInvestmentsAdapter.addDataFunds(ArrayList(funds.filter { it.productType != Funds.ProductType.ACCOUNT
                    && it.profileProductStatus == Funds.ProductStatus.ACTIVE
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
            mInvestmentsAdapter.addDataFunds(ArrayList(funds.filter { it.productType != Funds.ProductType.ACCOUNT
                    && (it.profileProductStatus == Funds.ProductStatus.MATURED || it.profileProductStatus == Funds.ProductStatus.CANCELLED)
            }.sortedByDescending { it.startDate }))
            binding.vInvestmentsRecyclerView.scheduleLayoutAnimation()
        }

    }

    /**
     * Repeats the totals from updateUI and configures only the balance panel. The list and the My
     * Account card are not touched.
     */
    private fun updateBalance(investments: ArrayList<Investment>, funds: ArrayList<Funds>) {
        Log.e("uodate", "update Balance")
        Log.e("uodate", "update Balance  TYPE: $type")
        var totalBalanceInvest = 0L.toBigDecimal()
        investments.filter {
            it.profileProductStatus == Investment.ProductStatus.ACTIVE
        }.forEach { totalBalanceInvest += it.balance }
        var totalBalanceFunds = 0L.toBigDecimal()
        funds.filter {
            it.profileProductStatus == Funds.ProductStatus.ACTIVE
        }.forEach { totalBalanceFunds += it.balance }
        val moneyTodayInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.today
        }
        val moneyWeekInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisWeek
        }
        val moneyMonthInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisMonth
        }
        val moneyYearInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisYear
        }
        val moneyAllTimeInvest: BigDecimal = investments.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.allTime
        }

        val interestEarnedInvest = Investment.InterestEarned(today = moneyTodayInvest, thisWeek = moneyWeekInvest, thisMonth = moneyMonthInvest, thisYear = moneyYearInvest, allTime = moneyAllTimeInvest)

        val moneyTodayFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.today
        }
        val moneyWeekFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisWeek
        }
        val moneyMonthFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisMonth
        }
        val moneyYearFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.thisYear
        }
        val moneyAllTimeFund: BigDecimal = funds.fold(0L.toBigDecimal()) { acc, it ->
            acc + it.interestEarned.allTime
        }

        val interestEarnedFunds = Funds.InterestEarned(today = moneyTodayFund, thisWeek = moneyWeekFund, thisMonth = moneyMonthFund, thisYear = moneyYearFund, allTime = moneyAllTimeFund)

        // As in updateUI, any type other than "investment" or "fund" leaves the panel as it was.
        if(type == "investment"){
            binding.vBalanceAndInterest.configView(totalBalanceInvest, listener.getUserCurrency(), interestEarnedInvest, "investment")
        }else if(type == "fund"){
            binding.vBalanceAndInterest.configView(totalBalanceFunds, listener.getUserCurrency(), interestEarnedFunds, "fund")
        }
    }

    /**
     * Called when the user chooses to pay from the account balance in PayInstallmentsDialog.
     */
    override fun onPayInstallmentFromAccount(investment: Investment) {
        getCachedAuthenticationHeader { header ->
            callAPI(this@FAccountsOverview, NetworkManager.STAR.payInstallment(header, investment.profileProductId!!), {
                // On success, the host shows the payment confirmation for this investment.
                listener.showInstallmentPaidSuccess(investment)
            }) {
                // The error value is mapped through ErrorCode.findError, and its text is shown as
                // a long toast.
                longToast(ErrorCode.findError(it).textForError)
            }
        }
    }

    /**
     * The fund version follows the same request, success and error path as the investment version
     * above.
     */
    override fun onPayInstallmentFromAccount(funds: Funds) {
        getCachedAuthenticationHeader { header ->
            callAPI(this@FAccountsOverview, NetworkManager.STAR.payInstallment(header, funds.profileProductId!!), {
                listener.showInstallmentPaidSuccess(funds)
            }) {
                longToast(ErrorCode.findError(it).textForError)
            }
        }
    }

    override fun onPayInstallmentWithDeposit(targetProductId: String, amountToPay: BigDecimal) {
        // Sends the user to add funds with the target product and the amount, so the deposit can
        // cover that installment.
        listener.goToAddFunds(targetProductId, amountToPay)
    }
    /**
     * Fetches the catalogue of enabled products and stores it app-wide through GazooApp for other
     * screens to read.
     */
    private fun getProductoList(){
        getCachedAuthenticationHeader { header ->
            val listType = listOf("TERM_DEPOSIT", "TERM_ANNUITY", "RECURRING_INSTALLMENT", "ADVANCED_TERM_DEPOSIT")
            val queryOptions: HashMap<String, String> = HashMap()
            // Asks for enabled products only, sorted by interestRate in ascending order.
            queryOptions["enabled~eq"] = "true"
            queryOptions["sortBy"] = "interestRate"
            queryOptions["sortDir"] = "asc"
            callAPI(this@FAccountsOverview, NetworkManager.PROFILE_PRODUCTS.listProductsByType(header, listType, queryOptions), onSuccess = {
                it?.data?.let {
                    val list = it
                    // Stores the values of the response data, replacing whatever the singleton
                    // held before.
                    GazooApp.setProductsSingleton(list.values)
                }
            }) {

            }
        }
    }
}
