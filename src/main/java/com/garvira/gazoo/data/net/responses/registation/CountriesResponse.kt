/*
 * Wraps a list of Country records as one serializable response body.
 */
package com.garvira.gazoo.data.net.responses.registation

import com.garvira.gazoo.data.models.Country

import java.io.Serializable
import java.util.ArrayList

data class CountriesResponse(
        var data: ArrayList<Country>,
): Serializable
