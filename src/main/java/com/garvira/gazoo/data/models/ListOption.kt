/*
 * A serializable pair of an identifier and its display name.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class ListOption(
    val identifier: String,
    val displayName: String
) : Serializable
