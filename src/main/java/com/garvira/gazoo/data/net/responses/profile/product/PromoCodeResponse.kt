/*
 * Models a promo code check reply with a list of error codes, optional bonus and expected balance
 * strings, and a promotion kept as a raw Gson JsonObject.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.google.gson.JsonObject
import java.io.Serializable

data class PromoCodeResponse(
    val data: PromoCode
) : Serializable {
    data class PromoCode(
        val errors: List<PromoCodeError>,
        val bonusAmount: String?,
        val expectedBalance: String?,
        val promotion: JsonObject?
    ) : Serializable

    data class PromoCodeError(
        val code: String
    ) : Serializable
}
