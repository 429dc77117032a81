package com.garvira.gazoo.data.models

import java.io.Serializable

data class Advisor(
	val id: String,
	val firstName: String?,
	val lastName: String?,
	val email: String?,
	val phone: PhoneNumber,
	val fullname: String?,
	val type: String?,
	val country: String?,
) : Serializable {
	/**
	 * Built from id on each read, so an adviser read from JSON (which runs no initialiser) has it
	 * too.
	 */
	val imageUrl get() = "$portalUrl/advisor/$id/photo"

	companion object {
		/** The advisers' portal API: a setting, so that a run or a test may point it elsewhere. */
		var portalUrl = "https://api.portal.example/api/v1"
	}
}
