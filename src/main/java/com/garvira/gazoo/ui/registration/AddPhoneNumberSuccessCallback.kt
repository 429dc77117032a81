/*
 * When adding the phone number succeeds, the OTP screen opens unless this was a resend, and
 * onSuccess always runs afterwards.
 */
package com.garvira.gazoo.ui.registration

internal class AddPhoneNumberSuccessCallback(
    private val isResend: Boolean,
    private val registration: ARegistration,
    private val onSuccess: () -> Unit
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        if (!isResend) {
            registration.showOtpScreen()
        }
        onSuccess()
    }
}
