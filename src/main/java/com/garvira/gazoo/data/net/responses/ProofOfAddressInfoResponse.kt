/*
 * Response wrapper that pairs metadata with the status record of one uploaded proof-of-address
 * document; the status is already typed as a ProofOfAddressStatus value.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import java.io.Serializable

data class ProofOfAddressInfoResponse(
    val meta: MetaData,
    val data: MyDocumentStatus
) : Serializable {
    data class MyDocumentStatus(
        val id: String,
        val userAccountId: String,
        val status: ProofOfAddressStatus,
        val fileName: String,
        val fileContentType: String,
        val fileSize: Long
    ) : Serializable
}
