/*
 * Pairs a read-only List of ScheduledDeposit with MetaData, the list form of
 * ScheduledDepositResponse.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class ScheduledDepositsResponse(
    val meta: MetaData,
    val data: List<ScheduledDeposit>
) : Serializable
