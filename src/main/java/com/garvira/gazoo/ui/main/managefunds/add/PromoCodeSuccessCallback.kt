/*
 * Applies a checked promo code to the add-funds screen. With no errors, it shows the bonus amount
 * and reads a bonus interest rate and day count from the promotion JSON. It then updates the main
 * account's rate and reports both values through onSucceed. With errors, it reports the first
 * error code and clears the same state that PromoCodeErrorCallback clears. A null response or null
 * data does nothing.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.profile.product.PromoCodeResponse
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal

internal class PromoCodeSuccessCallback(
    private val funds: FAddFunds,
    private val onSucceed: (String, Int) -> Unit,
    private val onError: (String) -> Unit
) : (PromoCodeResponse?) -> Unit {

    override fun invoke(response: PromoCodeResponse?) {
        response?.data?.let { promoCodeData ->
            if (promoCodeData.errors.isEmpty()) {
                // These defaults go to onSucceed when the promotion supplies no rate or days; a
                // FIXED promotion, for example, yields ("0", 0).
                var newMargin = "0"
                var days = 0
                funds.binding.vInputAmountInfo.setVisibleOrGone(true)
                // When bonusAmount is null, promoCodeBonus keeps its earlier value, and that value
                // is still shown below.
                if (promoCodeData.bonusAmount != null)
                    funds.promoCodeBonus =
                        "${funds.getStringCustom(R.string.suffix_bonus)} " + BigDecimal(promoCodeData.bonusAmount)
                            .toMoney(funds.listener.userCurrency)

                funds.binding.vInputAmountInfo.text = funds.promoCodeBonus

                // Only BONUS_INTEREST_RATE changes newMargin and days; other promotion types keep
                // the defaults.
                promoCodeData.promotion?.let { promotion ->
                    when (promotion.get("type").asString) {
                        "FIXED" -> {

                        }
                        "INITIAL_INVESTMENT_PERCENTAGE" -> {

                        }
                        "BONUS_INTEREST_RATE" -> {
                            if (promotion.has("value")) {
                                if (promotion.getAsJsonObject("value").has("rate"))
                                    newMargin = promotion.getAsJsonObject("value")["rate"].asString
                                if (promotion.getAsJsonObject("value").has("days"))
                                    days = promotion.getAsJsonObject("value")["days"].asInt
                            }
                            // This runs even when the value object is absent, which applies the
                            // default rate "0" to the main account.
                            funds.updateInterestRate(funds.mainAccount, newMargin)
                        }
                    }
                }
                onSucceed(newMargin, days)
            } else {
                onError(promoCodeData.errors.first().code)
                FAddFunds.deposit.promoCode = ""
                funds.promoCodeBonus = ""
                funds.binding.vInputAmountInfo.text = ""
                funds.binding.vInputAmountInfo.setVisibleOrGone(false)

            }
        }
    }

}
