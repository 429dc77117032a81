/*
 * Runs a product-form step where the user types an initial investment amount, checked against the
 * account balance and the product's minimum deposit, both read from a ProductFormViewModel shared
 * with the hosting activity. onCreateView binds that shared model, then onViewCreated fills the
 * labels and wires the listeners and the event observer. Each amount the field reports either
 * shows an inline error and lowers progress, or is stored as the initial investment and starts the
 * minimum-monthly and forecast calculations. The showingError flag is set by validation and
 * cleared by valid or empty input, and it decides whether focus changes may recolour the field.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.hideSoftInput
import com.garvira.core.showSoftInput
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FChooseProductInvestmentBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.utils.ConsumableEvent
import com.garvira.gazoo.utils.getStringCustom

import java.math.BigDecimal
import java.util.Currency

class FChooseProductInvestment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FChooseProductInvestmentBinding
    /**
     * Assigned only in onAttach when the host implements the interface; if it does not, the
     * Continue click reads an uninitialized lateinit and throws.
     */
    lateinit var listener: OnProductFormInteractionListener
    /**
     * Obtained with the activity as owner, so this step reads and writes the same form state as
     * the activity's other users of ProductFormViewModel.
     */
    lateinit var sharedViewModel: ProductFormViewModel

    /**
     * True while the coral inline error is shown; the focus listener returns early on it so focus
     * changes do not overwrite the error colours.
     */
    private var showingError = false
    /**
     * Holds the last amount that passed both checks; invalid or cleared input leaves it at its
     * previous value, starting from zero.
     */
    var amount: BigDecimal = BigDecimal(0)

    companion object {

        const val TAG = "FChooseInvestment"

        fun getInstance(): FChooseProductInvestment {
            return FChooseProductInvestment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FChooseProductInvestmentBinding.inflate(layoutInflater)
        // Data binding observes LiveData against the activity's lifecycle here, not the fragment
        // view's.
        binding.lifecycleOwner = requireActivity()

        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)
        binding.productFormViewModel = sharedViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder is zero formatted in the form's currency; the text listener removes it while
        // text is present and restores it when the field empties.
        binding.etAmountInput.hint = BigDecimal.ZERO.toMoney(sharedViewModel.currency)

        // Focusing the field fires the focus listener, which colours the field and symbol blue
        // unless an error is showing.
        context?.showSoftInput(binding.etAmountInput)
        binding.etAmountInput.requestFocus()
        // Currency.getInstance needs a valid ISO 4217 code and throws otherwise; the trailing
        // space separates the symbol from the typed amount.
        binding.tvCurrency.text = "${Currency.getInstance(sharedViewModel.currency).symbol} "

        binding.tvAccountBalance.text = getStringCustom(
            R.string.initial_investment_screen_select_initial_investment_account_balance,
            sharedViewModel.balance.toMoney(sharedViewModel.currency)
        )
        binding.tvTypeAmount.text = getStringCustom(
            R.string.v5_star_initial_investment_step3_type_amount,
            sharedViewModel.currentProduct.minimumDepositAmount.toMoney(sharedViewModel.currency)
        )
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        // peek() inspects without consuming, so only ErrorEvent items are consumed, and the toast
        // shows only when consume() returns a value.
        sharedViewModel.event.observe(viewLifecycleOwner, { event ->

            when (val item = event.peek()) {
                is ConsumableEvent.ErrorEvent -> {
                    event.consume()?.let {
                        showError(item.errorCode)
                    }
                }
            }
        })
    }

    fun setListeners() {

        binding.tvCurrency.setOnClickListener {
            binding.etAmountInput.requestFocus()
        }

        // Recolours the field and symbol blue on focus and black on blur, and hides the keyboard
        // on blur.
        binding.etAmountInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                when (showingError) {
                    true -> return@OnFocusChangeListener
                    false -> when (hasFocus) {
                        true -> {
                            (v as EditText).apply {
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))

                                // Currency sign follows the amount field's colour
                                if (this.id == binding.etAmountInput.id) {
                                    binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
                                }
                            }
                        }
                        false -> {
                            (v as EditText).apply {
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

                                // Currency sign follows the amount field's colour
                                if (this.id == binding.etAmountInput.id) {
                                    binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                                }
                            }
                            (activity as BaseActivity?)?.hideSoftInput(v)
                        }
                    }
                }

            }


        // Balance is checked before the minimum, so with balance 500, minimum 1000 and amount 700
        // the insufficient-funds message wins; both checks compare as Double.
        binding.etAmountInput.afterAmountChanged {

            when {
                it.toDouble() > sharedViewModel.balance.toDouble() -> {
                    // Progress is decremented on every failing change, not only on the first one.
                    sharedViewModel.decrementProgress()
                    binding.tvError.text = getStringCustom(R.string.transfer_error_insufficient_funds_title)
                    showAmountError()
                }

                it.toDouble() < sharedViewModel.currentProduct.minimumDepositAmount.toDouble() -> {
                    sharedViewModel.decrementProgress()
                    binding.tvError.text = getStringCustom(
                        R.string.initial_investment_screen_select_initial_investment_error_message_below_min,
                        sharedViewModel.currentProduct.minimumDepositAmount.toMoney(
                            currency = sharedViewModel.currency
                        )
                    )
                    showAmountError()
                }

                else -> {
                    // Written to the model immediately; Continue writes the same value again.
                    amount = it
                    sharedViewModel.initialInvestment.value = amount

                    // The loading state lasts until the calculateMinimumMonthly callback; the
                    // forecast request is not tied to it.
                    enableLoading()
                    sharedViewModel.calculateMinimumMonthly { dismissLoading() }
                    sharedViewModel.getCalculatedForecast()
                    sharedViewModel.incrementProgress()

                    // Resets the colours directly because no focus change happens here to do it.
                    binding.tvError.setVisibleOrGone(false)
                    binding.etAmountInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
                    binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDenimBlue))
                    showingError = false
                }
            }
        }

        binding.etAmountInput.afterTextChanged {
            when {
                it.isNotEmpty() -> {
                    // Clears the zero placeholder and shows the currency symbol only while the
                    // field has text.
                    binding.etAmountInput.hint = ""
                    binding.tvCurrency.setVisibleOrGone(true)
                }
                else -> {
                    binding.etAmountInput.hint = BigDecimal.ZERO.toMoney(
                        currency = sharedViewModel.currency
                    )
                    binding.tvCurrency.setVisibleOrGone(false)
                    // Emptying the field hides any error without changing amount or progress.
                    binding.tvError.setVisibleOrGone(false)
                    showingError = false
                }
            }
        }

        binding.etAmountInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Clearing focus triggers the blur branch, which recolours the field and hides
                    // the keyboard; returning false leaves the IME's default handling in place.
                    binding.etAmountInput.clearFocus()
                }
            }
            false
        }

        binding.btnContinue.setOnClickListener {
            sharedViewModel.initialInvestment.value = amount
            // Hands control to the host to move to the next form step.
            listener.nextStep()
        }
    }

    private fun showAmountError() {
        showingError = true

        binding.etAmountInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        binding.tvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkCoral))
        binding.tvError.setVisibleOrGone(true)
        // Blocks Continue while the entered amount is invalid.
        binding.btnContinue.isEnabled = false
    }

    private fun showError(error: ErrorCode) {
        Toast.makeText(requireContext(), error.getTextForError(), Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnProductFormInteractionListener) {
            // If the context is not a listener, listener stays uninitialized.
            listener = context
        }
    }

    private fun dismissLoading() {
        binding.vInProgress.isVisible = false
        // context?. gives null text once detached; otherwise the button gets its label back after
        // loading.
        binding.btnContinue.text = context?.getStringCustom(R.string.global_continue)
    }

    private fun enableLoading() {
        binding.vInProgress.isVisible = true
        // The button text is emptied so the progress view is shown in its place.
        binding.btnContinue.text = ""
    }
}
