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
	 * Marked transient, so the URL is not serialized; it is rebuilt from id when the object is
	 * created, not when deserialized.
	 */
	@Transient
	var imageUrl = "https://api.portal.example/api/v1/advisor/$id/photo"
}
