/*
 * Serializable triple of an Int icon id and two String ids.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class InfoItem(
    val iconID: Int,
    val titleID: String,
    val descriptionID: String,
): Serializable
