/*
 * Response envelope for one product's details: an Investment payload plus metadata, both
 * read-only.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class ProductDetailsResponse(
    val data: Investment,
    val meta: MetaData
): Serializable
