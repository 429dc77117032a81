/*
 * Holds one page of records: Data carries the paging counters and the hasNextPage flag, and each
 * Value pairs identifiers with a currency and two balances.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealthUserInformation(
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

    data class Value(
        val id: String,
        val uuid: String,
        val code: String,
        val name: String,
        val currency: String,
        val availableBalance: Double,
        val currentBalance: Double
    )
}
