/*
 * Serializable validation payload holding a provider, an alias and an account number.
 */
package com.garvira.gazoo.data.net.requests.payload

import java.io.Serializable

data class BanregioValidationPayload(var provider: String, var alias: String, var accountNumber: String): Serializable
