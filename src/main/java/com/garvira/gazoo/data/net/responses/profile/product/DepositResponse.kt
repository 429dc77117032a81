/*
 * Carries a single Deposit model plus response metadata; data stays mutable so it can be replaced.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class DepositResponse(
    val meta: MetaData,
    var data: Deposit
) : Serializable
