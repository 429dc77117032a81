/*
 * Shows the detail screen of one saved savings product: a list of labelled values, a glossary of
 * expandable explanations, an automatic-payment switch and, behind a feature flag, boost and
 * payback-retainer sections. The Investment passed through newInstance starts a forecast request
 * on the activity-scoped ProductFormViewModel and a network fetch of the product by id.
 * setUpProductsDetails then fills the layout from the fetched product, or from the passed one if
 * the fetch fails. View-model LiveData drives the later parts: totalBoost and annualSetupFee fill
 * the boost and payback views, and error events either hide those sections or show a toast.
 * onAttach must have stored the host as listener before onViewCreated runs, and onDestroy resets
 * the two shared LiveData so the next screen starts empty.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.garvira.core.isNotBlankOrNull
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FProductStarDetailsBinding
import com.garvira.gazoo.databinding.RowProductDetailsBinding
import com.garvira.gazoo.databinding.RowProductGlossaryBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.ui.productstar.ProductGlossary
import com.garvira.gazoo.utils.ConsumableEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.shouldShowReLicencingProductProperties
import com.garvira.gazoo.widgets.dropdownlist.PaybackDropdownManager
import com.garvira.gazoo.ui.productstar.ProductDetailsRow
import org.jetbrains.anko.longToast
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class FProductStarDetails : BaseMainFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the Investment and onViewCreated reads it
         * back.
         */
        private const val ARG_INVESTMENT = "arg_mInvestment"
        val TAG: String = FProductStarDetails.javaClass.canonicalName as String

        /**
         * Open product details by passing mInvestment info as arguments
         */

        fun newInstance(mInvestment: Investment): FProductStarDetails {
            // Passing the product through arguments rather than a constructor keeps it available
            // when the system recreates the fragment, since arguments are restored with it.
            val productsDetails = FProductStarDetails()
            val bundle = Bundle()
            bundle.putSerializable(ARG_INVESTMENT, mInvestment)
            productsDetails.arguments = bundle
            return productsDetails
        }
    }

    /**
     * Read from remote config in onViewCreated; together with isUab it decides in generateList
     * whether the net interest-rate row is added.
     */
    var isFeatureUABTax = false
    /**
     * Taken from stored user preferences in onViewCreated; it must be set before generateList
     * runs.
     */
    var isUab: Boolean = false
    /**
     * Set in getForecast, which onViewCreated calls before requesting the product, so it is ready
     * when setUpProductsDetails and generateGlossary read it to add the risk-level and
     * probability-of-default entries.
     */
    private var shouldShowReLicencingProperties: Boolean = false
    lateinit var binding: FProductStarDetailsBinding
    lateinit var sharedViewModel: ProductFormViewModel
    /**
     * The Investment from the arguments; getForecast reads its dates, deposit and installment from
     * it.
     */
    lateinit var product: Investment
    lateinit var mInvestment: Investment
    /**
     * Assigned in onAttach; every later lifecycle step calls it for loading, header, navigation
     * and the current user.
     */
    lateinit var listener: OnMainInteractionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FProductStarDetailsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = requireActivity()
        // Scoped to the host activity, so the same instance and its LiveData outlive this
        // fragment; onDestroy resets the two values this screen shows.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("FProductStarDetails", "FProductStarDetails")
        isFeatureUABTax = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        // The !! requires a stored user preference; a null result throws here.
        isUab = getUserPref(requireActivity())!!.isUAB
        // The loader is hidden only at the end of setUpProductsDetails, so it stays up until one
        // of the two API callbacks has filled the screen.
        listener.showLoading()
        listener.showBottomNavigation(false)
        listener.configHeader(
            showBackButton = true,
            title = getStringCustom(R.string.detail_page_details_title),
            rightButton = MainHeader.RightButton.NONE,
            headerColor = MainHeader.HeaderColor.TRANSPARENT
        )

        binding.vDisclaimer.setDisclaimerText(getStringCustom(R.string.v3_details_monthly_installment_note))

        arguments?.apply {
            (getSerializable(ARG_INVESTMENT) as Investment?)?.also { mInvestment ->
                product = mInvestment
                // Requesting the forecast first also sets shouldShowReLicencingProperties before
                // either callback of the product request can reach setUpProductsDetails.
                getForecast()
                // The product is reloaded by its profileProductId, which must not be null. The
                // fetched data replaces the argument's values on screen, and on failure the
                // argument itself is shown so the page still fills.
                getCachedAuthenticationHeader { authorizationHeader ->
                    callAPI(NetworkManager.PROFILE_PRODUCTS.getProductById(
                        authorizationHeader,
                        listener.getCurrentUser().cvl,
                        mInvestment.profileProductId!!
                    ), {
                        // The success path requires a non-null response; its data is the fresh
                        // copy of the product.
                        setUpProductsDetails(it!!.data)
                    }, {
                        setUpProductsDetails(mInvestment)
                    })
                }
            }
        }
        // LiveData hands its latest value to a new observer, so an error event posted by the
        // forecast request before this line still reaches the observer.
        setObservers()
    }

    /**
     * Starts the forecast only when both a monthly installment and a term date exist. The term
     * passed on is a difference of calendar years, not of elapsed time: a start late in one year
     * and an end early in the year ten years later give 10 here, though generateList shows 9 for
     * that span. Date.year counts from 1900, and the subtraction cancels that offset.
     */
    private fun getForecast() {
        val startDate = Date(product.startDate).year

        val end = product.termDate
        val termDate = if (end != null) Date(end).year else null
        val terms = if (termDate != null) termDate - startDate else null

        product.monthlyInstallmentValue?.let { inst ->
            terms?.let { term ->
                sharedViewModel.getDetailsForecast(
                    (product.productId),
                    product.initialDepositAmount,
                    inst,
                    product.adjustForInflation,
                    term,
                    product.profileProductId
                )
            }
        }

        // The context is passed as a BaseActivity, or as null when it is not one.
        shouldShowReLicencingProperties = shouldShowReLicencingProductProperties(context as? BaseActivity)
    }

    private fun setObservers() {
        // Only ErrorEvent is handled. Its branch runs when consume() returns non-null, and the
        // error code is read from the peeked value.
        sharedViewModel.event.observe(viewLifecycleOwner) { ev ->
            when (val type = ev.peek()) {
                is ConsumableEvent.ErrorEvent -> ev.consume()?.let {
                    // NOT_FOUND hides the boost section and the payback placeholder instead of
                    // showing a toast; any other code goes to showError.
                    if (type.errorCode == ErrorCode.NOT_FOUND) {
                        binding.totalBoostContainer.visibility = View.GONE
                        binding.dropdownPlaceHolderContainer.visibility = View.GONE
                    }
                    else showError(type.errorCode)
                }
            }
        }
    }

    /**
     * Fills the screen from one Investment: the two headline amounts, the generateList rows, the
     * flag-dependent sections, optional relicensing rows, the glossary and the auto-payment
     * switch. Rows are added to the containers without clearing them first, so each call appends
     * another set.
     */
    fun setUpProductsDetails(mInvestment: Investment) {
        binding.tvInvestmentValue.text = mInvestment.initialDepositAmount.toMoney(mInvestment.currencyAlpha3Code)
        // The installment is optional; a null value leaves the text null, which the TextView shows
        // as empty.
        binding.tvInstallmentValue.text = mInvestment.monthlyInstallmentValue?.toMoney(mInvestment.currencyAlpha3Code)

        val detailList = generateList(mInvestment)
        for (row in detailList) {
            val rowBinding = RowProductDetailsBinding.inflate(layoutInflater)
            rowBinding.tvTitle.text = row.titleID
            rowBinding.tvValue.text = row.valueID

            binding.llDetails.addView(rowBinding.root)
        }

        // With STAR_V7 on, showPaybackRetainerEntry anchors the second list later, once the fees
        // arrive. With it off, the second list is pinned directly below the first details list
        // here.
        if(checkFlag(FeatureFlag.ENABLE_STAR_V7)) {
            showBoostEntry()
            showPaybackRetainerEntry(mInvestment)
        } else {
            val llParams = binding.llDetails2ndList.layoutParams as ConstraintLayout.LayoutParams
            with (llParams) {
                topToBottom = binding.llDetails.id

                // Reassigning the layout params is what makes the changed constraint take effect.
                binding.llDetails2ndList.layoutParams = this
            }
        }

        // Relicensing rows go into the second list, below whichever anchor was chosen above.
        if (shouldShowReLicencingProperties) updateProductDetailsList(mInvestment)

        val glossaryList = generateGlossary(mInvestment)
        for (row in glossaryList) {
            val rowBinding = RowProductGlossaryBinding.inflate(layoutInflater)
            rowBinding.tvTitle.text = row.titleID
            rowBinding.tvDescription.text = row.descriptionID

            // The row's selected state doubles as its expanded flag. A tap on a collapsed row
            // shows the description and marks the row selected, and a tap on an expanded row hides
            // the description again.
            rowBinding.root.setOnClickListener { view ->
                if (view.isSelected) {
                    rowBinding.tvDescription.setVisibleOrGone(false)
                    view.isSelected = false
                } else {
                    rowBinding.tvDescription.setVisibleOrGone(true)
                    view.isSelected = true
                }
            }

            binding.llGlossary.addView(rowBinding.root)
        }

        with(binding.vActivateAutoPaymentSwitch) {
            // The checked state is set before the listener is attached, so loading the stored
            // value does not send an update request.
            isChecked = mInvestment.automaticCompletion
            // Each toggle sends the new state to the server, and the title is restyled only on
            // success. On failure this callback does nothing, and updateAutoPayment shows the
            // error toast.
            setOnCheckedChangeListener { _, isChecked ->
                updateAutoPayment(
                    mInvestment.profileProductId!!,
                    isChecked,
                    { updateSwitchText(isChecked) },
                    {})
            }
            // Styles the title for the stored state, since no listener ran for the initial
            // assignment.
            updateSwitchText(mInvestment.automaticCompletion)
        }

        // Ends the loader started in onViewCreated.
        listener.hideLoading()
    }

    /**
     * Makes the boost section visible and fills it whenever totalBoost holds a value. Null values,
     * as set in onDestroy, are ignored and leave the view unchanged.
     */
    private fun showBoostEntry() {
        binding.totalBoostContainer.visibility = View.VISIBLE
        sharedViewModel.totalBoost.observe(viewLifecycleOwner) { boost ->
            boost?.let {
                with(binding.boostProgressLoading) { visibility = View.INVISIBLE }
                // Formatted in the view model's currency, not the investment's currencyAlpha3Code.
                binding.boostValue.text = it.toMoney(sharedViewModel.currency)
            }
        }
    }

    /**
     * Shows the payback list with a placeholder until annualSetupFee delivers a value, then hands
     * the fee items to a PaybackDropdownManager that builds the list. No manager is created when
     * the fragment has no context; in that case the observer only swaps the placeholder and the
     * anchor.
     */
    private fun showPaybackRetainerEntry(mInvestment: Investment) {
        binding.paybackRecyclerViewList.visibility = View.VISIBLE
        binding.dropdownPlaceHolderContainer.visibility = View.VISIBLE
        val manager = context?.let { ctx -> PaybackDropdownManager(ctx) }

        sharedViewModel.annualSetupFee.observe(viewLifecycleOwner) { fees ->
            fees?.let {
                manager?.setListOfItems(it)
                manager?.setCurrency(sharedViewModel.currency)
                manager?.configureView(binding.paybackRecyclerViewList)

                // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                binding.dropdownPlaceHolderContainer.visibility = View.INVISIBLE
                val llParams = binding.llDetails2ndList.layoutParams as ConstraintLayout.LayoutParams
                with (llParams) {
                    // Now that the payback list is filled, the second details list is anchored
                    // below it. The margin of 30 is in pixels, as layout-param margins are.
                    topToBottom = binding.paybackRecyclerViewList.id
                    topMargin = 30
                    binding.llDetails2ndList.layoutParams = this
                }
            }
        }
    }

    /**
     * Adds up to two rows to the second list: asset risk level as given, and probability of
     * default formatted as a percentage. Each row is added only when its value is present and
     * non-empty.
     */
    private fun updateProductDetailsList(mInvestment: Investment){
        val assetRiskLevel = mInvestment.assetRiskLevel
        val probabilityOfDefault = mInvestment.probabilityOfDefault

        assetRiskLevel?.let {
            if(assetRiskLevel.isNotEmpty()) {
                RowProductDetailsBinding.inflate(layoutInflater).also {
                    it.tvTitle.text = getStringCustom(R.string.conditions_asset_risk_level)
                    it.tvValue.text = assetRiskLevel

                    binding.llDetails2ndList.addView(it.root)
                }
            }
        }

        probabilityOfDefault?.let {
            if(probabilityOfDefault.isNotEmpty()) {
                RowProductDetailsBinding.inflate(layoutInflater).also {
                    it.tvTitle.text = getStringCustom(R.string.conditions_probability_of_default)
                    it.tvValue.text = probabilityOfDefault.toPercent()

                    binding.llDetails2ndList.addView(it.root)
                }
            }
        }
    }

    /**
     * Builds the glossary entries in a fixed display order. The texts for initial investment,
     * monthly installment and commission depend on the product: aura and antares have their own
     * strings, and every other product shares a default set. The conditions text is written
     * straight to vConditionsValue as a side effect.
     */
    private fun generateGlossary(mInvestment: Investment): List<ProductGlossary> {
        val productGlossary = ArrayList<ProductGlossary>()

        // The brand name inserted into the conditions text follows the current user's UAB status.
        val brandName = if(listener.getCurrentUser().isUAB) getStringCustom(R.string.global_brand_name_UAB) else getStringCustom(R.string.global_brand_name_SM)

        val starInterestRateDescription: String
        val commissionStringRes: String
        val starInitialInvestment: String
        val initialInvestment: String

        when(mInvestment.productName) {
            Investment.IbanProduct.aura -> {
                initialInvestment = getStringCustom(R.string.detail_page_glossary_monthly_installment_description_aura)
                starInitialInvestment = getStringCustom(R.string.detail_page_glossary_intial_investment_description_aura)
                starInterestRateDescription = getStringCustom(R.string.detail_page_glossary_commission_description_aura)
                commissionStringRes = getStringCustom(R.string.conditions_extended_version_aura, brandName)
            }
            Investment.IbanProduct.antares -> {
                initialInvestment = getStringCustom(R.string.detail_page_glossary_monthly_installment_description_pt_it)
                starInitialInvestment = getStringCustom(R.string.detail_page_glossary_intial_investment_description_pt_it)
                starInterestRateDescription = getStringCustom(R.string.detail_page_glossary_commission_description_pt_it)
                commissionStringRes = getStringCustom(R.string.conditions_extended_version_star_pt_it, brandName)
            }
            else -> {
                starInterestRateDescription = getStringCustom(R.string.detail_page_glossary_commission_description)
                starInitialInvestment = getStringCustom(R.string.detail_page_glossary_intial_investment_description)
                initialInvestment = getStringCustom(R.string.detail_page_glossary_monthly_installment_description_pt_it)
                commissionStringRes = getStringCustom(R.string.conditions_extended_version_star, brandName)
            }
        }

        binding.vConditionsValue.text = commissionStringRes
        productGlossary.apply {
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_intial_investment_title), starInitialInvestment)
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_monthly_installment_title), initialInvestment)
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_forecast_title), getStringCustom(R.string.detail_page_glossary_forecast_description))
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_term_title), getStringCustom(R.string.detail_page_glossary_term_description))
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_interest_rate_title), getStringCustom(R.string.detail_page_glossary_interest_rate_description))
            )

            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_installment_inflation_title), getStringCustom(R.string.detail_page_glossary_installment_inflation_description))
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_commission_title), starInterestRateDescription)
            )
            add(
                ProductGlossary(getStringCustom(R.string.detail_page_glossary_cancelation_fee_title), getStringCustom(R.string.detail_page_glossary_cancelation_fee_description))
            )
            add(
                ProductGlossary(getStringCustom(R.string.v3_detail_page_glossary_installment_date_title), getStringCustom(R.string.v3_detail_page_glossary_installment_date_description))
            )
            add(
                ProductGlossary(getStringCustom(R.string.v3_detail_page_glossary_debt_tolerance_title), getStringCustom(R.string.v3_detail_page_glossary_debt_tolerance_description))
            )
            // This entry uses the same STAR_V7 check as setUpProductsDetails, so it appears only
            // when the payback section is shown.
            if(checkFlag(FeatureFlag.ENABLE_STAR_V7)) {
                add(
                    ProductGlossary(getStringCustom(R.string.detail_page_glossary_service_retainer_payback_title), getStringCustom(R.string.detail_page_glossary_service_retainer_payback_description))
                )
            }

            // These entries use the same relicensing flag as updateProductDetailsList, but they
            // test the value with isNotBlankOrNull rather than isNotEmpty.
            if(shouldShowReLicencingProperties) {
                mInvestment.assetRiskLevel?.let { risk_level ->
                    if(isNotBlankOrNull(risk_level)) {
                        add(
                            ProductGlossary(getStringCustom(R.string.detail_page_glossary_risk_level_title), getStringCustom(R.string.detail_page_glossary_risk_level_description))
                        )
                    }
                }

                mInvestment.probabilityOfDefault?.let { pod ->
                    if(isNotBlankOrNull(pod)) {
                        add(
                            ProductGlossary(getStringCustom(R.string.detail_page_glossary_probability_of_default_title), getStringCustom(R.string.detail_page_glossary_probability_of_default_description))
                        )
                    }
                }
            }
        }

        return productGlossary
    }

    /**
     * Builds the label and value rows of the first details list in display order: forecast, term,
     * rate, optional net rate, installment inflation, commission, cancellation fee, installment
     * day, optional debt tolerance, start date and optional end date.
     */
    private fun generateList(mInvestment: Investment): List<ProductDetailsRow> {
        val detailsRowList = ArrayList<ProductDetailsRow>()

        mInvestment.forecast?.let {
            // A forecast of zero or less adds no row, just like a missing one.
            if (it > BigDecimal.ZERO) {
                detailsRowList.add(
                    ProductDetailsRow(
                        getStringCustom(R.string.confirm_details_screen_details_forecast_label),
                        getStringCustom(R.string.confirm_details_screen_details_forecast_value, it.toMoney(sharedViewModel.currency))
                    )
                )
            }
        }

        // Term in whole years
        mInvestment.termDate?.let { termDate ->
            val term = TimeUnit.MILLISECONDS.toDays(termDate - mInvestment.startDate) / 365
            // The term is the number of days between the dates divided by 365 with Long division,
            // so it truncates. Ten years that include two leap days are 3652 days, and 3652 / 365
            // = 10; a span of 364 days gives 0.
            detailsRowList.add(
                ProductDetailsRow(
                    getStringCustom(R.string.confirm_details_screen_details_term_label),
                    getStringCustom(R.string.confirm_details_screen_details_term_value, term)
                )
            )
        }

        // The bonus is compared as text, so only a value of exactly "0" drops the bonus part.
        // Otherwise the row reads: rate, rate label, then "+" and the bonus, both formatted with
        // toPercent.
        val interestRate = if(mInvestment.interestRateBonus != "0") {
            "${mInvestment.interestRate.toPercent()} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)} + ${mInvestment.interestRateBonus.toPercent()}"
        } else {
            "${mInvestment.interestRate.toPercent()} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)}"
        }
        detailsRowList.add(
            ProductDetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_interest_rate_label),
                interestRate
            )
        )
        // The net-rate row appears only when the UAB tax feature is on and the user is UAB. It
        // needs netBaseInterestRate to be non-null, and netInterestRateBonus too when the bonus
        // applies.
        if (isFeatureUABTax && isUab) {
            // For the listed star, antares and aura products, the net bonus is appended when the
            // gross bonus is not "0"; every other product shows the net base rate alone.
            val interestRateValue = if (mInvestment.productName == Investment.IbanProduct.star
                || mInvestment.productName == Investment.IbanProduct.starv4
                || mInvestment.productName == Investment.IbanProduct.starv5
                || mInvestment.productName == Investment.IbanProduct.antares
                || mInvestment.productName == Investment.IbanProduct.aura) {
                if(mInvestment.interestRateBonus != "0") {
                    "${mInvestment.netBaseInterestRate!!.toPercent()} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)} + ${mInvestment.netInterestRateBonus!!.toPercent()}"
                } else "${mInvestment.netBaseInterestRate!!.toPercent()} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)}"
            }

            else {
                "${mInvestment.netBaseInterestRate!!.toPercent()} ${requireContext().getStringCustom(R.string.global_annual_equivalent_rate)}"
            }
            detailsRowList.add(
                ProductDetailsRow(
                    getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus),
                    interestRateValue
                )
            )
        }
        // When inflation adjustment is on, the row shows the literal "2" as a percentage with a
        // yearly label; otherwise it shows 0 percent. Neither value is read from the investment.
        val installment = if (mInvestment.adjustForInflation) {
            "${"2".toPercent()} (${requireContext().getStringCustom(R.string.global_yearly)})"
        } else {
            "0".toPercent()
        }
        detailsRowList.add(
            ProductDetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_installment_inflation_label),
                installment
            )
        )

        val setupFee = mInvestment.setupFee
        // setupFee must be non-null here, or the !! throws.
        detailsRowList.add(
            ProductDetailsRow(
            getStringCustom(R.string.confirm_details_screen_details_commission_label),
            setupFee!!.toMoney(mInvestment.currencyAlpha3Code)
        )
        )

        detailsRowList.add(
            ProductDetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_label),
            getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_value)
        )
        )

        // The installment day is passed as the format argument of the value string.
        val day = mInvestment.installmentDay
        detailsRowList.add(
            ProductDetailsRow(
                getStringCustom(R.string.v3_confirm_details_screen_details_monthly_installment_date_label),
            getStringCustom(R.string.v3_confirm_details_screen_details_monthly_installment_date_value, day )
        )
        )

        // A money amount takes priority. Only when it is absent is the tolerance in months shown,
        // through a plural resource that receives the count both to pick the form and as its
        // argument.
        if (mInvestment.debtTolerance != null) {
            detailsRowList.add(
                ProductDetailsRow(
                    getStringCustom(R.string.v3_confirm_details_screen_details_debt_tolerance_label),
                    mInvestment.debtTolerance!!.toMoney(mInvestment.currencyAlpha3Code)
                )
            )
        } else if (mInvestment.debtToleranceInMonths != null) {
            val months = mInvestment.debtToleranceInMonths!!.toInt()
            detailsRowList.add(
                ProductDetailsRow(
                    getStringCustom(R.string.v3_confirm_details_screen_details_debt_tolerance_label),
                    resources.getQuantityString(R.plurals.v3_confirm_details_screen_details_debt_tolerance_value_in_months, months, months)
                )
            )
        }

        val date = mInvestment.startDate
        // SimpleDateFormat.format accepts a Number as epoch milliseconds, so the start date is
        // formatted directly as day/month/year in the device locale.
        val startDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
        detailsRowList.add(
            ProductDetailsRow(
            getStringCustom(R.string.confirm_details_screen_details_start_date_label),
            startDate
        ))

        val endDate = mInvestment.termDate
        // Without a termDate, no end date row is added, as with the term row above.
        if (endDate != null) {
            val endDateString = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(endDate)
            detailsRowList.add(
                ProductDetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_end_date_label),
                endDateString
            ))
        }

        return detailsRowList
    }

    /**
     * Switches the auto-payment title between two text appearance styles, one for the checked
     * state and one for the unchecked state.
     */
    fun updateSwitchText(isChecked: Boolean) {
        isChecked.let {
            if (isChecked) {
                TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0_DenimBlue)
            } else {
                TextViewCompat.setTextAppearance(binding.vActivateAutoPaymentTitle, R.style.Medium18Left0_BlueyGrey)
            }
        }
    }

    /**
     * Sends {"autoMonthlyInstallment": isChecked} for the given product with the cached
     * authorization header. On failure it runs onError, then looks up the ErrorCode for the
     * failure and shows it as a long toast; the toast is skipped when the fragment is no longer
     * attached.
     */
    private fun updateAutoPayment(productId: String, isChecked: Boolean, onSucceed: () -> Unit, onError: () -> Unit) {
        val body = JsonObject().apply {
            addProperty("autoMonthlyInstallment", isChecked)
        }
        getCachedAuthenticationHeader { authorizationHeader ->
            callAPI(NetworkManager.STAR.automateCompletion(authorizationHeader, productId, body),
                {
                    onSucceed()
                }, {
                    onError()
                    context?.apply {
                        longToast(ErrorCode.findError(it).getTextForError())
                    }
                })
        }

    }

    /**
     * Shows a short toast with the error's text; requireContext throws if the fragment is
     * detached.
     */
    private fun showError(error: ErrorCode) {
        Toast.makeText(requireContext(), error.getTextForError(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Fails at once when the host does not implement OnMainInteractionListener, since every later
     * step uses listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnMainInteractionListener) {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
        listener = context
    }

    /**
     * Replaces, rather than clears, the two LiveData objects on the activity-scoped view model. A
     * later details screen then observes fresh holders that start at null instead of receiving
     * this product's boost and fees, while observers registered here stay on the old objects.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.apply {
            totalBoost = MutableLiveData(null)
            annualSetupFee = MutableLiveData(null)
        }
    }
}
