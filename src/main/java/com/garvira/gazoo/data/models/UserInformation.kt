/*
 * Read-only record of one user's profile, pairing account identifiers with contact, personal and
 * location details, an Entity and a status.
 */
package com.garvira.gazoo.data.models

/**
 * As a data class, equals, hashCode and copy cover all eighteen properties; birthDate and
 * updatedAt are kept as raw Long values.
 */
data class UserInformation(
	val id: String,
	val idUserInformation: String,
	val userAccountId: String,
	val name: String,
	val email: String,
	val cellPhone: String,
	val gender: String,
	val birthDate: Long,
	val address: String,
	val city: String,
	val country: String,
	val postalCode: String,
	val birthPlace: String,
	val maritalStatus: String,
	val job: String,
	val entity: Entity,
	val status: String,
	val updatedAt: Long
)
