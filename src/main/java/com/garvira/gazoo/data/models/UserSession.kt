/*
 * Holds one user's profile, verification statuses and feature flags in a single Serializable data
 * class, so the whole session can travel through Java serialization.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import java.io.Serializable

/**
 * Most fields are var and can change in place; val fields change only through copy().
 * Serialization throws unless PhoneNumber and Country are Serializable too.
 */
data class UserSession(
    var testUser: Boolean,
    var userID: String?,
    var cvl: String,
    var phone: PhoneNumber, // Phone Number of the user
    var email: String,
    var language: String, // user language localisation
    var countryOfResidence: Country,
    var firstName: String,
    var nationality: String?,
    var activated: Boolean,
    var kycStatus: KYCStatus?,
    var proofOfAddressStatus: ProofOfAddressStatus?,
    var cardEligible: Boolean,
    var hasCard: Boolean,
    var fullLegalName: String?,
    var taxNumber: String?,
    val isUAB: Boolean,
    var hasSourceOfFunds: Boolean,
    val hasCrowdfunding: Boolean,
    var address: String?,
    var city: String?,
    var paymentAccountNumber: String?,
    var birthDate: String?,
    var useExternalKYC: Boolean,
    var userEntity: String?,
    val crowdfundingKnowledge: String?,
    val createdAt: Long?,
    val featureTag: String?,
    val isProofOfIdExpiringSoon: Boolean,
) : Serializable
