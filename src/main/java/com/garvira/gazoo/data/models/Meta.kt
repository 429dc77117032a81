/*
 * Holds a timestamp value together with a correlation identifier string.
 */
package com.garvira.gazoo.data.models

data class Meta(
    val now: Long,
    val correlationId: String
)
