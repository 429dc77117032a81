/*
 * Holds a pair of string identifiers for a details row's title and value.
 */
package com.garvira.gazoo.ui.productstar

data class ProductDetailsRow(val titleID: String, val valueID: String)
