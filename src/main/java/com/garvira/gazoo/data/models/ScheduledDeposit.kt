/*
 * Describes a recurring deposit by channel, amount, frequency, card details, and start and next
 * dates kept as plain strings; as a Serializable type it can only be serialized if its field types
 * are serializable too.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.data.enums.TopUpFrequency
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod
import java.io.Serializable
import java.math.BigDecimal

data class ScheduledDeposit(
    val externalChannel: DepositMethod,
    val scheduledDepositId: String,
    val amount: BigDecimal,
    val frequency: TopUpFrequency?,
    val startDate: String,
    val nextDepositDate: String,
    val cardInfo: ExternalCardInfo

): Serializable
