/*
 * Describes a country with its codes, profile availability and optional lists of documents,
 * currencies, subdivisions and production activities, and is Serializable so instances can travel
 * as serialized objects.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class Country(
    val name: String,
    val countryCode: String,
    val callingCode: String,
    val isPersonalProfileAvailable: Boolean,
    val supportedDocuments: ArrayList<Nationality.Document>?,
    val allowedCurrencies: ArrayList<String>?,
    val subdivisions: ArrayList<CountrySubdivision>?,
    val productionActivities: ArrayList<ProductionActivity>?
) : Serializable {
    companion object {
        /**
         * Data class copy() is shallow, so every EMPTY copy shares these same list instances with
         * this template.
         */
        private val emptyCountry = Country(
            name = "",
            countryCode = "",
            callingCode = "",
            isPersonalProfileAvailable = false,
            supportedDocuments = arrayListOf(),
            allowedCurrencies = arrayListOf(),
            subdivisions = arrayListOf(),
            productionActivities = arrayListOf()
        )

        // Each access hands out a fresh copy of the empty country
        val EMPTY: Country
            get() = emptyCountry.copy()
    }
}
