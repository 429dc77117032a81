/*
 * Data classes for a paged list of portfolio movements: the outer class pairs a Data page, whose
 * values list holds one Value per movement, with a Meta block holding now and correlationId.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealthPortfolioMovements(
    val `data`: Data,
    val meta: Meta
) {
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
     * Only dgsDescription and isinDescription are nullable here; every other field is declared
     * non-null.
     */
    data class Value(
        val id: String,
        val uuid: String,
        val operationPending: Boolean,
        val operationDate: Long,
        val valueDate: Long,
        val operationType: String,
        val isin: String,
        val shares: Double,
        val price: Double,
        val totalAmount: Double,
        val currency: String,
        val exchangeRate: Double,
        val dgsDescription: String?,
        val isinDescription: String?
    )
}
