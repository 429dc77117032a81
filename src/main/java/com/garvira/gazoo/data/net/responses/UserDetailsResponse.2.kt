package com.garvira.gazoo.data.net.responses

import com.google.gson.annotations.SerializedName
import com.garvira.gazoo.data.models.PhoneNumber
import java.io.Serializable

/**
 * Gson fills these fields without checking Kotlin nullability, so a non-null property can still
 * hold null when its key is absent from the JSON. Serializable lets the whole response travel
 * through a Bundle.
 */
data class UserDetailsResponse(
    val data: UserDetails,
    val meta: MetaData
) : Serializable {
    /**
     * Java serialization writes every field, so PhoneNumber and the nested types must also be
     * Serializable or writing fails with NotSerializableException. The JSON key "p2pClient"
     * arrives as isUAB, so renaming that property keeps the mapping.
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
     * Amounts and limits stay as the server's strings and are never parsed here.
     */
    data class ReferralInfo(
        val depositThreshold: String,
        val referrerBonusAmount: String,
        val referredBonusAmount: String,
        val maxReferrals: String,
        val referrerTotalPossibleBonusAmount: String
    ) : Serializable

    data class Flags(
        val test: Boolean,
        val activated: Boolean,
        val cardEligible: Boolean,
        val hasCard: Boolean,
        val isProofOfIdExpiringSoon: Boolean
    ) : Serializable
}
