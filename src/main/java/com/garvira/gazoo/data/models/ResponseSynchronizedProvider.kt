package com.garvira.gazoo.data.models

import java.io.Serializable

/**
 * The outer class and the nested Data and Meta are all Serializable, as Java serialization of an
 * instance needs them to be, or NotSerializableException is thrown.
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
    ) : Serializable

    data class Meta(
        val now: Long,
        val correlationId: String
    ) : Serializable
}
