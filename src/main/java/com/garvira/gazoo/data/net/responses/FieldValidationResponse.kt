/*
 * Holds a validation result whose JSON "data" key fills fieldIsValid, plus the response metadata.
 */
package com.garvira.gazoo.data.net.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FieldValidationResponse(
        @SerializedName("data") val fieldIsValid: Boolean,
        val meta: MetaData
) : Serializable
