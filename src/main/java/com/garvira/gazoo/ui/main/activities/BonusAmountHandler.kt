/*
 * Success callback that passes promotionBonusAmount to then, or an empty string when the response,
 * its data or the amount is null, so then runs exactly once.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.profile.product.PromoCodeBonusResponse

internal class BonusAmountHandler(
    private val then: (String) -> Unit,
    private val main: AMain
) : (PromoCodeBonusResponse?) -> Unit {

    override fun invoke(response: PromoCodeBonusResponse?) {
        response?.data?.promotionBonusAmount?.let {
            then(it)
        } ?: then("")
    }
}
