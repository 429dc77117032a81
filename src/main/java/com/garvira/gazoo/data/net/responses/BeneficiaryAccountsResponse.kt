/*
 * Wraps one BeneficiaryAccountsResponseData page under a data field.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class BeneficiaryAccountsResponse(
    val data: BeneficiaryAccountsResponseData
) : Serializable
