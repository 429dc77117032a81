/*
 * Bundles the allowed deposit methods with optional configs and options, which are kept as raw,
 * unparsed Gson JSON objects.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.google.gson.JsonObject
import java.io.Serializable
import java.util.ArrayList

data class DepositMethods(
    val depositMethods: ArrayList<DepositMethod>,
    val configs: JsonObject?,
    val options: JsonObject?
) : Serializable
