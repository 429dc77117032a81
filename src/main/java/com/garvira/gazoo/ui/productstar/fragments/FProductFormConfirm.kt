/*
 * Builds the final confirmation step of a multi-step product form. It reads values that earlier
 * steps stored in an activity-scoped ProductFormViewModel and shows them as summary rows and
 * expandable glossary entries, then lets the user submit. onCreateView reads the UAB flags and
 * inflates the binding. onViewCreated then fills the views, wires the confirmation checkbox and
 * the request button, loads the terms text and subscribes to error events. Checking the box
 * advances the shared progress and marks the form ready through the listener captured in onAttach.
 * Pressing request shows a loading state and passes dismissLoading to createInvestment as its
 * callback.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FProductFormConfirmBinding
import com.garvira.gazoo.databinding.RowProductDetailsBinding
import com.garvira.gazoo.databinding.RowProductGlossaryBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.ui.productstar.ProductDetailsRow as DetailsRow
import com.garvira.gazoo.utils.ConsumableEvent
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.dropdownlist.PaybackDropdownManager
import java.util.Calendar

/**
 * Holds no form data of its own; every value shown comes from sharedViewModel, so a new instance
 * needs no arguments.
 */
class FProductFormConfirm : BaseFragment() {

    lateinit var binding: FProductFormConfirmBinding
    lateinit var sharedViewModel: ProductFormViewModel
    lateinit var listener: OnProductFormInteractionListener

    /**
     * Both flags are set in onCreateView, which runs before onViewCreated calls generateList. The
     * net-rate row is added only when both are true.
     */
    var isFeatureUABTax: Boolean = false
    var isUab: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isFeatureUABTax = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_UAB_TAX_PAYMENT)
        val userPref = requireActivity().getUserPref()
        isUab = userPref!!.isUAB

        // Inflated without a parent, so the fragment manager attaches the returned root itself.
        binding = FProductFormConfirmBinding.inflate(layoutInflater)
        binding.lifecycleOwner = requireActivity()

        // Scoping the ViewModel to the activity returns the same instance to every fragment of
        // that activity, which is how earlier steps pass their values here.
        sharedViewModel = ViewModelProvider(requireActivity())[ProductFormViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value is read once, with no observer, so later changes do not refresh these labels.
        // A null value leaves the layout's own text.
        sharedViewModel.initialInvestment.value?.let {
            binding.tvInvestmentValue.text = it.toMoney(sharedViewModel.currency)
        }
        sharedViewModel.monthlyInstallment.value?.let {
            binding.tvInstallmentValue.text = it.toMoney(sharedViewModel.currency)
        }
        // Rows are appended in the order generateList builds them. Each view creation uses a fresh
        // binding, so llDetails starts empty.
        generateList().forEach {
            val detailsRowBinding = RowProductDetailsBinding.inflate(layoutInflater)
            detailsRowBinding.tvTitle.text = it.titleID
            detailsRowBinding.tvValue.text = it.valueID
            binding.llDetails.addView(detailsRowBinding.root)
        }
        // With the flag on, the payback list is shown and reconfigured on every annualSetupFee
        // emission. manager is null if the fragment has no context, and then every call on it is
        // skipped.
        if (checkFlag(FeatureFlag.ENABLE_STAR_V7)) {
            binding.recyclerViewList.isVisible = true
            val manager = context?.let { PaybackDropdownManager(it) }
            sharedViewModel.annualSetupFee.observe(viewLifecycleOwner) {
                // Null emissions are ignored, so the list keeps its last configuration.
                it ?: return@observe
                manager?.setListOfItems(it)
                manager?.setCurrency(sharedViewModel.currency)
                manager?.configureView(binding.recyclerViewList)
            }
        }
        // Each glossary row uses its own selected state as the expanded flag. A tap flips both the
        // description's visibility and that flag, so rows toggle independently.
        sharedViewModel.confirmGlossaryList.forEach {
            val glossaryBinding = RowProductGlossaryBinding.inflate(layoutInflater)
            glossaryBinding.tvTitle.text = it.titleID
            glossaryBinding.tvDescription.text = it.descriptionID
            glossaryBinding.root.setOnClickListener { view ->
                if (view.isSelected) {
                    glossaryBinding.tvDescription.setVisibleOrGone(false)
                    view.isSelected = false
                } else {
                    glossaryBinding.tvDescription.setVisibleOrGone(true)
                    view.isSelected = true
                }
            }
            binding.llGlossary.addView(glossaryBinding.root)
        }

        // The request button is enabled only while the box is checked. Each check or uncheck moves
        // the shared progress one step and reports readiness to the host.
        binding.vConfirm.setOnCheckedChangeListener { _, isChecked ->
            binding.btnRequest.isEnabled = isChecked
            if (isChecked) {
                sharedViewModel.incrementProgress()
                listener.setAsReady(true)
            } else {
                sharedViewModel.decrementProgress(true)
                listener.setAsReady(false)
            }
        }

        // The button is disabled at once so a second tap cannot start another request.
        // dismissLoading restores the label but not the enabled state; toggling the checkbox
        // enables it again.
        binding.btnRequest.setOnClickListener {
            binding.btnRequest.isEnabled = false
            enableLoading()
            sharedViewModel.createInvestment(::dismissLoading)
        }
        getTC()
        setObservers()
    }

    private fun setObservers() {
        // The event is peeked first so that its type can be checked without consuming it. Only
        // error events are consumed, and the toast appears only when consume() returns non-null.
        // Events of other types stay unconsumed.
        sharedViewModel.event.observe(viewLifecycleOwner) {
            when (val event = it.peek()) {
                is ConsumableEvent.ErrorEvent -> it.consume()?.let { showError(event.errorCode) }
            }
        }
    }

    /**
     * UAB status is taken from the fetched user details, not from the isUab field. On error
     * nothing happens and tvTerms keeps its layout text.
     */
    private fun getTC() {
        getAuthHeader(true) { auth_header ->
            this.callAPI(
                NetworkManager.USER.userDetails(auth_header),
                onSuccess = { resp ->
                    resp?.data?.let { it ->
                        val sTC_1 = getStringCustom(R.string.manage_funds_terms_conditions_1_emg)
                        val sTC_2 = getStringCustom(R.string.manage_funds_terms_conditions_2)
                        val sTC_3 = getStringCustom(R.string.manage_funds_terms_conditions_3)
                        val sTC_4 = getStringCustom(R.string.manage_funds_terms_conditions_4)
                        // Both links are formatted with the renamed product name and the default
                        // country in lower case, for example "ES" becomes "es". Only the string
                        // resource differs between UAB and other users.
                        val sTC_link = if (it.isUAB)
                            getStringCustom(
                                R.string.uab_terms_and_conditions_product,
                                Investment.IbanProduct.renameProduct(sharedViewModel.getProductName()),
                                LocaleHelper.getDefaultCountry().lowercase()
                            )
                        else
                            getStringCustom(
                                R.string.flavor_url_terms_conditions,
                                Investment.IbanProduct.renameProduct(sharedViewModel.getProductName()),
                                LocaleHelper.getDefaultCountry().lowercase()
                            )
                        val sPrivacy_link = if (it.isUAB)
                            getStringCustom(
                                R.string.uab_privacy_policy_product,
                                Investment.IbanProduct.renameProduct(sharedViewModel.getProductName()),
                                LocaleHelper.getDefaultCountry().lowercase()
                            )
                        else
                            getStringCustom(
                                R.string.flavor_url_privacy_policy,
                                Investment.IbanProduct.renameProduct(sharedViewModel.getProductName()),
                                LocaleHelper.getDefaultCountry().lowercase()
                            )
                        // Parts 1 and 3 stay plain text, and parts 2 and 4 become the visible text
                        // of the terms and privacy anchors.
                        val sTCHTML =
                            "$sTC_1 <a href=$sTC_link>$sTC_2</a> $sTC_3 <a href=$sPrivacy_link>$sTC_4</a>"
                        binding.tvTerms.text = HtmlCompat.fromHtml(sTCHTML, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Without LinkMovementMethod the anchors would render but taps would not
                        // open them.
                        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
                    }
                },
                onError = { })
        }
    }

    /**
     * Rows are built in a fixed order: forecast, term, interest rate, optional net rate,
     * inflation, setup fee, cancellation fee, installment day, debt tolerance. Rows whose source
     * value is null are skipped, except the ones always added.
     */
    private fun generateList(): MutableList<DetailsRow> {
        val list = mutableListOf<DetailsRow>()

        sharedViewModel.forecast.value?.let {
            val forecast = it.toMoney(sharedViewModel.currency)
            list.add(
                DetailsRow(
                    getStringCustom(R.string.confirm_details_screen_details_forecast_label),
                    getStringCustom(
                        R.string.confirm_details_screen_details_forecast_value,
                        forecast
                    )
                )
            )
        }
        sharedViewModel.selectedTerm.value?.let {
            list.add(
                DetailsRow(
                    getStringCustom(R.string.confirm_details_screen_details_term_label),
                    getStringCustom(R.string.confirm_details_screen_details_term_value, it.termYears)
                )
            )
        }
        // The label combines the product's base rate, the equivalent-rate label and the selected
        // variable rate. If toPercent gave "2%" and "1%", the text reads "2% <label> + 1%".
        sharedViewModel.interestRate.value?.let {
            val rate = it.toPercent()
            val interestRateUsed =
                sharedViewModel.currentProduct.interestRate.toPercent()
            val rateToShow =
                interestRateUsed + " " + getStringCustom(R.string.global_annual_equivalent_rate) + " + " + rate
            list.add(
                DetailsRow(
                    getStringCustom(R.string.confirm_details_screen_details_interest_rate_label),
                    rateToShow
                )
            )
        }
        // Needs the flag, a UAB user, a product net rate and an interest rate. The bonus part
        // comes from netVariableInterestRate, not interestRate.
        if (isFeatureUABTax && isUab) {
            sharedViewModel.currentProduct.netInterestRate?.let {
                sharedViewModel.interestRate.value?.let {
                    val bonus =
                        sharedViewModel.netVariableInterestRate.value!!.toPercent()
                    val teb = sharedViewModel.currentProduct.netInterestRate!!.toPercent()
                    val label = getStringCustom(R.string.global_annual_equivalent_rate)
                    val rateToShow = "$teb $label + $bonus"
                    list.add(
                        DetailsRow(
                            (getStringCustom(R.string.conditions_applied_net_interest_rate_and_bonus)),
                            rateToShow,
                        )
                    )
                }
            }
        }
        // Always added. With no inflation selected, the safe call yields null and toString() turns
        // it into the text "null" before toPercent.
        list.add(
            DetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_installment_inflation_label),
                sharedViewModel.selectedInflation.value?.inflationValue.toString().toPercent()
            )
        )
        // Added only when toMoney returns a non-null string for the fee.
        sharedViewModel.setupFee.value?.let {
            val fee = it.toMoney(sharedViewModel.currency)
            if (fee != null) {
                list.add(
                    DetailsRow(
                        getStringCustom(R.string.confirm_details_screen_details_commission_label),
                        fee
                    )
                )
            }
        }
        list.add(
            DetailsRow(
                getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_label),
                getStringCustom(R.string.confirm_details_screen_details_cancelation_fee_value)
            )
        )
        // When no installment day was chosen, the current day of month is shown instead, for
        // example 14 on the 14th.
        list.add(
            DetailsRow(
                getStringCustom(R.string.v3_confirm_details_screen_details_monthly_installment_date_label),
                getStringCustom(
                    R.string.v3_confirm_details_screen_details_monthly_installment_date_value,
                    sharedViewModel.installmentDay.value ?: Calendar.getInstance()
                        .get(Calendar.DAY_OF_MONTH)
                )
            )
        )
        // An amount takes precedence over a month count. The run branch executes only when
        // debtTolerance is null, because the let block ends in list.add, which returns a non-null
        // Boolean.
        sharedViewModel.debtTolerance.value?.let {
            val selectedDebtTolerance = getStringCustom(R.string.v3_confirm_details_screen_details_debt_tolerance_label)
            val debtTolerance = it.toMoney(sharedViewModel.currency)
            list.add(DetailsRow(selectedDebtTolerance, debtTolerance))
        } ?: run {
            sharedViewModel.debtToleranceInMonths.value?.let {
                val selectedDebtTolerance = getStringCustom(R.string.v3_confirm_details_screen_details_debt_tolerance_label)
                // The count is passed twice: once to pick the plural form and once to fill the
                // placeholder. For 3 this yields the "other" form with 3 inserted.
                val numberOfmonthToRepay =
                    resources.getQuantityString(
                        R.plurals.v3_confirm_details_screen_details_debt_tolerance_value_in_months,
                        it, it
                    )
                list.add(DetailsRow(selectedDebtTolerance, numberOfmonthToRepay))
            }
        }
        return list
    }

    private fun showError(error: ErrorCode) {
        Toast.makeText(requireContext(), error.textForError, Toast.LENGTH_SHORT).show()
    }

    /**
     * The host activity must implement OnProductFormInteractionListener, because the checkbox
     * handler uses listener and it is assigned only here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnProductFormInteractionListener)
            listener = context
    }

    /**
     * The button label is cleared so only the progress view is visible on the button while the
     * request runs.
     */
    private fun enableLoading() {
        binding.vInProgress.isVisible = true
        binding.btnRequest.text = ""
    }

    private fun dismissLoading() {
        binding.vInProgress.isVisible = false
        // Uses context?. so that nothing is touched if the callback arrives after the fragment has
        // detached.
        binding.btnRequest.text = context?.getStringCustom(R.string.request_button_value)
    }
    companion object {
        const val TAG = "FProductFormConfirm"
        fun getInstance() = FProductFormConfirm()
    }
}
