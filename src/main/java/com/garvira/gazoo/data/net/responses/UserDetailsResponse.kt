/*
 * Models the user-profile response and turns it into a UserSession. UserDetails holds the raw
 * profile, with KYC and proof-of-address statuses as plain strings, a nested Flags block and an
 * optional ReferralInfo. toUserSession reads a subset of these fields, parses the two statuses
 * into enums and builds a minimal Country from the address country code. It takes the language
 * from the app default instead of the response.
 */
package com.garvira.gazoo.data.net.responses

import com.google.gson.annotations.SerializedName
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.utils.LocaleHelper
import java.io.Serializable
import java.util.Locale

data class UserDetailsResponse(
    val data: UserDetails,
    val meta: MetaData
) : Serializable {
    /**
     * Property names match the JSON keys, except isUAB, which Gson fills from the "p2pClient" key.
     * Renaming any other property changes which key it is read from.
     */
    data class UserDetails(
        val addressCountry: String,
        val addressLine1: String,
        val addressLine2: String?,
        val birthDate: String,
        val city: String,
        val createdAt: Long,
        val cvl: String,
        val email: String,
        val emailVerifiedAt: Long,
        val firstName: String,
        val fullName: String,
        val id: String,
        val identityProviderId: String,
        val analyticsId: String,
        val kycStatus: String,
        val proofOfAddressStatus: String,
        val lastName: String,
        val nationality: String,
        val phone: PhoneNumber,
        val phoneVerifiedAt: Long,
        val postalCode: String,
        val profileType: String,
        val referralCode: String?,
        val referralInfo: ReferralInfo?,
        val flags: Flags,
        val cardTypes: List<String>?,
        val fullLegalName: String?,
        val taxNumber: String?,
        @SerializedName("p2pClient")
        val isUAB: Boolean,
        val hasSourceOfFunds: Boolean,
        val hasCrowdfunding: Boolean,
        val paymentAccountNumber: String?,
        val stateOfResidence: String?,
        val nationalIdentificationNumber: String?,
        val occupation: String?,
        val businessIndustry: String?,
        val useExternalKYC: Boolean,
        val userEntity: String?,
        val crowdfundingKnowledge: String?,
        val featureTag: String?
    ) : Serializable

    /**
     * All referral values are kept as text, including the amounts and the referral cap, so any
     * arithmetic needs a conversion first.
     */
    data class ReferralInfo(
        val depositThreshold: String,
        val referrerBonusAmount: String,
        val referredBonusAmount: String,
        val maxReferrals: String,
        val referrerTotalPossibleBonusAmount: String
    ) : Serializable

    /**
     * Switches read by toUserSession; all five are copied into the session.
     */
    data class Flags(
        val test: Boolean,
        val activated: Boolean,
        val cardEligible: Boolean,
        val hasCard: Boolean,
        val isProofOfIdExpiringSoon: Boolean
    ) : Serializable
}

fun UserDetailsResponse.UserDetails.toUserSession() : UserSession {
    // Only the code, its display name and the calling code are filled in. For example, "FR" under
    // an English default locale gives "France", and the four lists start empty.
    val country = Country(Locale("", addressCountry).displayCountry, addressCountry, phone.callingCode, true,
        ArrayList<Nationality.Document>(), ArrayList<String>(), ArrayList<CountrySubdivision>(), ArrayList<ProductionActivity>())
    val isTest = flags.test
    val userId = id
    val userCvl = cvl
    val userPhone = phone
    val userEmail = email
    // Comes from the app's default language, not from the response.
    val userLanguage = LocaleHelper.getDefaultLanguage()
    val userCountry = country
    val userFirstName = firstName
    val userNationality = nationality
    val isActivated: Boolean = flags.activated
    // Both statuses arrive as strings and are parsed here, so the result depends on how fromString
    // treats an unrecognised value.
    val userkycStatus =  KYCStatus.fromString(kycStatus)
    val userProofOfAddressStatus = ProofOfAddressStatus.fromString(proofOfAddressStatus)
    val userCardEligible : Boolean = flags.cardEligible
    val userHasCard : Boolean = flags.hasCard
    val userFullLegalName = fullLegalName
    val userTaxNumber = taxNumber
    val userIsUAB = isUAB
    val userHasSourceOfFunds = hasSourceOfFunds
    val userHasCrowdFs = hasCrowdfunding
    val userAddressLine1 = addressLine1
    val userCity = city
    val userPaymentAccountNumber = paymentAccountNumber
    val userBirthDate = birthDate
    val userUseExternalKyc = useExternalKYC
    val userEntity = userEntity
    val userCrowdfundingKnowledge = crowdfundingKnowledge
    val userCreatedAt = createdAt
    val featureTag = featureTag
    val isProofOfIdExpiringSoon  = flags.isProofOfIdExpiringSoon

    // Arguments are positional and many share a type, so reordering them or the constructor
    // parameters swaps values with no compile error. lastName, addressLine2, postalCode and
    // several other response fields are not carried over.
    return  UserSession(isTest, userId, userCvl, userPhone, userEmail, userLanguage, userCountry, userFirstName,
        userNationality, isActivated, userkycStatus, userProofOfAddressStatus, userCardEligible,userHasCard , userFullLegalName, userTaxNumber, userIsUAB,userHasSourceOfFunds, userHasCrowdFs,
        userAddressLine1, userCity,userPaymentAccountNumber, userBirthDate, userUseExternalKyc,userEntity, userCrowdfundingKnowledge, userCreatedAt, featureTag,
        isProofOfIdExpiringSoon)
}
