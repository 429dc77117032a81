/*
 * Holds referral eligibility, with the deposit threshold and bonus amount both kept as strings.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class ReferralBonusConditions(
    val eligible: Boolean,
    val depositThreshold: String,
    val bonusAmount: String
) : Serializable
