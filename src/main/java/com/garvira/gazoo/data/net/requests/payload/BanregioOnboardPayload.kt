/*
 * Serializable onboarding payload holding a clabe, an alias and a new-favourite flag.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class BanregioOnboardPayload(
    var clabe: String,
    var alias: String,
    var newFavourite: Boolean): Serializable
