/*
 * One page of account movements plus metadata; hasNextPage tells callers whether another page can
 * be requested.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Movement
import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class MovementsResponse(
    val data: MovementsPage,
    val meta: MetaData
) : Serializable {

    /**
     * Nested page shape; values holds only the movements on this page.
     */
    data class MovementsPage (
        val hasNextPage: Boolean,
        val page: Int,
        val pageSize: Int,
        val size: Int,
        val values: List<Movement>
    ) : Serializable
}
