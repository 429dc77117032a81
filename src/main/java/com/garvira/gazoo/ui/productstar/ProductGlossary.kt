/*
 * Holds a pair of string identifiers for a glossary entry's title and description.
 */
package com.garvira.gazoo.ui.productstar

data class ProductGlossary(val titleID: String, val descriptionID: String)
