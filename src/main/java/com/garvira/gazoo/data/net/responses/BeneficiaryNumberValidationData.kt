/*
 * Result fields for a beneficiary number check: eligibility, IBAN flag, initials, type.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class BeneficiaryNumberValidationData(
    val isEligibleForTransfer: Boolean,
    val isIbanUser: Boolean,
    val initials: String,
    val accountType: String
) : Serializable
