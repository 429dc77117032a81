/*
 * Response wrapper that pairs metadata with WireDetails; data is a var, so it can be reassigned.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.WireDetails
import java.io.Serializable

data class WireDetailsResponse(
    var data: WireDetails,
    val meta: MetaData
) : Serializable
