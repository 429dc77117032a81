package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * Every field is a var so screens can change one form in place. Serializable lets it be passed
 * whole between components.
 */
data class RegistrationForm(

    /**
     * User phone number
     */
    var phone: PhoneNumber?,

    /**
     * Referral code
     */
    var referralCode: String?,

    /**
     * User email
     */
    var email: String?,

    /**
     * Country of residence
     */
    var countryOfResidence: Country,

    /**
     * User first name
     */
    var firstName: String?,

    /**
     * User penultimate last name
     */
    var penultimateLastName: String?,

    /**
     * User last name
     */
    var lastName: String?,

    /**
     * User full name
     */
    var fullName: String?,

    /**
     * User birth date
     */
    var birthDate: String?,

    /**
     * User address
     */
    var address: String?,

    /**
     * User address postal code
     */
    var postalCode: String?,

    /**
     * User address city
     */
    var city: String?,

    /**
     * User address country
     */
    var addressCountry: Country,

    /**
     * User nationality
     */
    var nationality: Country,

    /**
     * Currency alpha-3 code
     */
    var currencyAlpha3Code: String,

    /**
     * User communication preferences
     */
    var communicationPreferences: CommunicationPreferences
) : Serializable {
    /**
     * Empty form to fill in step by step. Text fields start as empty strings, but phone and
     * lastName start as null, so code that reads them must tell "not set" from "blank" differently
     * for those two. Countries start as Country.EMPTY and preferences as NEW_USER, never null.
     */
    constructor() : this(
        phone = null,
        referralCode = "",
        email = "",
        countryOfResidence = Country.EMPTY,
        firstName = "",
        penultimateLastName = "",
        lastName = null,
        fullName = "",
        birthDate = "",
        address = "",
        postalCode = "",
        city = "",
        addressCountry = Country.EMPTY,
        nationality = Country.EMPTY,
        currencyAlpha3Code = "",
        communicationPreferences = CommunicationPreferences.NEW_USER
    )
}
