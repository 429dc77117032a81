/*
 * Models a response: Data entries with enabled flags and SubTypes of amount and term bounds, plus
 * Meta with a timestamp and correlation id.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable
import java.util.ArrayList

data class ResponseMarketplaceSubMenus(
    var `data`: ArrayList<Data>,
    var meta: Meta
) {
    data class Data(
        val code: String,
        val description: String,
        val enabled: Boolean,
        val subTypes: ArrayList<SubTypes>
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )

    /**
     * Only this type is Serializable; amount bounds are Strings, while step and term bounds are
     * Ints.
     */
    data class SubTypes(
        val code: String,
        val enabled: Boolean,
        val minAmount: String,
        val maxAmount: String,
        val stepAmount: Int,
        val minTerm: Int,
        val maxTerm: Int,
        val stepTerm: Int,
        val quizRequired: Boolean
    ) : Serializable
}
