/*
 * Wraps an Advisor with MetaData; both must be Serializable too.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.Advisor
import java.io.Serializable

data class AdvisorInfoResponse(val data: Advisor, val meta: MetaData) : Serializable
