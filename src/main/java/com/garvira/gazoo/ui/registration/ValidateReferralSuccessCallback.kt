/*
 * Runs onSuccess once referral validation succeeds, since the Void result carries nothing.
 */
package com.garvira.gazoo.ui.registration

internal class ValidateReferralSuccessCallback(private val onSuccess: () -> Unit) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        onSuccess()
                }
}
