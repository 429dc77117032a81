/*
 * The same paged shape as the portfolio movement response, with paging fields in Data and now and
 * correlationId in Meta, but with a different Value type for each movement.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealthProductsMovements(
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
     * Here only id and operationDate are non-null; every other field is nullable.
     */
    data class Value(
        val id: String,
        val uuid: String?,
        val operationDate: Long,
        val valueDate: Long?,
        val amount: Double?,
        val balance: Double?,
        val description: String?,
        val categorization: Long?
    )
}
