/*
 * Confirmation screen for resuming a paused investment: it fills the shared layout with the resume
 * icon and texts, and on confirm it passes the investment from the arguments to resumeInvestment.
 */
package com.garvira.gazoo.ui.onhold

import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.ui.common.ConfirmationType
import com.garvira.gazoo.utils.getStringCustom

class FOnResumeInvestment : BaseOnHoldInvestment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        /**
         * Use this factory, since mInvestment reads the investment from the arguments it sets.
         */
        fun newInstance(investment: Investment) = FOnResumeInvestment().apply { arguments = investmentArguments(investment) }
    }

    override fun configureScreen() {
        with(binding) {
            icon.setImageResource(R.drawable.ic_resume_investment_icon)

            titleOnHold.text = context?.getStringCustom(R.string.on_hold_modal_resume_product_title)
            subtitleOnHold.text = context?.getStringCustom(R.string.on_hold_modal_resume_product_description)

            with(btnConfirm) {
                text = context.getStringCustom(R.string.global_buttons_confirm)

                setOnClickListener {
                    onHoldViewModel.resumeInvestment(mInvestment) {
                        // Runs only when the request returns an investment, which becomes the one
                        // shown next.
                        showResultScreen(it, ConfirmationType.ON_RESUME)
                    }
                }
            }
        }
    }
}
