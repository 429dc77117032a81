/*
 * Pairs a country code and nationality name with the documents it accepts.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class Nationality(
    val allowedDocuments: ArrayList<Document>,
    val countryCode: String,
    val nationality: String
) : Serializable {

    /**
     * Only IDENTITY_CARD and RESIDENT_CARD need a back image; displayOrder runs from 1 to 4.
     */
    enum class Document(val displayOrder: Int, val needsBackImage: Boolean) : Serializable {
        IDENTITY_CARD(1, true), PASSPORT(2, false), DRIVER_LICENSE(3, false),
        RESIDENT_CARD(4, true);
    }
}
