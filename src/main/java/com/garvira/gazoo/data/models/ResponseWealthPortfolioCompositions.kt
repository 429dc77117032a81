/*
 * Holds one page of portfolio composition entries plus response metadata as data classes, so
 * equality, hashing and copy cover every constructor field.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealthPortfolioCompositions(
    val data: Data,
    val meta: Meta
) {
    /**
     * The values property can't be reassigned, but it holds a mutable ArrayList whose contents any
     * holder can still change.
     */
    data class Data(
        val page: Long,
        val pageSize: Long,
        val size: Long,
        val hasNextPage: Boolean,
        val values: ArrayList<Value>
    )


    data class Meta(
        val now: Long,
        val correlationId: String
    )

    /**
     * Only isin, dgs and their descriptions accept null; every other field must be supplied.
     */
    data class Value(
        val id: String,
        val currency: String,
        val weighting: Long,
        val shares: Double,
        val price: Double,
        val totalAmount: Double,
        val isin: String?,
        val isinDescription: String?,
        val dgs: String?,
        val dgsDescription: String?
    )
}
