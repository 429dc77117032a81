/*
 * Holds one bank account with its approval status and maps it to a BeneficiaryViewModel.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel

import java.io.Serializable

class BankAccount(
	val id: String,
	val cvl: String,
	val iban: String,
	val prettyIban: String,
	val holder: String,
	val status: AccountStatus
) : Serializable {
	enum class AccountStatus : Serializable {
		APPROVED, PENDING, REJECTED, MISSING
	}

	/**
	 * Passes the pretty IBAN rather than the raw one, plus three empty strings.
	 */
	fun toBeneficiaryViewModel() = BeneficiaryViewModel(id, prettyIban, holder, "", "", "", status)
}
