/*
 * Validation data with MetaData, whose field is metadata, not meta.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class BeneficiaryNumberValidationResponse(
    val data: BeneficiaryNumberValidationData,
    val metadata: MetaData
) : Serializable
