/*
 * Error callback: logs the server message and language to Crashlytics, then hides loading and
 * re-enables Continue so another attempt is possible.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class AddFundsUnnaxErrorHandler(private val languageISO2: String,
                                         private val owner: FAddFunds) :
        Function1<String, Unit> {
    override fun invoke(it: String) {
        // Log received error to Crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("server_message", it)
        FirebaseCrashlytics.getInstance().recordException(
                Throwable("Invalid Unnax deposit for provided language: $languageISO2."))

        owner.listener.hideLoading()
        owner.binding.vContinueButton.isEnabled = true
    }
}
