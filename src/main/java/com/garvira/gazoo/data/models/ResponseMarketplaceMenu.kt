/*
 * Models a marketplace menu response: a list of menu entries plus metadata.
 */
package com.garvira.gazoo.data.models

data class ResponseMarketplaceMenu(
    val data: ArrayList<Data>,
    val meta: Meta,
) {
    /**
     * Fields are var, so entries can change after construction.
     */
    data class Data(
        var code: String,
        var name: String,
        var enabled: Boolean,
        var type: String,
    )
    data class Meta(
        val now: Long,
        val correlationId: String,
    )
}
