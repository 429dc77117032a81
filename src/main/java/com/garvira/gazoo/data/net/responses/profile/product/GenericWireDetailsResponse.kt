/*
 * Nests the wire details one level deep, so JSON shaped as data.values maps to a list of
 * WireDetails.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.WireDetails
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class GenericWireDetailsResponse(
    val data: GenericWireDetailsList,
    val meta: MetaData
) : Serializable {
    /**
     * Mirrors the nested values object that sits between data and the WireDetails list.
     */
    data class GenericWireDetailsList(val values: List<WireDetails>) : Serializable
}
