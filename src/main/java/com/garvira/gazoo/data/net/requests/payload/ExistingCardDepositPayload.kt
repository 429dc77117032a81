/*
 * Deposit request against an existing card by external id; promoCode defaults to empty.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class ExistingCardDepositPayload(
    var amount:String,
    val promoCode: String = "",
    var externalCardId:String
):Serializable
