/*
 * Serializable deposit payload carrying the amount as text and an optional promo code.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class BanregioDepositPayload(
    var amount: String,
    val promoCode: String = ""): Serializable
