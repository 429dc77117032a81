/*
 * Holds two identifier strings, lifecycleId and analyticsId, as one serializable value.
 */
package com.garvira.gazoo.data.net.responses.registation

import java.io.Serializable

class InitiationIds(
    val lifecycleId: String,
    val analyticsId: String
): Serializable
