/*
 * Models a response holding operation details and metadata, all Serializable so the whole object
 * serializes together.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable
import java.util.ArrayList

data class ResponseOperationId(
    val data: Data,
    val meta: Meta
) : Serializable {
    /**
     * entities is the only mutable field here.
     */
    data class Data(
        val userAccountId: String,
        val operationId: String,
        val status: String,
        var entities: ArrayList<String>
    ) : Serializable

    data class Meta(
        val now: Long,
        val correlationId: String
    ) : Serializable
}
