/*
 * Models a paged list of pending deposit movements: Data holds the paging fields and the entries,
 * and Meta holds a timestamp and a correlation id.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.util.ArrayList

data class ResponseListPendingDeposit (
    val data: Data,
    val meta: Meta
) {
    data class Data (
        val page: Long,
        val pageSize: Long,
        val size: Long,
        val hasNextPage: Boolean,
        val values: ArrayList<Value>
    )

    /**
     * Each entry flattens a movement and its receipt data into Strings, with only the creation
     * time held as a Long.
     */
    data class Value (
        val movementId: String,
        val movementType: String,
        val movementStatus: String,
        val movementReceiptId: String,
        val movementReceiptStatus: String,
        val movementReceiptDataId: String,
        val movementReceiptDataCreatedAt: Long,
        val movementReceiptDataCreatedByValue: String,
        val movementReceiptDataCreatedByType: String,
        val movementReceiptDataShowTo: String,
        val movementReceiptDataStatus: String,
        val movementReceiptDataFileName: String
    )

    data class Meta (
        val now: Long,
        val correlationId: String
    )



}
