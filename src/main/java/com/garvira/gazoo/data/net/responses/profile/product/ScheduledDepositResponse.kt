/*
 * Pairs one ScheduledDeposit with MetaData in a Serializable wrapper, the single-item form of
 * ScheduledDepositsResponse.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.ScheduledDeposit
import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class ScheduledDepositResponse(
    val meta: MetaData,
    val data: ScheduledDeposit
) : Serializable
