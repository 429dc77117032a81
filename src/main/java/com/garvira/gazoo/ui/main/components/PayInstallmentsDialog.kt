/*
 * Shows a bottom sheet for paying due installments on either an investment or a fund, offering a
 * choice between paying from the account and making a deposit. newInstance puts a type string and
 * one model into the arguments and sets the listener directly. onCreateView copies those arguments
 * into companion fields and inflates one of two layouts. onViewCreated then builds the title and
 * subtitle from the model's warning level, wires the radio group and buttons, and reports the
 * chosen option to the listener. Because the working state sits in the companion object, every
 * instance of the dialog shares it.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.callerAs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.DialogPayInstallmentsBinding
import com.garvira.gazoo.databinding.DialogPayInstallmentsFundsBinding
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * Which layout is inflated and filled depends on typeInvest. Any value other than "investment"
 * inflates the funds layout, but onViewCreated wires that layout only when the value is exactly
 * "fund".
 */
class PayInstallmentsDialog : BottomSheetDialogFragment() {

    /**
     * Only one of the two bindings is initialized per instance, matching the branch taken in
     * onCreateView; reading the other throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPayInstallmentsBinding
    private lateinit var bindingFunds: DialogPayInstallmentsFundsBinding
    /**
     * Set by newInstance and not kept in the arguments, so on a recreated fragment this is null
     * until onAttach resolves it.
     */
    private var mListener: OnConfirmationDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given through newInstance wins; callerAs is consulted only when none was set.
        if (mListener == null) {
            mListener = callerAs<OnConfirmationDialogListener>()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The type and models are read back from this dialog's arguments, so a dialog rebuilt by
        // the system shows what it was given.
        requireArguments().let { args ->
            typeInvest = args.getString(ARG_TYPE, "")
            myInvestment = args.getSerializable(ARG_INVESTMENT) as Investment?
            myFunds = args.getSerializable(ARG_INVESTMENT_FUND) as Funds?
        }

        return if (typeInvest == "investment") {
            binding = DialogPayInstallmentsBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = this
            binding.root
        } else {
            bindingFunds = DialogPayInstallmentsFundsBinding.inflate(inflater, container, false)
            bindingFunds.lifecycleOwner = this
            bindingFunds.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (typeInvest == "investment") {
            myInvestment?.let { investment ->
                binding.warningLabel = investment.warningLevel

                // YELLOW passes dueInstallments both as the plural quantity and as the first
                // format argument, with the formatted debt. RED clamps the day count at zero, so
                // -3 days shows 0. Other levels get the generic title. For YELLOW and RED,
                // currentDebt must be non-null or the !! throws.
                binding.title = when (investment.warningLevel) {
                    Investment.WarningLevel.YELLOW -> resources.getQuantityString(
                        R.plurals.due_installment_pop_up_modal_pick_expiration_date,
                        investment.dueInstallments,
                        investment.dueInstallments,
                        toMoney(investment.currentDebt!!, investment.currencyAlpha3Code))
                    Investment.WarningLevel.RED -> context?.getStringCustom(
                        R.string._days_pop_up_modal_pick_expiration_date,
                        investment.daysUtilNextInstallment.coerceAtLeast(0),
                        toMoney(investment.currentDebt!!, investment.currencyAlpha3Code))
                    else -> getStringCustom(R.string.v3_payment_selection_modal_title_1)
                }

                // Dates are epoch values formatted as dd/MM/yyyy in the default locale. Levels
                // other than YELLOW and RED leave the subtitle empty.
                binding.vSubtitle.text = when (investment.warningLevel) {
                    Investment.WarningLevel.YELLOW -> context?.getStringCustom(
                        R.string.due_installment_pop_up_modal_promocodes_are_not_a,
                        investment.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy",
                            Locale.getDefault()))
                    Investment.WarningLevel.RED -> {
                        // A RED investment with days still remaining uses the countdown text. At
                        // zero or below, it switches to the overdue text, which also takes the
                        // installment count and the star product name.
                        if (investment.daysUtilNextInstallment > 0) {
                            getStringCustom(
                                R.string._days_pop_up_modal_promocodes_are_not_a,
                                investment.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy",
                                    Locale.getDefault())
                            )
                        } else {
                            context?.getStringCustom(
                                R.string.notification_warning_red_surpass_date,
                                investment.dueInstallments,
                                investment.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy",
                                    Locale.getDefault()),
                                investment.getStarProductName(context).toString())
                        }
                    }
                    else -> ""
                }

                // The radio group hands back the tag object given to addRadioButton, which is cast
                // to InflationOption. Storing it in the lateinit paymentMethod and enabling the
                // pay button in the same callback means the pay handler reads a value set by a
                // selection.
                binding.vPaymentOptionsRadioGroup.setupCallback { option: Any ->
                    paymentMethod = option as InflationOption
                    binding.vPayButton.isEnabled = true
                }

                binding.vPaymentOptionsRadioGroup.addRadioButton(getStringCustom(R.string.v3_payment_selection_modal_account_selection),
                    null, InflationOption.FROM_ACCOUNT)

                binding.vPaymentOptionsRadioGroup.addRadioButton(getStringCustom(R.string.v3_payment_selection_modal_deposit_selection),
                    null, InflationOption.MAKE_DEPOSIT)

                binding.vPayButton.setOnClickListener {
                    // The when covers both enum constants. FROM_ACCOUNT passes the whole model and
                    // leaves the sheet open. MAKE_DEPOSIT passes the product id and debt, both
                    // asserted non-null, then dismisses.
                    when (paymentMethod) {
                        InflationOption.FROM_ACCOUNT -> {
                            mListener?.onPayInstallmentFromAccount(investment)
                        }
                        InflationOption.MAKE_DEPOSIT -> {
                            mListener?.onPayInstallmentWithDeposit(investment.profileProductId!!, investment.currentDebt!!)
                            dismiss()
                        }
                    }
                }
            }

            // Wired outside the let, so cancel still closes the sheet when myInvestment is null.
            binding.vCancelButton.setOnClickListener {
                dialog?.dismiss()
            }
        } else if (typeInvest == "fund") {
            myFunds?.let { funds ->
                bindingFunds.warningLabel = funds.warningLevel

                // Same title rules as the investment branch, applied to the Funds warning levels.
                bindingFunds.title = when (funds.warningLevel) {
                    Funds.WarningLevel.YELLOW -> resources.getQuantityString(R.plurals.due_installment_pop_up_modal_pick_expiration_date,
                        funds.dueInstallments,
                        funds.dueInstallments,
                        toMoney(funds.currentDebt!!, funds.currencyAlpha3Code))
                    Funds.WarningLevel.RED -> context?.getStringCustom(R.string._days_pop_up_modal_pick_expiration_date,
                        funds.daysUtilNextInstallment.coerceAtLeast(0),
                        toMoney(funds.currentDebt!!, funds.currencyAlpha3Code))
                    else -> getStringCustom(R.string.v3_payment_selection_modal_title_1)
                }

                bindingFunds.vSubtitle.text = when (funds.warningLevel) {
                    Funds.WarningLevel.YELLOW -> context?.getStringCustom(R.string.due_installment_pop_up_modal_promocodes_are_not_a,
                        funds.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy", Locale.getDefault()))
                    Funds.WarningLevel.RED -> {
                        if (funds.daysUtilNextInstallment > 0) {
                            getStringCustom(R.string._days_pop_up_modal_promocodes_are_not_a,
                                funds.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy", Locale.getDefault()))
                        } else {
                            // The overdue text for funds receives only the count and the date,
                            // without a product name argument.
                            context?.getStringCustom(R.string.notification_warning_red_surpass_date,
                                funds.dueInstallments,
                                funds.nextInstallmentDate.epochToDateFormatted("dd/MM/yyyy", Locale.getDefault()))
                        }
                    }
                    else -> ""
                }

                // Same selection handling as the investment branch, bound to the funds layout's
                // pay button.
                bindingFunds.vPaymentOptionsRadioGroup.setupCallback { option: Any ->
                    paymentMethod = option as InflationOption
                    bindingFunds.vPayButton.isEnabled = true
                }

                bindingFunds.vPaymentOptionsRadioGroup.addRadioButton(getStringCustom(R.string.v3_payment_selection_modal_account_selection),
                    null, InflationOption.FROM_ACCOUNT)

                bindingFunds.vPaymentOptionsRadioGroup.addRadioButton(getStringCustom(R.string.v3_payment_selection_modal_deposit_selection),
                    null, InflationOption.MAKE_DEPOSIT)

                bindingFunds.vPayButton.setOnClickListener {
                    when (paymentMethod) {
                        InflationOption.FROM_ACCOUNT -> {
                            mListener?.onPayInstallmentFromAccount(funds)
                        }
                        InflationOption.MAKE_DEPOSIT -> {
                            mListener?.onPayInstallmentWithDeposit(funds.profileProductId!!, funds.currentDebt!!)
                            dismiss()
                        }
                    }
                }
            }

            bindingFunds.vCancelButton.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    companion object {

        /**
         * javaClass is evaluated inside the companion, so this is the companion class's canonical
         * name, which ends in ".Companion".
         */
        val TAG = javaClass.canonicalName as String

        private const val ARG_INVESTMENT = "arg_investment"
        private const val ARG_TYPE = "arg_type"

        /**
         * Companion fields are shared by all instances, so each onCreateView overwrites the values
         * the previous dialog read.
         */
        private var typeInvest = ""
        private var myInvestment: Investment? = null
        private var myFunds: Funds? = null
        /**
         * Stays unset until an option is picked; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var paymentMethod: InflationOption

        /**
         * Stores the type and models in the arguments Bundle, which onCreateView reads back into
         * the companion fields.
         */
        fun newInstance(type: String, investment: Investment? = null,fund: Funds? = null, listener: OnConfirmationDialogListener): PayInstallmentsDialog {
            val f = PayInstallmentsDialog()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            // A non-null model that does not implement Serializable fails this cast with
            // ClassCastException; null passes through as null.
            args.putSerializable(ARG_INVESTMENT, investment as Serializable?)
            args.putSerializable(ARG_INVESTMENT_FUND, fund as Serializable?)

            // Assigned on the instance before it is shown, so onAttach finds it already set and
            // skips the callerAs lookup.
            f.mListener = listener
            f.arguments = args

            return f
        }

        /**
         * Declared after its use in newInstance, which Kotlin allows for const members of the same
         * object.
         */
        private const val ARG_INVESTMENT_FUND = "arg_investment_fund"
    }

    /**
     * Two overloads of onPayInstallmentFromAccount, one per model type, so each layout branch
     * reaches its own handler. The deposit path needs only a product id and an amount.
     */
    interface OnConfirmationDialogListener {
        fun onPayInstallmentFromAccount(investment: Investment)
        fun onPayInstallmentFromAccount(funds: Funds)
        fun onPayInstallmentWithDeposit(targetProductId: String, amountToPay: BigDecimal)
    }

    /**
     * Each constant serves as a radio button tag and as the case in the pay handlers, and carries
     * an Int inflationValue.
     */
    enum class InflationOption(val inflationValue: Int) {
        FROM_ACCOUNT(0), MAKE_DEPOSIT(2)
    }
}
