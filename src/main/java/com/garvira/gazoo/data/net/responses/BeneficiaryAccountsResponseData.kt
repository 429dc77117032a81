/*
 * One page of BeneficiaryResponse values plus a hasNextPage paging flag.
 */
package com.garvira.gazoo.data.net.responses

import java.io.Serializable

data class BeneficiaryAccountsResponseData(
    val values: List<BeneficiaryResponse>,
    val hasNextPage: Boolean
) : Serializable
