/*
 * Pairs a single Boolean result with the shared Meta model and is Serializable.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Meta

import java.io.Serializable

data class ResponseSurveyAmount(
    val data: Boolean,
    val meta: Meta
):Serializable
