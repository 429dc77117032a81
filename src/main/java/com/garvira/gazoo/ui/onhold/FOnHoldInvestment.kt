/*
 * Confirmation screen for putting an investment on hold: it fills the shared layout with the pause
 * icon and texts, and on confirm it asks the view model to pause the investment from the
 * arguments.
 */
package com.garvira.gazoo.ui.onhold

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.ui.common.ConfirmationType
import com.garvira.gazoo.utils.getStringCustom

class FOnHoldInvestment : BaseOnHoldInvestment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        /**
         * Use this factory, since mInvestment reads the investment from the arguments it sets.
         */
        fun newInstance(investment: Investment) = FOnHoldInvestment().apply { arguments = investmentArguments(investment) }
    }

    override fun configureScreen() {
        with(binding) {
            icon.setImageResource(R.drawable.ic_put_on_hold_icon)

            titleOnHold.text = context?.getStringCustom(R.string.on_hold_modal_pause_product_title)
            subtitleOnHold.text = context?.getStringCustom(R.string.on_hold_modal_pause_product_description)

            with(btnConfirm) {
                text = context.getStringCustom(R.string.on_hold_dropdown_on_hold_label)

                setOnClickListener {
                    onHoldViewModel.putInvestmentOnHold(mInvestment) {
                        // Runs only when the request returns an investment, which becomes the one
                        // shown next.
                        showResultScreen(it, ConfirmationType.ON_HOLD)
                    }
                }
            }
        }
    }
}
