/*
 * Names the three features TOP_UP, WITHDRAWAL and TRANSFER as a Serializable enum.
 */
package com.garvira.gazoo.data.enums

import java.io.Serializable

enum class Feature : Serializable {
    TOP_UP, WITHDRAWAL, TRANSFER
}
