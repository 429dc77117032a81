/*
 * Names the front or back side of a document as a Serializable enum.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

enum class DocumentSide: Serializable {
    Front,
    Back
}
