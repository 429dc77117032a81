/*
 * Holds a user's notification opt-ins per channel and purpose, with presets that enable everything
 * or, for new users, everything but marketing.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class CommunicationPreferences(
	var otpEmail: Boolean,
	var otpSms: Boolean,
	var marketingEmail: Boolean,
	var marketingSms: Boolean,
	var marketingPush: Boolean,
	var profileEmail: Boolean,
	var profilePush: Boolean,
	var accountInvestmentEmail: Boolean,
	var accountInvestmentPush: Boolean
) : Serializable {
	companion object {
		private val all_enabled =
			CommunicationPreferences(true, true, true, true, true, true, true, true, true)

		/**
		 * Returns a fresh copy on each read, so changing the mutable fields never alters the
		 * shared preset.
		 */
		val ALL_ENABLED get() = all_enabled.copy()
		val NEW_USER get() = all_enabled.copy(
			marketingEmail = false,
			marketingSms = false, marketingPush = false
		)
	}
}
