/*
 * Carries one beneficiary account's details in a Serializable object; id, number, initials and
 * documentID stay fixed, while name, fullName, status and the flags may change in place.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.data.models.BankAccount

import java.io.Serializable

data class BeneficiaryViewModel(
    val id: String,
    val number: String,
    var name: String,
    var fullName: String?,
    val initials: String?,
    val documentID: String? = "",
    var status: BankAccount.AccountStatus,
    var isAllowedTransfers: Boolean = false,
    var isSelected: Boolean = false,
    var isIbanUser : Boolean = false
) : Serializable
