/*
 * Response wrapper that pairs metadata with the tracking number returned for a transfer.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class TrasnferResponse(
    val meta: MetaData,
    val data: TransferResponseData
)
    : Serializable {
    data class TransferResponseData(val trackingNumber: String)
        : Serializable
}
