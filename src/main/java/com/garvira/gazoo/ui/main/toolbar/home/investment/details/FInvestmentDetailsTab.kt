/*
 * Shows a single investment's details tab: a list of label/value rows, an allocated-funds
 * dropdown, and, for active star products, extra controls. The investment arrives serialized in
 * the fragment arguments and is read once in onViewCreated into currentInvestment, which every
 * builder method then reads. A shared activity-scoped ProductFormViewModel is reset in
 * onCreateView, asked for a payback forecast, and later observed for the boost total and annual
 * setup fee, so rows built from those LiveData values fill in asynchronously. The detail rows are
 * built once per view, while setupComponents runs again on each resume to rebuild the
 * visibility-driven sections and click handlers.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.details

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.models.Investment.IbanProduct
import com.garvira.gazoo.data.models.Product
import com.garvira.gazoo.databinding.FInvestmentDetailsTabBinding
import com.garvira.gazoo.databinding.RowInvestmentDetailBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds.AllocatedFundsDropdownManager
import com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds.AllocationObject
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.dropdownlist.PaybackDropdownManager
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.NotImplementedError

/**
 * Needs a host Context implementing BaseMainFragment.OnMainInteractionListener (checked in
 * onAttach). It should be created through newInstance so the investment argument is present under
 * the key onViewCreated reads.
 */
class FInvestmentDetailsTab : BaseFragment() {

    /**
     * Set from the investment's currencyAlpha3Code in onViewCreated and may become null; every
     * currencyCode?.let formatting call then yields null text instead of a formatted amount.
     */
    private var currencyCode: String? = ""
    /**
     * Obtained with requireActivity() as owner, so the same instance and its LiveData fields are
     * shared with other fragments of the activity; that is why resetPageVariables replaces them.
     */
    lateinit var sharedViewModel: ProductFormViewModel
    /**
     * Null when the fragment was built without an investment; every builder below then leaves
     * values empty or skips the row.
     */
    var currentInvestment: Investment? = null
    lateinit var binding: FInvestmentDetailsTabBinding
    /**
     * Expansion state of the allocated-funds dropdown, flipped on each tap of vShowMore; it is a
     * plain field and is not saved in savedInstanceState.
     */
    private var showAllocatedFunds: Boolean = false
    /**
     * True only for a non-null investment that is neither matured nor cancelled; it gates the
     * allocation section, the star extras, the forecast row, the setup fee row and the annual fee
     * entry.
     */
    private var isProductActive : Boolean = false
    private var isStarProduct : Boolean = false
    /**
     * Assigned in onAttach, so it is available before any view callback; used for the user
     * currency and for navigation to the boost screen.
     */
    private lateinit var listener: BaseMainFragment.OnMainInteractionListener

    companion object {
        val TAG: String = javaClass.canonicalName as String
        /**
         * A null investment is still stored in the bundle; onViewCreated then leaves
         * currentInvestment null and the screen shows empty or skipped rows.
         */
        fun newInstance(investment: Investment? = null): FInvestmentDetailsTab {
            return FInvestmentDetailsTab().apply {
                val args: Bundle = Bundle()
                // Stored as Serializable, so Investment must stay Serializable for this key to
                // round-trip.
                args.putSerializable("arg_investment", investment)
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FInvestmentDetailsTabBinding.inflate(layoutInflater)
        // The view model must be obtained before resetPageVariables, which writes to it.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)
        Log.e("FProductStarDetials","FProductStarDetials")
        // Runs before onViewCreated attaches observers, so the rows observe fresh LiveData objects
        // and do not show values left by an earlier screen using the same activity-scoped view
        // model.
        resetPageVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast means an argument of another type leaves currentInvestment null rather
        // than throwing.
        arguments?.apply {
            getSerializable("arg_investment")?.let {
                currentInvestment = it as? Investment
            }
        }

        // The !! is reached only after the null check on the left of &&, which short-circuits.
        isProductActive = currentInvestment != null && !currentInvestment!!.isProductMaturedOrCancelled()
        isStarProduct = currentInvestment?.isStarProduct() ?: false
        currencyCode = currentInvestment?.currencyAlpha3Code
        // Called before the detail rows are built, so the request is already running when the
        // boost and annual setup fee observers are attached.
        getPaybackForecast()

        // Star products get the longer row set with forecast, fees and boost; all others get the
        // shorter one. Each appends rows to vInvestmentDetailsLayout, so calling either twice
        // would duplicate rows.
        if (isStarProduct) {
            configureStartDetailsComponent()
        } else {
            configureSmartDetailsComponent()
        }

        // Also called from onResume, so on first display it runs twice; everything it does is
        // idempotent (visibility, text, replacing click listeners).
        setupComponents()
    }

    /**
     * Sends a forecast request only when the term, product id, lump sum, monthly value and
     * inflation flag are all known; profileProductId may be null. The result is handled by the
     * view model, not returned here.
     */
    private fun getPaybackForecast() {
        val startDate = currentInvestment?.startDate?.let { Date(it) }
        val maturityDate = currentInvestment?.termDate?.let { Date(it) }
        // The term is the difference of the calendar years from the deprecated Date.year, not
        // elapsed time. A start in December of one year and a maturity in January of the next
        // gives 1, while the term row below divides elapsed days by 365 and would give 0 for the
        // same dates.
        val term: Int? = if (startDate != null && maturityDate != null) maturityDate.year - startDate.year else null
        val productId = currentInvestment?.productId
        val lumpSum = currentInvestment?.initialDepositAmount
        val monthlyValue = currentInvestment?.monthlyInstallmentValue
        val adjustForInflation = currentInvestment?.adjustForInflation
        val profileProductId = currentInvestment?.profileProductId

        if (term != null && productId != null && lumpSum != null && monthlyValue != null && adjustForInflation != null) {
            sharedViewModel.getDetailsForecast(
                productId,
                lumpSum,
                monthlyValue,
                adjustForInflation,
                term,
                profileProductId
            )
        }
    }

    /**
     * Re-applies the dynamic sections each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupComponents()
    }

    /**
     * Inactive investments hide the whole allocation block; no dropdown handler is installed for
     * them.
     */
    private fun setupComponents() {
        if (isProductActive) setupAllocatedFundsComponent()
        else binding.allocationContainer.visibility = View.GONE

        binding.vInvestmentDetailsLayout.visibility = View.VISIBLE

        // Payback graph, on-hold warning, boost button and auto-payment toggle exist only for
        // active star products; for other cases those views keep their layout visibility.
        if (isStarProduct && isProductActive) {
            addPaybackProgressGraph()
            // The container is hidden explicitly in the else branch so that a previous on-hold
            // state does not stay visible after a resume.
            if (currentInvestment?.warningLevel == Investment.WarningLevel.ON_HOLD) addOnHoldWarning() else hideOnHoldContainer()
            if (currentInvestment?.allowBoost == true) addBoostButton()
            addAutoPaymentToggle()
        }

        setupTermsAndConditionsComponent()
    }

    /**
     * Shows the current balance and all-time interest, and installs the handler that expands or
     * collapses the fund list under vShowMore.
     */
    private fun setupAllocatedFundsComponent() {
        binding.allocationContainer.visibility = View.VISIBLE

        binding.vTitle.text = getStringCustom(R.string.overview_current_value)
        // Null when either the currency code or the investment is missing; toMoney is applied only
        // to a non-null balance.
        binding.vAmountValue.text = currencyCode?.let {  currentInvestment?.let { investment ->
            investment.balance?.toMoney(it)
        } }
        // String interpolation renders a missing value as the text "null" after the label, unlike
        // the amount line above, which stays empty.
        binding.vInterestEarned.text =
            "${getStringCustom(R.string.overview_interest_earned)} ${currencyCode?.let { currentInvestment?.interestEarned?.allTime?.toMoney(it) }}"
        // Each call replaces the click listener, so re-running this on resume does not stack
        // handlers; the showAllocatedFunds state is kept across those calls.
        binding.vShowMore.apply {
            setOnClickListener {
                var drawableEnd = context?.let { viewContext -> ContextCompat.getDrawable(viewContext, R.drawable.ic_arrow_down_blue) }
                // Flipped before the branch, so the first tap expands and the next collapses.
                showAllocatedFunds = !showAllocatedFunds

                if (showAllocatedFunds) {
                    // The allocation is read synchronously from the investment, so the loading
                    // view is hidden again in the same click before any frame is drawn.
                    showAllocationLoading()
                    drawableEnd = context?.let { viewContext -> ContextCompat.getDrawable(viewContext, R.drawable.ic_arrow_up_blue) }
                    binding.vShowMore.text = getStringCustom(R.string.investment_plan_details_show_less_button)

                    // A null allocation shows the error view instead of the list; a present one
                    // clears any error from an earlier tap.
                    val allocation = currentInvestment?.allocation
                    hideAllocationLoading()

                    if (allocation != null) {
                            displayDropdownList(allocation)
                            hideAllocationErrorView()
                    } else displayAllocationErrorView()

                } else {
                    binding.vShowMore.text = getStringCustom(R.string.investment_plan_details_show_more_button)
                    hideDropDownList()
                    hideAllocationErrorView()
                }

                // Sets the arrow for the new state: down after collapsing, up after expanding.
                // Bounds are set from intrinsic size; the relative setter then places it at the
                // end edge.
                drawableEnd?.setBounds(0, 0, drawableEnd.intrinsicWidth, drawableEnd.intrinsicHeight)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
            }
        }
    }

    /**
     * Used when the investment has no allocation data; hidden again on collapse or a later
     * successful expand.
     */
    private fun displayAllocationErrorView() {
        binding.allocationErrorView.apply {
            visibility = View.VISIBLE
            text = getStringCustom(R.string.transfer_error_title)
        }
    }

    private fun hideAllocationErrorView() {
        binding.allocationErrorView.visibility = View.GONE
    }

    private fun hideDropDownList() {
        binding.allocatedFundsRecyclerViewList.visibility = View.GONE
        binding.totalRowContainer.visibility = View.GONE
    }

    /**
     * Shows the list and total row, formats the total with the fragment's currency code, then
     * hands the items to a new AllocatedFundsDropdownManager that configures the RecyclerView.
     */
    private fun displayDropdownList(allocationObject: AllocationObject) {
        binding.allocatedFundsRecyclerViewList.visibility = View.VISIBLE
        binding.totalRowContainer.visibility = View.VISIBLE
        binding.vTotalFunds.text = getStringCustom(R.string.Portfolio_Investment_plan_funds_total)
        // totalFunds goes through toString into BigDecimal before formatting; a null currency code
        // leaves the total empty.
        binding.vTotalFundsValue.text = currencyCode?.let { BigDecimal(allocationObject.totalFunds.toString()).toMoney(it) }

        // Without a context the method returns here, leaving the list visible with the total set
        // but not populated.
        val manager = AllocatedFundsDropdownManager(context ?: return)
        manager.setListOfItems(allocationObject)
        // The manager gets the investment's own currency code, read again from currentInvestment
        // rather than from the currencyCode field.
        currentInvestment?.currencyAlpha3Code?.let { manager.setCurrency(it) }
        manager.configureView(binding.allocatedFundsRecyclerViewList)
    }

    private fun showAllocationLoading() {
        binding.vAllocationLoading.apply {
            visibility = View.VISIBLE
        }
    }

    private fun hideAllocationLoading() {
        binding.vAllocationLoading.apply {
            visibility = View.GONE
        }
    }

    /**
     * Marks the binding as not cancelled and configures the payback graph with the user's currency
     * from the host, not the investment's currency.
     */
    private fun addPaybackProgressGraph() {
        binding.setIsCancelled(false)
        binding.vPaybackProgress.apply {
            visibility = View.VISIBLE
            currentInvestment?.let {
                configView(listener.getUserCurrency(), it)
            }
        }
    }

    /**
     * Builds the on-hold text as the message, a space, then a link-styled phrase; tapping the
     * phrase asks the host activity to resume the investment.
     */
    private fun addOnHoldWarning() {
        val message = getStringCustom(R.string.investment_details_star_on_hold_warning, currentInvestment?.remainingDaysOnHold)
        val link = getStringCustom(R.string.invest_screen_investment_plan_smart_market_conditions_button)

        // The space joins message and link; every span starts at message.length + 1, just past it,
        // so only the link text is styled. With a 20-character message the spans start at index 21
        // and run to the end.
        val spannableString = SpannableString("$message $link")

        // The click goes to AMain only when the fragment's context is that activity; otherwise the
        // tap does nothing. Underline is removed so the link is shown only by color and weight.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                (currentInvestment ?: return).let {
                    (context as? AMain)?.resumeInvestment(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, message.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color comes from the fragment context and is applied over the same range as the
        // click span.
        spannableString.setSpan(context?.getColor(R.color.colorDenimBlue)?.let {
            ForegroundColorSpan(it)
        }, message.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            message.length +1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The container is shown before its text is set; hideOnHoldContainer is the counterpart
        // used when the warning level changes.
        showOnHoldContainer()
        binding.onHoldMessage.apply {
            text = spannableString
            // LinkMovementMethod is required for the TextView to deliver taps to the
            // ClickableSpan; without it the link text is not clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showOnHoldContainer() {
        binding.onHoldContainer.visibility = View.VISIBLE
    }

    private fun hideOnHoldContainer() {
        binding.onHoldContainer.visibility = View.GONE
    }

    /**
     * Shown only when the investment allows boosting; the click passes the current investment to
     * the host for navigation.
     */
    private fun addBoostButton() {
        binding.boostButton.apply {
            visibility = View.VISIBLE
            text = getStringCustom(R.string.investment_details_boost_investment)
            setOnClickListener {
                currentInvestment?.let { listener.goToAddBoost(it) }
            }
        }
    }

    /**
     * Builds the non-star row set in a fixed order. Start date, initial amount, rate and interest
     * type are always added; maturity, net rate, retention period, asset risk and probability of
     * default are added only when their data exist.
     */
    private fun configureSmartDetailsComponent() {
        binding.vDetailsTitle.text = getStringCustom(R.string.investment_plan_details_title)

        // Each row is a separately inflated RowInvestmentDetailBinding appended to
        // vInvestmentDetailsLayout, so the order of these blocks is the order on screen. The row's
        // loading view is hidden because the value is known at once.
        val binding1 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding1.tvTitle.text = getStringCustom(R.string.conditions_start_date)
        binding1.tvValue.text = currentInvestment?.startDate?.epochToDateFormatted("dd/MM/yyyy", java.util.Locale.getDefault()) ?: "-"
        binding1.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding1.root)

        val binding4 = RowInvestmentDetailBinding.inflate(layoutInflater)
        // The maturity row is added only when termDate is set; the inflated binding is otherwise
        // discarded.
        currentInvestment?.termDate?.epochToDateFormatted("dd/MM/yyyy", java.util.Locale.getDefault())?.let {
            binding4.tvTitle.text = getStringCustom(R.string.accountConditions_maturityDate)
            binding4.vValueLoading.visibility = View.GONE
            binding4.tvValue.text = it
            binding.vInvestmentDetailsLayout.addView(binding4.root)
        }

        val binding5 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding5.tvTitle.text = getStringCustom(R.string.accountConditions_initialAmount)
        binding5.tvValue.text = currencyCode?.let { currentInvestment?.initialDepositAmount?.toMoney(it) }
        binding5.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding5.root)

        val binding7 = RowInvestmentDetailBinding.inflate(layoutInflater)
        // The bonus form applies to any value other than the exact string "0", including null. A
        // rate "3" and bonus "1" show the formatted rate, the annual-rate label, "+", and the
        // formatted bonus.
        if (currentInvestment?.interestRateBonus != "0") {
            val annual = getStringCustom(R.string.global_annual_equivalent_rate)
            binding7.tvTitle.text = getStringCustom(R.string.accountConditions_rateAppliedWithBonus)
            binding7.tvValue.text =
                "${currentInvestment?.interestRate?.toPercent()} $annual + ${currentInvestment?.interestRateBonus?.toPercent()}"
        } else {
            binding7.tvTitle.text = getStringCustom(R.string.accountConditions_rateApplied)
            binding7.tvValue.text = currentInvestment?.interestRate?.toPercent()
        }
        binding7.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding7.root)

        // Added only when a gross interest rate exists, even though it displays the net rate.
        if (currentInvestment?.interestRate != null) {
            // This local binding shadows the fragment's binding field, so the container is reached
            // through this.binding further down.
            val binding = RowInvestmentDetailBinding.inflate(layoutInflater)
            when {
                // A net rate other than "0" splits by product: the star, starv4, starv5, antares
                // and aura names show net rate plus net bonus, all others only the net rate.
                currentInvestment?.netInterestRate != "0" -> {
                    val annual = getStringCustom(R.string.global_annual_equivalent_rate)
                    when(currentInvestment!!.productName){
                            IbanProduct.star,
                            IbanProduct.starv4 ,
                            IbanProduct.starv5,
                            IbanProduct.antares,
                            IbanProduct.aura-> {
                                binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)
                                binding.tvValue.text =
                                    "${currentInvestment?.netInterestRate?.toPercent()} + ${currentInvestment?.netInterestRateBonus?.toPercent()}"
                            }
                            else -> {
                                binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate)
                                binding.tvValue.text = "${currentInvestment?.netInterestRate?.toPercent()}"
                            }
                        }

                }
                else -> {
                    // With the net rate equal to "0", both branches show just the net rate; only
                    // the title resource differs.
                    when(currentInvestment!!.productName){
                        IbanProduct.star,
                        IbanProduct.starv4,
                        IbanProduct.starv5,
                        IbanProduct.antares,
                        IbanProduct.aura-> {
                            binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)
                            binding.tvValue.text = currentInvestment?.netInterestRate?.toPercent()
                        }
                        else -> {
                            binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate)
                            binding.tvValue.text = currentInvestment?.netInterestRate?.toPercent()
                        }
                    }

                }
            }

            binding.vValueLoading.visibility = View.GONE
            // this.binding is required here because the local binding above hides the fragment
            // field.
            this.binding.vInvestmentDetailsLayout.addView(binding.root)
        }

        // Rows for unknown product names are skipped, because getRetentionPeriod returns an empty
        // string, which isNotBlankOrNull rejects.
        val binding9 = RowInvestmentDetailBinding.inflate(layoutInflater)
        val retentionPeriod = currentInvestment?.getRetentionPeriod()
        if (isNotBlankOrNull(retentionPeriod)){
            binding9.tvTitle.text = getStringCustom(R.string.investment_plan_details_retention_period)
            binding9.vValueLoading.visibility = View.GONE
            binding9.tvValue.text = retentionPeriod
            binding.vInvestmentDetailsLayout.addView(binding9.root)
        }

        val binding10 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding10.tvTitle.text = getStringCustom(R.string.investment_plan_details_interest_type)
        binding10.vValueLoading.visibility = View.GONE
        // getInterestType runs only when an investment exists; otherwise the value stays empty.
        binding10.tvValue.text = currentInvestment?.let { getInterestType(it) }
        binding.vInvestmentDetailsLayout.addView(binding10.root)

        val binding12 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding12.tvTitle.text = getStringCustom(R.string.Portfolio_investment_plan_allocations_asset_risk)
        binding12.vValueLoading.visibility = View.GONE

        // The title and loading state are set before the check, but the row is only added when a
        // risk level is present.
        if(isNotBlankOrNull(currentInvestment?.assetRiskLevel)){
            binding12.tvValue.text = currentInvestment?.assetRiskLevel
            binding.vInvestmentDetailsLayout.addView(binding12.root)
        }

        val binding13 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding13.tvTitle.text = getStringCustom(R.string.Portfolio_investment_plan_allocations_probability_of_default)
        binding13.vValueLoading.visibility = View.GONE
        if(isNotBlankOrNull(currentInvestment?.probabilityOfDefault)){
            binding13.tvValue.text = currentInvestment?.probabilityOfDefault?.toPercent() ?: "-"
            binding.vInvestmentDetailsLayout.addView(binding13.root)
        }
    }

    /**
     * Builds the star row set. Rows tied to an ongoing plan (forecast, setup fee, annual setup fee
     * list) appear only while the product is active, and the boost and annual fee rows fill in
     * from view model LiveData.
     */
    private fun configureStartDetailsComponent() {
        binding.vDetailsTitle.text = getStringCustom(R.string.investment_plan_details_title)

        val binding1 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding1.tvTitle.text = getStringCustom(R.string.conditions_start_date)
        binding1.tvValue.text = currentInvestment?.startDate?.epochToDateFormatted("dd/MM/yyyy", Locale.getDefault()) ?: "-"
        binding1.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding1.root)

        val binding3 = RowInvestmentDetailBinding.inflate(layoutInflater)
        currentInvestment?.termDate?.epochToDateFormatted("dd/MM/yyyy", Locale.getDefault())?.let {
            binding3.tvTitle.text = getStringCustom(R.string.accountConditions_maturityDate)
            binding3.vValueLoading.visibility = View.GONE
            binding3.tvValue.text = it
            binding.vInvestmentDetailsLayout.addView(binding3.root)
        }

        val binding4 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding4.tvTitle.text = getStringCustom(R.string.accountConditions_initialAmount)
        binding4.tvValue.text = currencyCode?.let { currentInvestment?.initialDepositAmount?.toMoney(it) }
        binding4.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding4.root)

        // The monthly installment row needs both a currency code and a monthly value; the value is
        // formatted with the investment's own code.
        currentInvestment?.currencyAlpha3Code?.let {
            currentInvestment?.monthlyInstallmentValue?.let { monthly ->
                binding6@ run {
                    val binding6 = RowInvestmentDetailBinding.inflate(layoutInflater)
                    binding6.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_monthly_installment_label)
                    binding6.tvValue.text = (currentInvestment?.monthlyInstallmentValue?.toMoney(it))
                    binding6.vValueLoading.visibility = View.GONE
                    binding.vInvestmentDetailsLayout.addView(binding6.root)
                }
            }
        }

        // Forecast appears only for active products and only when it is strictly positive, since
        // BigDecimal.compareTo returns 1 only for a value greater than zero. A zero or negative
        // forecast adds no row.
        if (isProductActive) {
            binding7@ run {
                val binding7 = RowInvestmentDetailBinding.inflate(layoutInflater)
                // The forecast is formatted with the view model's currency, not with the
                // investment's currency code.
                currentInvestment?.forecast?.let { forecast ->
                    if (forecast.compareTo(BigDecimal.ZERO) == 1) {
                        binding7.tvTitle.text =
                            getStringCustom(R.string.confirm_details_screen_details_forecast_label)
                        binding7.tvValue.text = getStringCustom(
                            R.string.confirm_details_screen_details_forecast_value,
                            forecast.toMoney(sharedViewModel.currency)
                        )
                        binding7.vValueLoading.visibility = View.GONE
                        binding.vInvestmentDetailsLayout.addView(binding7.root)
                    }
                }
            }
        }

        // Term in whole years from elapsed time: elapsed milliseconds are converted to days and
        // divided by 365 with integer division. 3652 days gives 10, and 364 days gives 0.
        val binding7 = RowInvestmentDetailBinding.inflate(layoutInflater)
        // Null when termDate is missing, which leaves the term row out.
        val miliseconds = currentInvestment?.let { it.termDate?.minus(it.startDate) }
        miliseconds?.let {
            val days = TimeUnit.MILLISECONDS.toDays(it)
            if (days != null) {
                val years = days / 365
                binding7.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_term_label)
                binding7.tvValue.text = getStringCustom(R.string.confirm_details_screen_details_term_value, years)
                binding7.vValueLoading.visibility = View.GONE
                binding.vInvestmentDetailsLayout.addView(binding7.root)
            }
        }

        // Same gross rate display as the non-star set: any bonus other than the exact string "0"
        // shows rate, annual-rate label and bonus.
        if (currentInvestment?.interestRate != null) {
            // The local binding again shadows the fragment field, hence this.binding when adding
            // the row.
            val binding = RowInvestmentDetailBinding.inflate(layoutInflater)

            when {
                currentInvestment?.interestRateBonus != "0" -> {
                    val annual = getStringCustom(R.string.global_annual_equivalent_rate)

                    binding.tvTitle.text = getStringCustom(R.string.accountConditions_rateAppliedWithBonus)
                    binding.tvValue.text =
                        "${currentInvestment?.interestRate?.toPercent()} $annual + ${
                            currentInvestment?.interestRateBonus?.toPercent()
                        }"
                }
                else -> {
                    binding.tvTitle.text = getStringCustom(R.string.accountConditions_rateApplied)
                    binding.tvValue.text = currentInvestment?.interestRate?.toPercent()
                }
            }

            binding.vValueLoading.visibility = View.GONE
            this.binding.vInvestmentDetailsLayout.addView(binding.root)
        }

        // The net rate row is gated on the gross rate being present, like the row above.
        if (currentInvestment?.interestRate != null ) {
            binding5@ run {

                val binding = RowInvestmentDetailBinding.inflate(layoutInflater)
                when {
                    // The when checks its branches in order. Any product outside the five
                    // star-family names takes this first branch and shows only the net rate,
                    // whatever its value; the later branches are reached only by those five names.
                    currentInvestment?.productName != IbanProduct.star &&
                    currentInvestment?.productName != IbanProduct.starv4 &&
                    currentInvestment?.productName != IbanProduct.starv5 &&
                    currentInvestment?.productName != IbanProduct.antares &&
                    currentInvestment?.productName != IbanProduct.aura-> {
                        binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)
                        binding.tvValue.text = if (currentInvestment?.netInterestRate != "0")
                            "${currentInvestment?.netInterestRate?.toPercent()}"
                        else currentInvestment?.netInterestRate?.toPercent()
                    }
                    // For a star-family product with a net rate other than "0", the value reads
                    // net rate, annual-rate label, "+", net bonus.
                    currentInvestment?.netInterestRate != "0" -> {
                        val annual = getStringCustom(R.string.global_annual_equivalent_rate)

                        binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)
                        binding.tvValue.text =
                            "${currentInvestment?.netInterestRate?.toPercent()} $annual + ${
                                currentInvestment?.netInterestRateBonus?.toPercent()
                            }"
                    }
                    else -> {
                        binding.tvTitle.text = getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)
                        binding.tvValue.text = currentInvestment?.netInterestRate?.toPercent()
                    }
                }

                binding.vValueLoading.visibility = View.GONE
                this.binding.vInvestmentDetailsLayout.addView(binding.root)
            }
        }

        // Inflation row, added whenever an investment exists: a true adjustForInflation shows the
        // fixed value 2 as a percent with the yearly label, false shows 0 as a percent.
        binding8@ run {
            val binding = RowInvestmentDetailBinding.inflate(layoutInflater)
            currentInvestment?.let {
                val adjustForInflation =
                    if (it.adjustForInflation) "${2.toString().toPercent()} (${getStringCustom(R.string.global_yearly)})" else "${
                        0.toString().toPercent()
                    }"
                binding.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_installment_inflation_label)
                binding.tvValue.text = adjustForInflation
                binding.vValueLoading.visibility = View.GONE
                this.binding.vInvestmentDetailsLayout.addView(binding.root)
            }
        }

        // The setup fee row is shown only for active products and uses the fragment's currency
        // code.
        if (isProductActive) {
            binding10@ run {
                val binding9 = RowInvestmentDetailBinding.inflate(layoutInflater)
                binding9.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_commission_label)
                binding9.tvValue.text = currencyCode?.let { currentInvestment?.setupFee?.toMoney(it) }
                binding9.vValueLoading.visibility = View.GONE
                binding.vInvestmentDetailsLayout.addView(binding9.root)
            }
        }

        // Always added, with both title and value taken from string resources.
        val binding9 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding9.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_label)
        binding9.tvValue.text = getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_value)
        binding9.vValueLoading.visibility = View.GONE
        binding.vInvestmentDetailsLayout.addView(binding9.root)

        // Any value other than 0 adds the row, including null; the day is passed as the format
        // argument of the value string.
        if (currentInvestment?.installmentDay != 0) {
            binding11@ run {
                val binding11 = RowInvestmentDetailBinding.inflate(layoutInflater)
                binding11.tvTitle.text = getStringCustom(R.string.v3_confirm_details_screen_details_monthly_installment_date_label)
                binding11.tvValue.text = getStringCustom(R.string.v3_confirm_details_screen_details_monthly_installment_date_value, currentInvestment?.installmentDay)
                binding11.vValueLoading.visibility = View.GONE
                binding.vInvestmentDetailsLayout.addView(binding11.root)
            }
        }

        // Debt tolerance prefers an amount and falls back to a count of months. If debtTolerance
        // is set but currencyCode is null, the inner let yields null, so the ?: still falls back
        // to the months text.
        binding11@ run {
            val binding11 = RowInvestmentDetailBinding.inflate(layoutInflater)
            binding11.tvTitle.text = getStringCustom(R.string.v3_confirm_details_screen_details_debt_tolerance_label)
            // The months text uses a plurals resource with the count both selecting the plural
            // form and filling the placeholder, so 1 and 6 months pick different wordings.
            binding11.tvValue.text = currentInvestment?.let {
                it.debtTolerance?.let { amount ->
                    currencyCode?.let {
                        amount.toMoney(it)
                    }
                } ?: currentInvestment?.debtToleranceInMonths?.let { amount ->
                    resources.getQuantityString(R.plurals.v3_confirm_details_screen_details_debt_tolerance_value_in_months, amount, amount)
                }
            }
            binding11.vValueLoading.visibility = View.GONE
            binding.vInvestmentDetailsLayout.addView(binding11.root)
        }

        // Interest type row for star products, built the same way as in the non-star set.
        val binding13 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding13.tvTitle.text = getStringCustom(R.string.investment_plan_details_interest_type)
        binding13.vValueLoading.visibility = View.GONE
        binding13.tvValue.text = currentInvestment?.let { getInterestType(it) }
        binding.vInvestmentDetailsLayout.addView(binding13.root)

        // Boost total row: its loading view stays visible until totalBoost emits a non-null value.
        // resetPageVariables leaves that LiveData null at first, so the spinner shows until the
        // view model posts a total.
        val binding15 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding15.tvTitle.text = getStringCustom(R.string.product_details_page_boost)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and cannot update rows of a dead view.
        sharedViewModel.totalBoost.observe(viewLifecycleOwner, {
            it?.let {
                binding15.vValueLoading.visibility = View.GONE
                binding15.tvValue.text = it.toMoney(sharedViewModel.currency)
            }
        })
        binding.vInvestmentDetailsLayout.addView(binding15.root)
        // Position of the boost row, passed on as the place right after which the annual setup fee
        // entry is meant to follow.
        var setupFeeIndex = binding.vInvestmentDetailsLayout.indexOfChild(binding15.root)

        // The annual setup fee entry is added right after the boost row is appended, so its title
        // row lands directly below the boost row.
        if (isProductActive) {
            addAnnualSetupFeeEntry(setupFeeIndex + 1)
        }


        val binding18 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding18.tvTitle.text = getStringCustom(R.string.Portfolio_investment_plan_allocations_asset_risk)
        binding18.vValueLoading.visibility = View.GONE

        if(isNotBlankOrNull(currentInvestment?.assetRiskLevel)){
            binding18.tvValue.text = currentInvestment?.assetRiskLevel
            binding.vInvestmentDetailsLayout.addView(binding18.root)
        }

        val binding19 = RowInvestmentDetailBinding.inflate(layoutInflater)
        binding19.tvTitle.text = getStringCustom(R.string.Portfolio_investment_plan_allocations_probability_of_default)
        binding19.vValueLoading.visibility = View.GONE
        if(isNotBlankOrNull(currentInvestment?.probabilityOfDefault)){
            binding19.tvValue.text = currentInvestment?.probabilityOfDefault?.toPercent() ?: "-"
            binding.vInvestmentDetailsLayout.addView(binding19.root)
        }
    }

    /**
     * Adds a title row, then inserts a RecyclerView of payback items under it once annualSetupFee
     * emits. Later emissions reconfigure the same list in place.
     */
    private fun addAnnualSetupFeeEntry(nextIndex: Int) {
        val annualSetupFeeRow = RowInvestmentDetailBinding.inflate(layoutInflater)
        annualSetupFeeRow.tvTitle.text = getStringCustom(R.string.confirm_details_screen_details_service_retainer_payback_label)
        // Appended at the current end of the layout; the asset risk and default probability rows
        // are appended after it, which is why the list is later inserted by index rather than
        // appended.
        binding.vInvestmentDetailsLayout.addView(annualSetupFeeRow.root)

        // Captured once; the inserts stay correct only as long as no row is inserted before the
        // title row in the meantime.
        var setupFeeIndex = binding.vInvestmentDetailsLayout.indexOfChild(annualSetupFeeRow.root)
        val annualSetupFeeList = context?.let { RecyclerView(it) }
        annualSetupFeeList?.layoutManager = LinearLayoutManager(context)
        val paybackManager = context?.let { PaybackDropdownManager(it) }
        // Tied to viewLifecycleOwner; null emissions, including the initial one after
        // resetPageVariables, are ignored.
        sharedViewModel.annualSetupFee.observe(viewLifecycleOwner, { annualSetupFee ->
            annualSetupFee?.let { fees ->
                if (paybackManager != null && annualSetupFeeList != null) {
                    // The manager and RecyclerView are created once per call, so each emission
                    // reuses them. The currency comes from the view model.
                    paybackManager.setListOfItems(fees)
                    paybackManager.setCurrency(sharedViewModel.currency)
                    paybackManager.configureView(annualSetupFeeList)
                    // The list goes right below its title row, only once
                    if (annualSetupFeeList.parent == null) {
                        binding.vInvestmentDetailsLayout.addView(annualSetupFeeList, setupFeeIndex + 1)
                    }
                }
            }
        })
    }

    /**
     * Shows the auto-payment switch for active star products, syncs it to the investment's
     * automaticCompletion, and sends changes through the view model.
     */
    private fun addAutoPaymentToggle() {
        binding.vAutoPaymentContainer.apply {
            visibility = View.VISIBLE
        }
        binding.vActivateAutoPaymentTitle.text = getStringCustom(R.string.v3_details_monthly_installment_toggle)
        binding.vActivateAutoPaymentSwitch.apply {
            // The old listener is removed before isChecked is set, so restoring the stored state
            // on each resume does not send an update request.
            setOnCheckedChangeListener(null)
            isChecked = currentInvestment?.automaticCompletion == true
            // A toggle calls updateAutoPayment with the profile product id; success restyles the
            // title, failure sets the switch back to the stored automaticCompletion. Nothing is
            // sent when profileProductId is null.
            setOnCheckedChangeListener { buttonView, isChecked ->
                currentInvestment?.profileProductId?.let {
                    sharedViewModel.updateAutoPayment(it, isChecked,
                        { updateSwitchText(isChecked) },
                        { binding.vActivateAutoPaymentSwitch.isChecked = currentInvestment?.automaticCompletion == true },
                        this@FInvestmentDetailsTab)
                }
                // The disclaimer follows the switch at once, before the request result arrives.
                binding.vDisclaimer.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
        // Initial disclaimer visibility comes from the stored flag, matching the switch state set
        // above.
        binding.vDisclaimer.apply {
            visibility = if (currentInvestment?.automaticCompletion == true) View.VISIBLE else View.GONE
            setDisclaimerText(getStringCustom(R.string.investment_details_star_from_account_description) )
        }

        // Null automaticCompletion is styled as off.
        updateSwitchText(currentInvestment?.automaticCompletion)
    }

    /**
     * Only true selects the regular style; false and null both use the blue-grey style.
     */
    fun updateSwitchText(isChecked: Boolean?) {
        if (isChecked == true)
            TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0)
        else
            TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0_BlueyGrey)
    }

    /**
     * Conditions text comes from a string resource attached to the product name. Star products
     * also receive a brand name chosen from the user preference.
     */
    private fun setupTermsAndConditionsComponent() {
        binding.vConditionsTitle.text = getStringCustom(R.string.accountConditions_title)

        if(isStarProduct){
            // Without a context or a stored preference, isUAB is false and the brand name falls
            // back to the other resource.
            val isUAB = context?.let { getUserPref(it)?.isUAB == true } ?: false
            val brandName = if (isUAB) getStringCustom(R.string.global_brand_name_UAB) else getStringCustom(R.string.global_brand_name_SM)
            // it.conditions is a string resource id on the product name; brandName fills its
            // format argument.
            binding.vConditionsMessage.text = currentInvestment?.productName?.let { getStringCustom(it.conditions, brandName) }
        }else {
            binding.vConditionsMessage.text = currentInvestment?.productName?.let { getStringCustom(it.conditions) }
        }
    }

    /**
     * Maps product names to a fixed retention text: 1 year, 3 years, 5 years, or 30, 90 or 180
     * days. Star-family names use the computed term, and any other name gets an empty string,
     * which makes the caller skip the row.
     */
    private fun Investment.getRetentionPeriod(): String {
        val year = getStringCustom(R.string.manage_funds_year)
        val years = getStringCustom(R.string.manage_funds_years)
        val days = getStringCustom(R.string.days)

        return when (this.productName) {
            IbanProduct.iban_one, IbanProduct.iban_one3 -> "1 $year"
            IbanProduct.iban_market,IbanProduct.iban_market4,IbanProduct.iban_market5 -> "3 $years"
            IbanProduct.iban_dynamic -> "5 $years"
            IbanProduct.iban_30 -> "30 $days"
            IbanProduct.iban_90 -> "90 $days"
            IbanProduct.iban_180 -> "180 $days"
            // For these names a missing termDate makes getStarTerm null, so the result is an empty
            // string rather than "null years".
            IbanProduct.star,
            IbanProduct.starv4,
            IbanProduct.starv5,
            IbanProduct.starv7,
            IbanProduct.advance_smart_one,
            IbanProduct.antares,
            IbanProduct.aura -> getStarTerm()?.let { "$it $years" } ?: ""
            else -> ""
        }
    }

    /**
     * Whole years between start and term dates, as elapsed days divided by 365 with integer
     * division. 1826 days gives "5", 1094 gives "2". Null when termDate is missing.
     */
    private fun Investment.getStarTerm(): String? {
        return this.termDate?.minus(this.startDate)?.let {
            val days = TimeUnit.MILLISECONDS.toDays(it)
            (days / 365).toString()
        }
    }

    /**
     * Combines the interest strategy text and the lowercased payment frequency, separated by a
     * space. A strategy other than SIMPLE or COMPOUND yields an empty first part, so the result
     * starts with a space, as in " monthly".
     */
    private fun getInterestType(investment: Investment): String {

        val compound = when (investment.interestStrategy) {
            Product.InterestStrategy.SIMPLE -> getStringCustom(R.string.conditions_interest_calculation_values_simple)
            Product.InterestStrategy.COMPOUND -> getStringCustom(R.string.conditions_interest_calculation_values_compound)
            else -> ""
        }

        // This when has no else, so it must cover every PaymentRecurrence value; adding a value to
        // that enum requires a branch here before the code compiles.
        val frequency = when (investment.interestPaymentFrequency) {
            Investment.PaymentRecurrence.DAILY -> getStringCustom(R.string.global_daily)
            Investment.PaymentRecurrence.MONTHLY -> getStringCustom(R.string.global_monthly)
            Investment.PaymentRecurrence.YEARLY -> getStringCustom(R.string.global_yearly)
            Investment.PaymentRecurrence.ONE_TIME -> getStringCustom(R.string.global_one_time)
        }.lowercase(Locale.ROOT)

        // Only the frequency is lowercased; the strategy text keeps its resource casing.
        return "$compound $frequency"
    }

    /**
     * Resets the shared LiveData on destroy as well, so a later screen using the same activity
     * view model does not receive this investment's boost or fee values.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before onCreateView ran, when the lateinit view
        // model was never assigned and reading it would throw.
        if (this::sharedViewModel.isInitialized) resetPageVariables()
    }

    /**
     * Assigns new null-valued LiveData objects rather than setting values, so observers attached
     * to the old objects are no longer fed by the view model.
     */
    private fun resetPageVariables() {
        sharedViewModel.totalBoost = MutableLiveData(null)
        sharedViewModel.annualSetupFee = MutableLiveData(null)
    }

    /**
     * Fails fast with NotImplementedError when the host does not implement the listener; the
     * listener is needed for the payback graph currency and boost navigation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is BaseMainFragment.OnMainInteractionListener) {
            context
        } else throw NotImplementedError("$context must implement OnMainInteractionListener")
    }
}
