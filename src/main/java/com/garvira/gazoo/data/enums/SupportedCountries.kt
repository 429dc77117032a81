/*
 * Maps supported country codes to a phone number string, with DEFAULT covering any code not
 * listed.
 */
package com.garvira.gazoo.data.enums

import java.io.Serializable

enum class SupportedCountries(val phoneNumber: String) : Serializable {
    ES("+34 000 000 001"),
    FR("+33 0 00 00 00 02"),
    IT("+39 000 000 003"),
    PT("+351 000 000 004"),
    US("+1 (000) 000-0005"),
    MX("+52 00 0000 0006"),
    IE("+353 0000 00 07"),
    DE("+49 00 000 000 008"),
    GR("+30 00 0000 0009"),

    DEFAULT("+44 0000 000 010");

    companion object {
        /**
         * Compares case-sensitively with each constant's name, so "FR" gives the FR number while
         * "fr" or "GB" falls back to DEFAULT's.
         */
        fun getFromCountryCode(countryCode: String): String {
            values().forEach {
                if (it.name == countryCode) {
                    return it.phoneNumber
                }
            }
            return DEFAULT.phoneNumber
        }
    }
}
