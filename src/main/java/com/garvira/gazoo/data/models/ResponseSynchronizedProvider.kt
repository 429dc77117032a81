package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * Only the outer class is Serializable; Java serialization of an instance also needs Data and Meta
 * serializable, or NotSerializableException is thrown.
 */
data class ResponseSynchronizedProvider(
    val data: Data,
    val meta: Meta
) : Serializable {
    data class Data(
        val code: String,
        val entityId: String,
        val entityCode: String,
        val accountStatus: String,
        val description: String
    )

    data class Meta(
        val now: Long,
        val correlationId: String
    )
}
