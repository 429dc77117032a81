/*
 * Response envelope pairing metadata with a MinimumMonthly payload; data can be reassigned after
 * construction.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

class MonthlyResponse(
    val meta: MetaData,
    var data: MinimumMonthly
) : Serializable
