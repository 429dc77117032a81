/*
 * Carries the personal, economic and residence answers of the form as one Serializable value;
 * every field is nullable, so a missing answer stays null.
 */
package com.garvira.gazoo.data.daos

import java.io.Serializable

/**
 * Taken whole by UserRepository.saveStpData.
 */
data class StpFormModel(
    val firstName: String?,
    val penultimateName: String?,
    val lastName: String?,
    val fullName: String?,
    val taxNumber: String?,
    val nationalIdentificationNumber: String?,
    val birthEntity: String?,
    // Economic data
    val occupation: String?,
    val businessIndustry: String?,
    // Residence data
    val stateOfResidence: String?,
    val city: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?
) : Serializable
