/*
 * Product form step for the monthly installment amount, the collection day and automatic payment.
 * All choices go into the ProductFormViewModel owned by the activity, so the other steps read and
 * fill the same state. The amount listener checks each change against a minimum read once when the
 * view is created, then sets the amount, the progress and the error. Observers redraw the forecast
 * and show error toasts. The day comes back from InstallmentDayPickerDialog through onConfirmDay
 * and is cleared through onDeleteSchedule.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.garvira.core.afterAmountChanged
import com.garvira.core.showDialog
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.FChooseProductInstallmentBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.ui.productstar.components.InstallmentDayPickerDialog
import com.garvira.gazoo.utils.ConsumableEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.MonthlyInstallmentScheduleView

import java.math.BigDecimal
import java.util.Currency

/**
 * Step of the product form for the monthly installment: its amount, the day of the month it is
 * paid and whether it is paid automatically. Each valid amount asks for a new forecast.
 */
class FChooseProductInstallment : BaseFragment(),
    MonthlyInstallmentScheduleView.OnMonthlyInstallmentScheduleInteractionListener,
    InstallmentDayPickerDialog.OnConfirmationDialogListener {

    lateinit var binding: FChooseProductInstallmentBinding
    lateinit var listener: OnProductFormInteractionListener
    lateinit var sharedViewModel: ProductFormViewModel

    companion object {

        const val TAG = "FChooseInstallment"

        fun getInstance(): FChooseProductInstallment {
            return FChooseProductInstallment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FChooseProductInstallmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = requireActivity()

        // Shared with the other steps, so the term, initial investment and minimum monthly chosen
        // before are read here.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)
        binding.productFormViewModel = sharedViewModel
        // Nothing has been typed yet, so the screen starts as not valid until the amount listener
        // accepts a value.
        binding.validValue = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currency = sharedViewModel.currency
        // The minimum computed for the chosen term and initial investment, or the product's own
        // while it is missing.
        val minimum = sharedViewModel.minimumMonthly.value ?: sharedViewModel.currentProduct.minimumMonthlyInstallment

        binding.etAmountInput.hint = BigDecimal.ZERO.toMoney(currency)
        binding.etAmountInput.requestFocus()
        binding.tvCurrency.text = "${Currency.getInstance(currency).symbol} "
        binding.tvAccountBalance.text = getStringCustom(
            R.string.initial_investment_screen_select_initial_investment_account_balance,
            sharedViewModel.balance.toMoney(currency)
        )
        binding.tvTypeAmount.text =
            "${getStringCustom(R.string.detail_page_details_minimum_monthly_installment_label)} ${minimum.toMoney(currency)}"
        binding.tvForecastLabel.text = getStringCustom(R.string.confirm_details_screen_details_forecast_label)
        binding.vActivateAutoPaymentTitle.text = getStringCustom(R.string.v3_details_monthly_installment_toggle)
        binding.vDisclaimer.text = getStringCustom(R.string.v3_details_monthly_installment_note)

        binding.vScheduleInstallments?.listener = this
        // A day chosen before is shown again when the view is rebuilt; with none, the schedule
        // view is left as it is.
        sharedViewModel.installmentDay.value?.let { binding.vScheduleInstallments?.dayOfMonth = it.toString() }

        // A null option counts as off.
        binding.vActivateAutoPaymentSwitch.isChecked = sharedViewModel.autoPaymentOption.value == true
        binding.vActivateAutoPaymentSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedViewModel.autoPaymentOption.value = isChecked
        }

        binding.etAmountInput.afterAmountChanged {
            // An amount equal to the minimum passes: with a minimum of 50, typing 49.99 clears the
            // amount and shows the error, while typing 50 keeps it and asks for a forecast. A
            // later change to minimumMonthly is not seen here, as the minimum was read once.
            if (it < minimum) {
                // A rejected amount is not kept, so Continue cannot submit it.
                sharedViewModel.monthlyInstallment.value = null
                // Progress moves down for each rejected change and up for each accepted one.
                sharedViewModel.decrementProgress()
                binding.tvError.text = getStringCustom(
                    R.string.initial_investment_screen_select_initial_investment_error_message_below_min,
                    minimum.toMoney(currency)
                )
                binding.tvError.setVisibleOrGone(true)
                binding.validValue = false
            } else {
                sharedViewModel.monthlyInstallment.value = it
                sharedViewModel.getCalculatedForecast()
                sharedViewModel.incrementProgress()
                binding.tvError.setVisibleOrGone(false)
                binding.validValue = true
            }
        }

        // A null forecast clears the text instead of keeping the last value.
        sharedViewModel.forecast.observe(viewLifecycleOwner) { forecast ->
            binding.tvForecastValue.text = forecast?.let {
                getStringCustom(R.string.confirm_details_screen_details_forecast_value, it.toMoney(currency))
            } ?: ""
        }

        // The event is only peeked first, so events other than errors stay unconsumed for other
        // observers; an error toast shows only when consume returns it.
        sharedViewModel.event.observe(viewLifecycleOwner) { event ->
            when (val item = event.peek()) {
                is ConsumableEvent.ErrorEvent -> event.consume()?.let {
                    Toast.makeText(requireContext(), getStringCustom(item.errorCode.getTextForError()), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnContinue.setOnClickListener {
            // Continue only tells the host to move on; the choices are already in the shared view
            // model.
            listener.nextStep()
        }
    }

    override fun onCreateSchedule() {
        // This fragment is the picker's listener, so a confirmed day arrives in onConfirmDay.
        showDialog(InstallmentDayPickerDialog.newInstance(this), InstallmentDayPickerDialog.TAG)
    }

    override fun onDeleteSchedule() {
        // The day is cleared in both the view model and the schedule view, just as onConfirmDay
        // sets both.
        sharedViewModel.installmentDay.value = null
        binding.vScheduleInstallments?.dayOfMonth = null
    }

    override fun onConfirmDay(dayOfMonth: Int) {
        sharedViewModel.installmentDay.value = dayOfMonth
        binding.vScheduleInstallments?.dayOfMonth = dayOfMonth.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // listener is assigned only when the host activity implements
        // OnProductFormInteractionListener; Continue relies on it.
        if (context is OnProductFormInteractionListener) {
            listener = context
        }
    }
}
