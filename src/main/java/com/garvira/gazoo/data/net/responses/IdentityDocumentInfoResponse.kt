/*
 * Carries an identity document's KYC status and the details of its front and back files, plus
 * response metadata. Both sizes default to 0 in the constructor, and only the back content type
 * may be null.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.enums.KYCStatus

import java.io.Serializable

data class IdentityDocumentInfoResponse(val meta: MetaData, val data: MyDocumentStatus) : Serializable {
    data class MyDocumentStatus(
        val id: String,
        val userAccountId: String,
        val status: KYCStatus,
        val fileFrontContentType: String,
        val fileFrontSize: Long = 0,
        val fileBackContentType: String?,
        val fileBackSize: Long = 0
    ) : Serializable
}
