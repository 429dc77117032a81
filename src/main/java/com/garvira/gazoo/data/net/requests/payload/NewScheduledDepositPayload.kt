/*
 * Scheduled deposit request with string channel, amount, date and card id; frequency may be null.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class NewScheduledDepositPayload(
    var externalChannel:String,
    var amount: String,
    var date:String,
    var frequency:String?,
    var externalCardId:String
):Serializable
