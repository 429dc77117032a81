/*
 * Wraps a promo code bonus amount, which is kept as a nullable string.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class PromoCodeBonusResponse(
    val data: PromoCodeBonus
) : Serializable {
    data class PromoCodeBonus(
        val promotionBonusAmount: String?
    ) : Serializable
}
