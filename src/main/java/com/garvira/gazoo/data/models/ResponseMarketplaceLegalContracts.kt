/*
 * Models a response holding a list of legal contract entries alongside response metadata, with no
 * behaviour of its own.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseMarketplaceLegalContracts (
        val data: ArrayList<Data>,
        val meta: Meta
) {
    /**
     * Only the service and subtype identifiers are nullable here.
     */
    data class Data (
            val serviceId: String?,
            val serviceCode: String?,
            val applicationSubtypeCode: String?,
            val version: Long,
            val legalContractType: String,
            val acceptedAt: Long,
            val accepted: Boolean
    )

    data class Meta (
            val now: Long,
            val correlationId: String
    )
}
