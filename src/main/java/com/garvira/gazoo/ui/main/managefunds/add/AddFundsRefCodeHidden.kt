/*
 * Error callback that hides the loading indicator and the referral code card; the message is
 * unused.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.binding.setVisibleOrGone

internal class AddFundsRefCodeHidden(private val owner: FAddFunds) : Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.listener.hideLoading()
        owner.binding.refCodeCardView.setVisibleOrGone(false)
    }
}
