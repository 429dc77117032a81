/*
 * Models one page of marketplace requests, with paging details, the page's request records and
 * response metadata.
 */
package com.garvira.gazoo.data.models

data class ResponseMarketplaceRequests(
    val data: Data,
    val meta: Meta,
) {
    /**
     * hasNextPage says whether another page follows; values holds this page's records.
     */
    data class Data(
        val page: Long,
        val pageSize: Long,
        val size: Long,
        val hasNextPage: Boolean,
        val values: ArrayList<Value>,
    )
    data class Meta(
        val now: Long,
        val correlationId: String,
    )
    /**
     * amount is kept as text, not as a number.
     */
    data class Value(
        val id: String,
        val applicationTypeCode: String,
        val applicationSubtypeCode: String,
        val amount: String,
        val months: Long,
        val createdAt: Long,
        val updatedAt: Long,
        val statusCode: String,
        val profileName: String,
        val email: String,
    )
}
