/*
 * Pairs a Referal payload with response MetaData in one Serializable value.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class ReferalCodeUAB (val data: Referal, val meta: MetaData) : Serializable
