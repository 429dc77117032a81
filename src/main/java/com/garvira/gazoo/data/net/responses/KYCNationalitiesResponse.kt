/*
 * Wraps a list of Nationality entries together with the response's MetaData as one serializable
 * object.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.Nationality

import java.io.Serializable
import java.util.ArrayList

data class KYCNationalitiesResponse(
    val data: ArrayList<Nationality>,
    val meta: MetaData
) : Serializable
