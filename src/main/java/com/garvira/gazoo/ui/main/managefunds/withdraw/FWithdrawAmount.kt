/*
 * Lets the user enter a withdrawal amount, checks it against the account balance passed in at
 * creation, and then opens the next withdrawal screen. The balance arrives as a string argument
 * and is parsed in onViewCreated. Each amount change passes through updateLayout, which shows the
 * remaining balance and either showAmountError or cleanError; those two set the colours, the
 * withdraw-all label and whether confirm is enabled. The host activity must implement
 * OnMainInteractionListener: onAttach stores it, and every later step reads currency and bank
 * accounts through it.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.afterAmountChanged
import com.garvira.core.afterTextChanged
import com.garvira.core.showFragment
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.databinding.FWithdrawAmountBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Currency

class FWithdrawAmount : BaseMainFragment() {

    /**
     * Parsed from the "arg_balance" argument that newInstance writes, and read by updateLayout and
     * the withdraw-all button, so the fragment has to be built through newInstance.
     */
    private lateinit var mAccountBalance: BigDecimal
    private lateinit var binding: FWithdrawAmountBinding
    /**
     * Read from the arguments; only decides whether the limit disclaimer shows.
     */
    private var isSMUser: Boolean = false
    private lateinit var listener: OnMainInteractionListener

    /**
     * Latest amount parsed from the input field; it stays zero until the first change.
     */
    var mWithdrawAmount = BigDecimal.ZERO
    var profileProductId = ""
    /**
     * Inclusive threshold: 50000 shows the limit disclaimer, 49999.99 does not.
     */
    private val SINGLE_WITHDRAWAL_AMOUNT_LIMIT = 50000

    companion object {
        val TAG: String = this::class.java.canonicalName
        private const val ARG_IS_SM_USER = "arg_is_sm_user"

        private const val ARG_PROFILE_PRODUCT_ID = "arg_profile_product_id"
        /**
         * These match BigDecimal.compareTo, which only returns -1, 0 or 1, so updateLayout's when
         * covers every result.
         */
        private const val LESS_THAN = -1
        private const val GREATER = 1
        private const val EQUAL = 0

        fun newInstance(accountBalance: BigDecimal, profileProduct: String, isSMUser: Boolean) =
            FWithdrawAmount().apply {
                arguments = Bundle().apply {
                    // Stored with toString so that BigDecimal(String) in onViewCreated gets back
                    // the same value and scale.
                    putString("arg_balance", accountBalance.toString())
                    putString(
                        ARG_PROFILE_PRODUCT_ID,
                        profileProduct
                    )
                    putBoolean(ARG_IS_SM_USER, isSMUser)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FWithdrawAmountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(
            showBackButton = false,
            title = getStringCustom(R.string.top_bar_withdraw_funds),
            rightButton = MainHeader.RightButton.CLOSE,
            headerColor = MainHeader.HeaderColor.LEGACY_COLOR
        )
        listener.showBottomNavigation(false)
        arguments?.getString(ARG_PROFILE_PRODUCT_ID)
            ?.let { profileProductId = it }
        // The symbol comes from Currency.getInstance, which throws if getUserCurrency is not a
        // valid ISO 4217 code; the trailing space separates it from the amount.
        binding.vTvCurrency.text = "${Currency.getInstance(
            listener.getUserCurrency()
        ).symbol} "
        arguments?.getString("arg_balance")?.let {
            mAccountBalance = BigDecimal(it)
            // Runs with mWithdrawAmount still zero, so the EQUAL or LESS_THAN branch shows the
            // full balance and cleanError leaves confirm disabled.
            updateLayout()
        }
        arguments?.let {
            isSMUser = it.getBoolean(ARG_IS_SM_USER)
        }

        binding.vInputAmount.hint = BigDecimal.ZERO.toMoney(listener.getUserCurrency())
        binding.vInputAmount.afterAmountChanged { input_amount ->
            mWithdrawAmount = input_amount
            // Moves the cursor to the end after each change.
            binding.vInputAmount.setSelection(binding.vInputAmount.length())
            updateLayout()
            // Evaluated on every amount change, so the disclaimer follows the amount as it is
            // typed.
            binding.showLimitDisclaimer = shouldShowLimitDisclaimer(input_amount)
        }

        binding.vInputAmount.afterTextChanged {
            // Empty input drops the currency symbol, restores the zero-money hint and clears any
            // insufficient-funds state.
            if (it.isNotEmpty()) {
                binding.vInputAmount.hint = ""
                binding.vTvCurrency.setVisibleOrGone(true)
            } else {
                cleanError()
                binding.vTvCurrency.setVisibleOrGone(false)
                binding.vInputAmount.hint = BigDecimal.ZERO.toMoney(listener.getUserCurrency())
            }
        }

        binding.vWithdrawAllFunds.setOnClickListener {
            // A balance of 1234.5 becomes "1234.50"; setText then fires the input listeners, which
            // set mWithdrawAmount and refresh the layout.
            val allAmount = String.format(
                "%.2f",
                mAccountBalance
            )
            binding.vInputAmount.setText(allAmount)
        }

        binding.vDisclaimerView.setDisclaimerText(getStringCustom(R.string.withdrawal_disclaimer))
        binding.vDisclaimerViewLimit.setDisclaimerText(getStringCustom(R.string.withdrawwarningsplit_movements))

        binding.vConfirmAmount.setOnClickListener {
            // Disabled before the asynchronous bank-account lookup, so further taps cannot start
            // another lookup.
            binding.vConfirmAmount.isEnabled = false
            // Only withdrawValue carries data here; the account fields are empty strings.
            val withdraw = Withdraw(
                accountName = "",
                ibanNumber = "",
                withdrawValue = mWithdrawAmount,
                cvl = "",
                bankId = ""
            )

            // The callback picks the next screen. If any accounts are returned, FWithdrawAccount
            // gets the Withdraw; if none are, FBankAccountAdd gets just the amount. Both carry
            // profileProductId.
            listener.getBankAccounts(0, 10) { bank_accounts ->
                if (bank_accounts.data.values.isNotEmpty()) {
                    showFragment(
                        fragment = FWithdrawAccount.newInstance(withdraw, profileProductId),
                        frame = R.id.frame,
                        tag = FWithdrawAccount.TAG
                    )
                } else {
                    showFragment(
                        fragment = FBankAccountAdd.newInstance(
                            mWithdrawAmount,
                            profileProductId
                        ),
                        frame = R.id.frame,
                        tag = FBankAccountAdd.TAG
                    )
                }
            }
        }
    }

    private fun shouldShowLimitDisclaimer(inputAmount: BigDecimal): Boolean {
        // Requires both conditions: an amount at or above the limit and an SM user.
        return ((inputAmount >= BigDecimal(SINGLE_WITHDRAWAL_AMOUNT_LIMIT)) && isSMUser)
    }

    private fun updateLayout() {
        // With a balance of 100, entering 150 hits GREATER, which shows 100 and the error state.
        // Entering 40 hits LESS_THAN, which shows 60. Entering 100 hits EQUAL, which shows 0.
        when (mWithdrawAmount.compareTo(mAccountBalance)) {
            GREATER -> {
                // An over-balance amount is not subtracted, so the full balance stays shown.
                val cash = mAccountBalance.subtract(BigDecimal.ZERO)
                binding.vAccountBalance.text =
                    cash.toMoney(listener.getUserCurrency())
                showAmountError()
            }
            LESS_THAN -> {
                val cash = mAccountBalance.subtract(mWithdrawAmount)
                binding.vAccountBalance.text =
                    cash.toMoney(listener.getUserCurrency())
                cleanError()
            }
            EQUAL -> {
                val cash = mAccountBalance.subtract(mWithdrawAmount)
                binding.vAccountBalance.text =
                    cash.toMoney(listener.getUserCurrency())
                cleanError()
            }
        }
    }

    /**
     * Marks the amount as exceeding the balance: coral text, the withdraw-all button relabelled
     * with the insufficient-funds title and made unclickable, and confirm disabled.
     */
    private fun showAmountError() {

        with(binding) {
            vInputAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDarkCoral
                )
            )
            vTvCurrency.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDarkCoral
                )
            )
            vWithdrawAllFunds.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDarkCoral
                )
            )
            vWithdrawAllFunds.text =
                getStringCustom(R.string.transfer_error_insufficient_funds_title)
            vWithdrawAllFunds.isClickable = false
            vConfirmAmount.isEnabled = false
        }
    }

    /**
     * Reverses showAmountError. The colours and the withdraw-all label and click are always
     * restored, but confirm depends on the amount.
     */
    private fun cleanError() {

        with(binding) {
            vInputAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            vTvCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            vWithdrawAllFunds.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDenimBlue
                )
            )
            vWithdrawAllFunds.text =
                getStringCustom(R.string.manage_funds_withdraw_all_funds)
            vWithdrawAllFunds.isClickable = true

            // Confirm is enabled only for a positive amount, so clearing an error never enables
            // confirming nothing.
            vConfirmAmount.isEnabled = mWithdrawAmount > BigDecimal(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener is lateinit and is only assigned here; any host without the interface fails at
        // attach with NotImplementedError rather than later in onViewCreated.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }
}
