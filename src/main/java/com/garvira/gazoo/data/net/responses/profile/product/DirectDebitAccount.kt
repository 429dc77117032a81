/*
 * Describes a direct debit account by alias and last four digits, with its provider, review
 * status, favourite flag and an optional error.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import java.io.Serializable

data class DirectDebitAccount(
    val id: String,
    val alias: String,
    val last4Digits: String,
    val status: AccountStatus,
    val favourite: Boolean,
    val provider: String,
    val error: String?
) : Serializable {
    /**
     * The account's review state, nested so it is scoped to DirectDebitAccount.
     */
    enum class AccountStatus : Serializable {
        PENDING, APPROVED, REJECTED
    }
}
