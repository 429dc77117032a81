/*
 * Pairs response metadata with a CommunicationPreferences payload in one serializable reply.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.CommunicationPreferences
import java.io.Serializable

data class CommunicationPreferencesResponse(val meta: MetaData, val data: CommunicationPreferences) : Serializable
