/*
 * Models a response as one Data record plus a Meta block holding a numeric timestamp and a
 * correlation id.
 */
package com.garvira.gazoo.data.models

data class ResponseSubTypeQuizz(
    val data: Data,
    val meta: Meta
) {
    data class Data(
        val id: String,
        val name: String,
        val description: String,
        val profileType: String
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )
}
