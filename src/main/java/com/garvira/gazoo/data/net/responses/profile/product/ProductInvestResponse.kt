/*
 * Response envelope returning an Investment with metadata; unlike ProductDetailsResponse, data
 * here is var.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class ProductInvestResponse (
    val meta: MetaData,
    var data: Investment
): Serializable
