/*
 * Runs onError for any referral-validation failure and ignores the error text.
 */
package com.garvira.gazoo.ui.registration

internal class ValidateReferralErrorCallback(private val onError: () -> Unit) : (String) -> Unit {
    override fun invoke(result: String) {
        onError()
    }
}
