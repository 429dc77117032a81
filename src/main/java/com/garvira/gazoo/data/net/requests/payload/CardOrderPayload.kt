/*
 * Carries a card order request: a card type string plus a nested set of holder, contact, location
 * and shipping fields, both classes implementing java.io.Serializable.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class CardOrderPayload(
    var cardType:String,
    var data: CardOrderData
) : Serializable {
    /**
     * Every field defaults to null, so callers set only the details they have.
     */
    data class CardOrderData(

        var fullName: String? = null,
        var birthDate: String? = null,
        var email: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var shippingAddressLine1: String? = null,
        var shippingAddressLine2: String? = null,
        var shippingPostalCode: String? = null,
        var shippingCity: String? = null,
        var shippingCountry: String? = null,
        var cardHolderName: String? = null,
    ):Serializable
}
