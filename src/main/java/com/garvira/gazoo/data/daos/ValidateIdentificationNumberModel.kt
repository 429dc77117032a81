/*
 * Holds the name, tax and identification fields sent for validation; only birthDate is var, so it
 * can change after construction.
 */
package com.garvira.gazoo.data.daos

import java.io.Serializable

data class ValidateIdentificationNumberModel(
        val firstName: String?,
        val penultimateName: String?,
        val lastName: String?,
        val fullName: String?,
        val taxNumber: String?,
        val nationalIdentificationNumber: String?,
        var birthDate: String?
): Serializable
