/*
 * Holds the external cards together with response metadata as a read-only list of
 * ExternalCardInfo.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class ExternalCardsResponse(
    val meta: MetaData,
    val data: List<ExternalCardInfo>
) : Serializable
