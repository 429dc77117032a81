/*
 * Wraps the referral bonus conditions in one serializable holder.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class ReferralBonus(
    val referralBonusConditions: ReferralBonusConditions
) : Serializable
