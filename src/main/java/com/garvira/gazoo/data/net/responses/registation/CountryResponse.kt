/*
 * Wraps a single Country record as one serializable response body.
 */
package com.garvira.gazoo.data.net.responses.registation

import com.garvira.gazoo.data.models.Country

import java.io.Serializable

data class CountryResponse(
    var data: Country
): Serializable
