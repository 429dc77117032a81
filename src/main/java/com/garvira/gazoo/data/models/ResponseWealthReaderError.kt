/*
 * Holds an error reply as a numeric code and message, together with a session string.
 */
package com.garvira.gazoo.data.models

data class ResponseWealthReaderError(
    val error: Error,
    val statistics: Statistics
) {
    data class Error(
        val code: Long,
        val message: String
    )

    data class Statistics(
        val session: String
    )
}
