/*
 * One page of products; hasNextPage signals whether more pages follow this one.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.garvira.gazoo.data.models.Product

import java.io.Serializable
import java.util.ArrayList

data class ProductPage (
     val hasNextPage: Boolean,
     val page: Int,
     val pageSize: Int,
     val size: Int,
     val values: ArrayList<Product>
): Serializable
