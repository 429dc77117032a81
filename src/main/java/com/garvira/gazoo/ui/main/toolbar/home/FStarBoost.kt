/*
 * Shows a screen for moving part of the account balance into an investment. It reads the
 * investment and balance from the fragment arguments, fills the header and summary texts, and
 * checks each typed amount against the balance and the investment's monthly installment. It then
 * previews both balances and, once the user confirms in a dialog, hands the amount to the host
 * activity. onAttach must store the listener before onViewCreated uses it. mBoostAmount carries
 * the amount from the input watcher to the confirm button, and the binding's error flag links
 * validation to updateBalanceCard.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.showDialog
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.FStarBoostBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.base.BaseMainFragment.OnMainInteractionListener
import com.garvira.gazoo.ui.main.components.ConfirmationDialog2
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.utils.getStringCustom

import java.math.BigDecimal
import java.util.Currency

class FStarBoost : BaseMainFragment() {

    lateinit var binding: FStarBoostBinding
    lateinit var listener: OnMainInteractionListener
    lateinit var sharedViewModel: ProductFormViewModel
    lateinit var mInvestment: Investment
    lateinit var mAccountBalance: BigDecimal
    /**
     * Holds the last amount reported by the input watcher; the confirm button sends this value.
     */
    var mBoostAmount: BigDecimal = BigDecimal.ZERO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FStarBoostBinding.inflate(layoutInflater)
        // The ViewModel is scoped to the activity, so it is shared with other fragments of the
        // same activity; here only its currency is read.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.showBottomNavigation(false)
        // Both arguments come from newInstance; if either is absent, the lateinit stays unset and
        // setupInvestment throws on reading it.
        arguments?.getSerializable(ARG_INVESTMENT)?.let {
            mInvestment = it as Investment
        }

        // The balance travels as BigDecimal text, so this restores its exact value and scale, for
        // example "120.50".
        arguments?.getString("arg_balance")?.let {
            mAccountBalance = BigDecimal(it)
        }

        setupInvestment(mInvestment, mAccountBalance)

        binding.tvTitle.text = getStringCustom(R.string.boost_2_h1)

        binding.vInputAmount.hint = BigDecimal.ZERO.toMoney(listener.getUserCurrency())
        binding.vTvCurrency.text = "${Currency.getInstance(listener.getUserCurrency()).symbol} "

        binding.vInputAmount.afterAmountChanged { amount ->
            mBoostAmount = amount
            // Keeps the cursor at the end of the field after each change.
            binding.vInputAmount.setSelection(binding.vInputAmount.length())

            // The balance check wins over the minimum check. With a balance of 100 and an
            // installment of 50, an amount of 150 shows insufficient funds, 30 shows the
            // minimum-amount error and 75 clears the error. monthlyInstallmentValue must be
            // non-null, or the !! throws.
            when {
                amount > mAccountBalance -> {
                    binding.setErrorMessage(getStringCustom(R.string.boost_3_error_insuficient_funds))
                    binding.setHasError(true)
                }
                amount < mInvestment.monthlyInstallmentValue!! -> {
                    binding.setErrorMessage(getStringCustom(R.string.boost_3_error_minimum_amount, mInvestment.monthlyInstallmentValue!!.toMoney(sharedViewModel.currency)))
                    binding.setHasError(true)
                }
                else -> {
                    binding.setHasError(false)
                }
            }
            // This runs after the error flag is set, so the preview reads the new validation
            // result.
            updateBalanceCard(amount)
        }

        // When the field is emptied, the error is cleared, the currency prefix is hidden and the
        // zero hint comes back. Typing anything hides the hint and shows the prefix.
        binding.vInputAmount.afterTextChanged {
            if (it.isNotEmpty()) {
                binding.vInputAmount.hint = ""
                binding.vTvCurrency.setVisibleOrGone(true)
            } else {
                binding.setHasError(false)
                binding.vTvCurrency.setVisibleOrGone(false)
                binding.vInputAmount.hint = BigDecimal.ZERO.toMoney(listener.getUserCurrency())
            }
        }

        binding.vTransferAllFunds.setOnClickListener {
            // Fills the field with the whole balance, formatted to two decimals with the default
            // locale.
            binding.vInputAmount.setText(String.format("%.2f", mAccountBalance))
        }

        binding.vConfirmAmount.setOnClickListener {
            val stringTitle = getStringCustom(R.string.boost_modal_confirmation_title)
            val value = mBoostAmount.toMoney(listener.getUserCurrency())

            showDialog(
                    ConfirmationDialog2.newInstance(
                            title = stringTitle,
                            description = getStringCustom(R.string.boost_modal_confirmation_origin),
                            positiveText = getStringCustom(R.string.boost_modal_confirmation_button_confirm),
                            negativeText = getStringCustom(R.string.boost_modal_confirmation_button_cancel),
                            listener = object : ConfirmationDialog2.OnConfirmationDialogListener {
                                override fun onConfirmed(
                                ) {
                                    // The request needs the investment's profileProductId to be
                                    // non-null and sends the current mBoostAmount.
                                    listener.callBoostRequest(
                                            profileProductId = mInvestment.profileProductId!!,
                                            amount = mBoostAmount
                                    )
                                }
                            },
                            subtitle = value
                    ),
                    ConfirmationDialog2.TAG
            )
        }
    }

    /**
     * Sets the texts that do not depend on the typed amount: the header, the minimum-amount
     * disclaimer, the descriptions and the starting balances.
     */
    private fun setupInvestment(investment: Investment, accountBalance: BigDecimal) {

        listener.configHeader(
                showBackButton = true,
                title = getStringCustom(R.string.boost_2_back_to_account, getProductName(investment)),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.TRANSPARENT
        )

        binding.vDisclaimer.setDisclaimerText(
                getStringCustom(R.string.boost_2_min_boost_amount, investment.monthlyInstallmentValue!!.toMoney(sharedViewModel.currency))
        )

        binding.vInvestment.text = getStringCustom(
                R.string.boost_2_summary_of_accounts_star_boosted_value, getProductName(investment)
        )

        binding.tvDescription.text = getStringCustom(
                R.string.boost_2_body, getProductName(investment)
        )

        binding.vBaseBalance.text = accountBalance.toMoney(sharedViewModel.currency)
        binding.vInvestmentBalance.text = investment.balance.toMoney(sharedViewModel.currency)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the lateinit listener is ready when the view code calls
        // it; any other host fails here at once.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError(context.toString() + " must implement OnMainInteractionListener")
        }
    }

    companion object {
        // Canonical name of the companion class itself
        val TAG = javaClass.canonicalName as String

        private const val ARG_INVESTMENT = "arg_mInvestment"

        /**
         * Stores the balance as a string and the investment as a Serializable under the keys that
         * onViewCreated reads back.
         */
        fun newInstance(mInvestment: Investment, accountBalance: BigDecimal) =
                FStarBoost().apply {
                    arguments = Bundle().apply {
                        putString("arg_balance", accountBalance.toString())
                        putSerializable(ARG_INVESTMENT, mInvestment)
                    }
                }
    }

    /**
     * BigDecimal.compareTo returns only -1, 0 or 1, so the test passes for positive amounts. With
     * a balance of 100, an investment balance of 200 and a valid amount of 40, the card shows 60
     * and 240 and both change markers. On an error or an amount of zero or less, it shows the
     * original values and hides the markers. hasError must be set, or the !! throws.
     */
    fun updateBalanceCard(investment: BigDecimal) {
        if (!binding.hasError!! && investment.compareTo(BigDecimal.ZERO) == 1)
        {
            binding.vBaseBalance.text = mAccountBalance.subtract(investment).toMoney(sharedViewModel.currency)

            binding.vInvestmentBalance.text = mInvestment.balance.add(investment).toMoney(sharedViewModel.currency)

            binding.vLessBalance.setVisibleOrGone(true)
            binding.vMoreInvestment.setVisibleOrGone(true)
        } else {
            binding.vBaseBalance.text = mAccountBalance.toMoney(sharedViewModel.currency)
            binding.vInvestmentBalance.text = mInvestment.balance.toMoney(sharedViewModel.currency)

            binding.vLessBalance.setVisibleOrGone(false)
            binding.vMoreInvestment.setVisibleOrGone(false)
        }
    }

    /**
     * The aura and antares products get their full names; any other value falls back to the short
     * star name.
     */
    private fun getProductName(item: Investment): String =
        when (item.productName) {
            Investment.IbanProduct.aura -> getStringCustom(R.string.global_product_complete_name_aura)
            Investment.IbanProduct.antares -> getStringCustom(R.string.global_product_complete_name_star_pt_it)
            else -> getStringCustom(R.string.global_product_short_name_star)
        }
}
