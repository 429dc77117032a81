/*
 * On failure, logs a fixed message and sends the error text to Crashlytics wrapped in a Throwable.
 */
package com.garvira.gazoo.ui.main.activities

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

object AMainVerifyPendingDepositErrorHandler : (String?) -> Unit {

    override fun invoke(it: String?) {
        Log.e("error", "error  " + "callGetMovementsPending")
        FirebaseCrashlytics.getInstance().recordException(Throwable(it))
    }
}
