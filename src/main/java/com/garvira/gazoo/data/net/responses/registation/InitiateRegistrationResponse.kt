/*
 * Pairs a MetaData block with an InitiationIds payload in one serializable response.
 */
package com.garvira.gazoo.data.net.responses.registation

import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class InitiateRegistrationResponse(
    val meta: MetaData,
    var data: InitiationIds
): Serializable
