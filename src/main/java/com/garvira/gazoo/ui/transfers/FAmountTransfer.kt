/*
 * Lets the user enter an amount and an optional description for a transfer to one beneficiary,
 * then confirms the transfer in a bottom sheet and hands it to the host activity. Each amount edit
 * is checked against the passed-in balance and the selected investment's internal send limit. The
 * result drives the error text, the colours and the continue button. The host must implement
 * OnTransfersInteractionListener. It supplies the currency and performs the transfer, and reports
 * failures back through a callback that opens an error dialog.
 */
package com.garvira.gazoo.ui.transfers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.hideSoftInput
import com.garvira.core.showDialog
import com.garvira.core.showSoftInput
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FAmountTransferBinding
import com.garvira.gazoo.databinding.TransferConfirmationBottomSheetBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.GenericBottomSheetDialog
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Currency

/**
 * F = Fragment
 */
class FAmountTransfer: BaseFragment(){

    /**
     * Assigned in onCreateView; every listener and view setup below reads it, so they must only
     * run after inflation.
     */
    private lateinit var binding: FAmountTransferBinding

    /**
     *     Overrides
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FAmountTransferBinding.inflate(layoutInflater)
        // listener is already set here because onAttach runs before onCreateView and throws if the
        // host lacks the interface.
        listener.configHeader(true, true)
        // Scoped to the hosting activity, so this gets the same TransfersViewModel instance as
        // anything else asking that activity for it, which is where the selected investment's
        // limits come from.
        sharedViewModel = ViewModelProvider(context as FragmentActivity).get(TransfersViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // beneficiary is only set through newInstance; a FAmountTransfer built any other way shows
        // an unpopulated, listener-less screen instead of crashing on the lateinit.
        if (this::beneficiary.isInitialized){
            setListeners()
            setupViews()
        }
        // Pans the window rather than resizing it when the keyboard opens, keeping the focused
        // amount field visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     *     Private
     */

    private var amountToTransfer = BigDecimal.ZERO
    /**
     * True while an amount error is shown; it stops the focus listener from overwriting the error
     * colour.
     */
    private var showingError = false
    /**
     * Copied in by newInstance; it caps the amount and is shown as the available balance.
     */
    private var balance: BigDecimal = BigDecimal.ZERO
    private lateinit var beneficiary: BeneficiaryViewModel
    private lateinit var listener: OnTransfersInteractionListener
    /**
     * Replaced with a new bottom sheet on every continue click; the sheet's own buttons dismiss
     * the current one.
     */
    private lateinit var dialog: GenericBottomSheetDialog
    private lateinit var sharedViewModel: TransfersViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTransfersInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnStpInteractionListener")
        }
    }

    private fun setupViews(){
        // The hint shows a formatted zero in the user's currency until the user types.
        binding.etAmountInput.hint = toMoney(BigDecimal.ZERO, listener.getUserCurrency())
        binding.etAmountInput.requestFocus()
        context?.let {
            showSoftInput(it, binding.etAmountInput)
        }
        // The trailing space separates the symbol from the typed amount.
        binding.tvCurrency.text = "${Currency.getInstance(listener.getUserCurrency()).symbol} "

        binding.rowBeneficiary.let {
            it.name.text = beneficiary.name
            it.initials.text = beneficiary.initials
            it.number.text = beneficiary.number
            it.arrow.setVisibleOrGone(false)
            // IBAN beneficiaries get an icon at the end of the name; otherwise all compound
            // drawables are cleared.
            if (beneficiary.isIbanUser) {
                it.name.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(it.name.context, R.drawable.ic_iban_icon),
                    null
                )
            } else {
                it.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        binding.tvAccountBalanceValue.text = "${getStringCustom(R.string.transfer_choose_amount_balance)} ${ toMoney(balance, listener.getUserCurrency())}"
    }



    private fun setListeners(){

        binding.tvCurrency.setOnClickListener {
            binding.etAmountInput.requestFocus()
        }

        // Shared by the amount and description fields: blue while focused, black otherwise. While
        // showingError is true, focus changes leave the colours untouched.
        val focusListener = View.OnFocusChangeListener { view, onFocus ->
            if (!showingError) {
                if (onFocus) {
                    (view as EditText).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
                    if (view.id == binding.etAmountInput.id)
                        binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
                } else {
                    (view as EditText).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                    if (view.id == binding.etAmountInput.id)
                        binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                }
            }
        }

        binding.etAmountInput.afterAmountChanged { amount ->
            val internalSendLimit= sharedViewModel.selectedInvestment?.transferLimits?.internalSend?.toDouble() ?: 0.0
            // No configured limit: the balance is the only cap
            val effectiveLimit = if (internalSendLimit == 0.0) balance.toDouble() else internalSendLimit

            val amountAsDouble = amount.toDouble()

            // Enabled only for 0 < amount <= both caps. With balance 100 and limit 50, amount 70
            // disables it.
            binding.btnContinue.isEnabled = amountAsDouble > 0.0 && amountAsDouble <= effectiveLimit && amountAsDouble <= balance.toDouble()

            // Balance is checked first, so an amount over both caps shows the funds message.
            // Example: balance 100, limit 50, amount 150 gives not enough funds. Amount 70 gives
            // the limit message with 50.
            if (amountAsDouble > balance.toDouble()) {
                binding.tvError.text = getStringCustom(R.string.transaction_notEnoughFunds)
                showAmountError()
            }
            else if (amountAsDouble > effectiveLimit) {
                binding.tvError.text =
                    "${getStringCustom(R.string.transfer_error_limit_amount)} ${toMoney(BigDecimal(effectiveLimit), listener.getUserCurrency())}"
                showAmountError()
            } else {
                binding.tvError.setVisibleOrGone(false)
                binding.etAmountInput.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDenimBlue
                    )
                )
                binding.tvCurrency.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDenimBlue
                    )
                )
                // Leaving the error state lets the focus listener recolour the fields again.
                showingError = false
            }
            // Stored even when invalid; only the disabled button keeps an invalid amount from
            // reaching the confirmation.
            amountToTransfer = amount
        }

        // Clearing the field restores the zero hint, hides the symbol and removes any error, so an
        // empty field is never shown in red.
        binding.etAmountInput.afterTextChanged { text: String ->
            if (text.isNotEmpty()) {
                binding.etAmountInput.hint = ""
                binding.tvCurrency.setVisibleOrGone(true)
            } else{
                binding.etAmountInput.hint = toMoney(BigDecimal.ZERO, listener.getUserCurrency())
                binding.tvCurrency.setVisibleOrGone(false)
                binding.tvError.setVisibleOrGone(false)
                showingError = false
            }
        }

        // Shows the description's character count, greyed when empty.
        binding.etDescriptionIntut.afterTextChanged { text: String ->
            if (text.isNotEmpty())
                binding.tvTextCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            else binding.tvTextCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_adb0ba))
            binding.tvTextCount.text = text.length.toString()
        }


        binding.etAmountInput.onFocusChangeListener = focusListener
        binding.etDescriptionIntut.onFocusChangeListener = focusListener

        // Builds a fresh confirmation sheet from the current amount, beneficiary and description
        // each time it is tapped.
        binding.btnContinue.setOnClickListener {
            val confirmationBoxBinding = TransferConfirmationBottomSheetBinding.inflate(
                layoutInflater
            )
            dialog = GenericBottomSheetDialog.newInstance(confirmationBoxBinding.root)
            confirmationBoxBinding.let {
                it.tvTitle.text = getStringCustom(R.string.transfer_confirmation_header)
                it.tvValue.text = toMoney(amountToTransfer, listener.getUserCurrency())
                it.tvReceiver.text =
                    "${getStringCustom(R.string.transfer_confirmation_beneficiary)} ${beneficiary.name}"
                // An empty description hides its row; otherwise it is shown in quotes.
                if (this@FAmountTransfer.binding.etDescriptionIntut.text.isNullOrEmpty()) {
                    it.tvDescription.setVisibleOrGone(false)
                } else {
                    it.tvDescription.text =
                        "\"${this@FAmountTransfer.binding.etDescriptionIntut.text}\""
                }


                it.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // The sheet is dismissed before the request. A non-null error code from the
                // callback opens the error dialog; null leaves this screen as it is.
                it.btnContinue.setOnClickListener {
                    dialog.dismiss()
                    listener.requestTransfer(
                        beneficiary,
                        amountToTransfer,
                        this@FAmountTransfer.binding.etDescriptionIntut.text.toString()
                    ) { displayedError ->
                        displayedError?.let { code ->
                            showTransferError(code)
                        }
                    }
                }


            }
            showDialog(this@FAmountTransfer, dialog, GenericBottomSheetDialog.TAG)
        }

        // Moving focus to the button hides the keyboard so it does not cover the button.
        binding.btnContinue.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                hideSoftInput(requireActivity() as BaseActivity, view)
        }
    }

    /**
     * Picks a title and subtitle for insufficient funds or an ineligible beneficiary, and falls
     * back to a generic message for any other code.
     */
    internal fun showTransferError(errorCode: ErrorCode) {
        var title = ""
        var description = ""
        when (errorCode) {
            ErrorCode.INSUFFICIENT_FUNDS -> {
                title = getStringCustom(R.string.transfer_error_insufficient_funds_title)
                description = getStringCustom(R.string.transfer_error_insufficient_funds_subtitle)
            }
            ErrorCode.USER_NOT_ELIGIBLE_TO_RECEIVE_TRANSFER -> {
                title = getStringCustom(R.string.transfer_add_beneficiary_beneficiary_not_eligible_during_flow_title)
                description = getStringCustom(R.string.transfer_add_beneficiary_beneficiary_not_eligible_during_flow_subtitle)
            }
            else -> {
                title = getStringCustom(R.string.transfer_error_title)
                description = getStringCustom(R.string.transfer_error_description)
            }
        }

        showDialog(
            this,
            ConfirmationDialog2.newInstance(
                title,
                description,
                getStringCustom(R.string.global_buttons_got_it),
                "",
                object : ConfirmationDialog2.OnConfirmationDialogListener {
                    // Acknowledging the error goes back from this screen rather than letting the
                    // user retry here.
                    override fun onConfirmed() {
                        activity?.onBackPressed()
                    }
                },
                iconID = R.drawable.ic_exclamation_filled
            ),
            ConfirmationDialog2.TAG
        )
    }

    /**
     * Turns the amount and symbol red, shows tvError and disables continue. Callers set the
     * tvError text first.
     */
    private fun showAmountError(){
        showingError = true
        binding.etAmountInput.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDarkCoral
            )
        )
        binding.tvCurrency.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDarkCoral
            )
        )
        binding.tvError.setVisibleOrGone(true)
        binding.btnContinue.isEnabled = false
    }

    companion object {
        val TAG = javaClass.canonicalName as String
        /**
         * The only place beneficiary and balance are set; use this rather than the constructor so
         * the screen is populated.
         */
        fun newInstance(beneficiary: BeneficiaryViewModel, balance: BigDecimal) = FAmountTransfer().also {
            it.beneficiary = beneficiary
            it.balance = balance
        }
    }

}
