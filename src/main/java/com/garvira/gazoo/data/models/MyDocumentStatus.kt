/*
 * The three states a document can be in.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

enum class MyDocumentStatus : Serializable {
    MISSING, PENDING, APPROVED
}
