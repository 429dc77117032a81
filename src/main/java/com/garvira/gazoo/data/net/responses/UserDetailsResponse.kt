package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.utils.LocaleHelper
import java.util.Locale

fun UserDetailsResponse.UserDetails.toUserSession() : UserSession {
    // Country is built from the address country code alone; display name comes from the device
    // locale, and all list fields start empty.
    val country = Country(Locale("", addressCountry).displayCountry, addressCountry, phone.callingCode, true,
        ArrayList<Nationality.Document>(), ArrayList<String>(), ArrayList<CountrySubdivision>(), ArrayList<ProductionActivity>())
    val isTest = flags.test
    val userId = id
    val userCvl = cvl
    val userPhone = phone
    val userEmail = email
    // Language is taken from the device default, not from the response.
    val userLanguage = LocaleHelper.getDefaultLanguage()
    val userCountry = country
    val userFirstName = firstName
    val userNationality = nationality
    val isActivated: Boolean = flags.activated
    // Raw status strings are mapped to enums here, so unknown values follow whatever fromString
    // does.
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

    // Arguments are positional; their order must match the UserSession constructor exactly, or
    // same-typed values silently swap.
    return  UserSession(isTest, userId, userCvl, userPhone, userEmail, userLanguage, userCountry, userFirstName,
        userNationality, isActivated, userkycStatus, userProofOfAddressStatus, userCardEligible,userHasCard , userFullLegalName, userTaxNumber, userIsUAB,userHasSourceOfFunds, userHasCrowdFs,
        userAddressLine1, userCity,userPaymentAccountNumber, userBirthDate, userUseExternalKyc,userEntity, userCrowdfundingKnowledge, userCreatedAt, featureTag,
        isProofOfIdExpiringSoon)
}
