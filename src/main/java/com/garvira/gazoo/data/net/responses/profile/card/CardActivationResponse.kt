/*
 * Holds the card returned for an activation request, along with response metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.card

import com.garvira.gazoo.data.models.Card
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class CardActivationResponse(val data: Card, val meta: MetaData) : Serializable
