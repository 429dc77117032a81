/*
 * When a promo code check fails, reports the message through onError. It then clears the promo
 * code on the shared deposit and the bonus text, and hides the amount info view.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.binding.setVisibleOrGone

internal class PromoCodeErrorCallback(
    private val onError: (String) -> Unit,
    private val funds: FAddFunds
) : (String) -> Unit {

    override fun invoke(message: String) {
        onError(message)
        FAddFunds.deposit.promoCode = ""
        funds.promoCodeBonus = ""
        funds.binding.vInputAmountInfo.text = ""
        funds.binding.vInputAmountInfo.setVisibleOrGone(false)

    }

}
