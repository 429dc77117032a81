/*
 * One subdivision of a country; Gson fills shortName from the JSON key shortname.
 */
package com.garvira.gazoo.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountrySubdivision(
    val code: String,
    val name: String,
    @SerializedName("shortname") val shortName: String?
) : Serializable
