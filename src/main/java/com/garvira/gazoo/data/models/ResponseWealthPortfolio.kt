/*
 * Holds one page of portfolio records with request metadata: Data carries the paging fields and
 * the list of Value entries, while Meta sits beside it.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealthPortfolio(
    val data: Data,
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

    data class Value(
        val id: String,
        val uuid: String,
        val subtype: String,
        val code: String,
        val name: String,
        val currency: String,
        val totalValue: Double,
        val weightedReturn: Double?,
        val `yield`: Double?,
        val contributions: Double?,
        val contractingDate: Long,
        val linkedAccount: String,
        val annualizedVolatility: Double?,
        val withholdings: Double?
    )
}
