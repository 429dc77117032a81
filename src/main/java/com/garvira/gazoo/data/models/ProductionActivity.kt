package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * A business industry a country offers at sign-up; code is what is sent, name the server's own
 * wording.
 */
data class ProductionActivity(
    val code: String,
    val name: String
) : Serializable
