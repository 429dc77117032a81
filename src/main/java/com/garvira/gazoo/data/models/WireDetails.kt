/*
 * Holds one named value, an optional description and a highlight flag.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class WireDetails(
        val name: String,
        val value: String,
        val description: String?,
        val highlight: Boolean
) : Serializable
