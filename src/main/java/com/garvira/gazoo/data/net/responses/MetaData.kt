/*
 * Response metadata pairing a correlationId string with a numeric now value.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class MetaData(val correlationId: String, val now: Long) : Serializable
