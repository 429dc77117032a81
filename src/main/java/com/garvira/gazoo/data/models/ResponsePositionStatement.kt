/*
 * Models a response whose metadata is always present, while data and its scheduled period may each
 * be null.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class ResponsePositionStatement(
    val data: Data?,
    val meta: Meta
) : Serializable {
    data class Data(
        val scheduledPeriod: String?
    ) : Serializable

    data class Meta(
        val now: Long,
        val correlationId: String
    ) : Serializable
}
