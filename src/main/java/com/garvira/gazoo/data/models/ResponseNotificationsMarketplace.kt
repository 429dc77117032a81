/*
 * Models a paged response: Data holds paging fields and a nullable list of Values, each pairing a
 * read flag and type with Details of a status change.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseNotificationsMarketplace(
    val `data`: Data,
    val meta: Meta
) {
    /**
     * The values list may be null as well as empty, so readers must check for both.
     */
    data class Data(
        val page: Long,
        val pageSize: Long,
        val size: Long,
        val hasNextPage: Boolean,
        val values: ArrayList<Value>?
    )

    data class Details(
        val newStatusCode: String,
        val applicationId: String,
        val previousStatus: String,
        val updatedAt: String
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )

    data class Value(
        val id: String,
        val isRead: Boolean,
        val details: Details,
        val type: String
    )
}
