/*
 * Logs a Mixpanel event, then dispatches on the deposit method currently selected in the payment
 * type adapter to the fragment's matching flow.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import org.jetbrains.anko.longToast

internal class DepositMethodSelectionAction(private val owner: FAddFunds) : Function0<Unit> {

    override fun invoke() {
        with(owner) {
            listener.logMixpanelEvent("Select Add Funds Method - any method")
            // A null adapter or an unlisted method falls to else and does nothing.
            when (paymentTypeAdapter?.getCurrentSelection()) {
                DepositMethod.UNNAX_CARD -> {
                    owner.listener.showLoading()
                    proceedToUnnaxWidget()
                }
                // Wire transfer proceeds only while the fragment still has a context; otherwise
                // nothing happens.
                DepositMethod.MANUAL_TRANSFER -> context?.applicationContext?.let {
                    proceedToWireTransferDetails()
                }
                DepositMethod.BANREGIO_DIRECT_DEPOSIT -> proceedToBanregio()
                DepositMethod.PECUNPAY_CARD_DEPOSIT -> requireActivity().longToast("please try again later")
                DepositMethod.CONEKTA_CARD_DEPOSIT -> proceedToCardDeposit()
                DepositMethod.UNNAX_DIRECT_TRANSFER -> {
                    // Continue is re-enabled because this branch only shows a toast.
                    binding.vContinueButton.isEnabled=true
                    requireActivity().longToast("Currently under development! \n Good things do take time!")
                }
                else -> Unit
            }
        }
    }
}
