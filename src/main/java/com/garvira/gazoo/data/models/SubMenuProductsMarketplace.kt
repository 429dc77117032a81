/*
 * Mutable record of a code, name, type and enabled flag, all reassignable after creation.
 */
package com.garvira.gazoo.data.models

data class SubMenuProductsMarketplace(
    var code: String,
    var name: String,
    var enabled: Boolean,
    var type: String
)
