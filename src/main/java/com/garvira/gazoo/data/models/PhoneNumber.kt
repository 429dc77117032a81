/*
 * A calling code and a phone number, each kept as a string.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class PhoneNumber(
    val callingCode: String,
    val phoneNumber: String
) : Serializable
