/*
 * Shows the confirmation screen after a deposit or a withdrawal, choosing the title and body texts
 * from the Deposit passed through newInstance. The host activity must implement
 * OnMainInteractionListener. onAttach stores it, and each later step uses it to hide the header
 * and bottom navigation, log analytics events and return to the account screen. When the arguments
 * hold no deposit, the withdrawal texts are shown. Analytics enter and exit events for the view
 * are logged as a pair in onResume and onPause.
 */
package com.garvira.gazoo.ui.main.managefunds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.databinding.AFundsWaitingBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal

class FFundsWaiting : BaseMainFragment() {

    companion object {
        val TAG: String = this::class.java.canonicalName
        /**
         * This is the bundle key for the serialized Deposit, which onViewCreated reads back.
         */
        private const val ARG_DEPOSIT = "arg_deposit"
        fun newInstance(deposit: Deposit): FFundsWaiting {
            val fragment = FFundsWaiting()
            val args = Bundle()
            args.putSerializable(ARG_DEPOSIT, deposit)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: AFundsWaitingBinding
    private lateinit var listener: OnMainInteractionListener
    /**
     * Wire transfers of at least this amount show an extra warning: 15000 shows it and 14999.99
     * hides it.
     */
    private val smallInvestmentsThreshold = BigDecimal(15000)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AFundsWaitingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideHeader()
        listener.showBottomNavigation(false)
        // This is null when the arguments lack the deposit key.
        val deposit =
            (arguments?.getSerializable(ARG_DEPOSIT) as Deposit?)
        // Branches are tried in order, so a deposit with both isUnnaxDeposit and isCardDeposit
        // true takes the online bank branch. Both branches show the same card texts and differ
        // only in the event they log.
        when {
            deposit != null && deposit.isUnnaxDeposit -> {
                listener.logMixpanelEvent("Complete Online Bank Add Funds")
                binding.fundsWaitingTitle.text =
                    getStringCustom(R.string.deposit_confirmation_card_title)
                binding.fundsWaitingBody.text =
                    getStringCustom(R.string.deposit_confirmation_card_message)
            }
            deposit != null && deposit.isCardDeposit -> {
                listener.logMixpanelEvent("Complete Card Add Funds")
                binding.fundsWaitingTitle.text =
                    getStringCustom(R.string.deposit_confirmation_card_title)
                binding.fundsWaitingBody.text =
                    getStringCustom(R.string.deposit_confirmation_card_message)
            }
            // Any deposit that is neither an Unnax nor a card deposit is treated as a wire
            // transfer.
            deposit != null -> {
                listener.logMixpanelEvent("Complete Wire Transfer")
                binding.fundsWaitingTitle.text =
                    getStringCustom(R.string.manage_funds_add_funds_success_title)
                binding.fundsWaitingBody.text =
                    getStringCustom(R.string.success_modal_add_funds_body_1_less50k)
                // The comparison uses >=, so an amount equal to the threshold counts. The warning
                // text shows the threshold itself, formatted in the user's currency.
                if (deposit.amount >= smallInvestmentsThreshold) {
                    binding.more50KText.setVisibleOrGone(true)
                    binding.more50KText.text = getStringCustom(
                        R.string.top_up_success_threshold_edd_warning,
                        toMoneyDecimalPartOptional(smallInvestmentsThreshold, listener.userCurrency)
                    )
                } else {
                    binding.more50KText.setVisibleOrGone(false)
                }
            }
            // No deposit passed: show the withdrawal confirmation texts
            else -> {
                binding.fundsWaitingTitle.text =
                    getStringCustom(R.string.success_modal_withdraw_body_1)
                binding.fundsWaitingBody.text =
                    getStringCustom(R.string.success_modal_withdraw_body_2)
            }
        }
        binding.submitConfirmationOfWaiting.setOnClickListener {
            listener.showMyAccount()
        }
    }

    override fun onResume() {
        super.onResume()

        // This is logged on every resume, whichever branch onViewCreated took.
        listener.logMixpanelEvent("Complete Add Funds - any method")
        listener.logViewEnter(AnalyticsEvent.ViewName.COMPLETION, AnalyticsEvent.EventContext.APP)
    }

    override fun onPause() {
        // This is logged before super.onPause and matches the enter event logged in onResume.
        listener.logViewExit(AnalyticsEvent.ViewName.COMPLETION, AnalyticsEvent.EventContext.APP)

        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, which uses listener. A host that does not implement
        // the interface fails here with NotImplementedError rather than later on an uninitialized
        // lateinit.
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
