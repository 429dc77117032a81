/*
 * Top-level referral bonus reply whose data field carries the conditions.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class ReferralBonusResponse(
    val data: ReferralBonus
) : Serializable
