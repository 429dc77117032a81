/*
 * Shared error callback for pending movements with no account state: logs a fixed line to logcat
 * and records the message in Crashlytics.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object PendingMovementsError : Function1<String, Unit> {

    override operator fun invoke(it: String) {
        Log.e("error", "error " + " callGetMovementsPending")
        FirebaseCrashlytics.getInstance().recordException(Throwable(it))
    }
}
