/*
 * Response envelope carrying a reassignable ProductPage of products plus metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.net.responses.MetaData

import java.io.Serializable

data class ProductResponse (
    val meta: MetaData,
    var data: ProductPage
): Serializable
