/*
 * Holds card block reasons as plain strings, along with response metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.card

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class CardBlockReasonsResponse(val data: List<String>, val meta: MetaData) : Serializable
