/*
 * Failure callback for the linked-accounts request that only logs the error, touching no UI state.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log

internal object WealtReaderLinkedAccountsFailure : Function1<String?, Unit> {

    override operator fun invoke(errorMessage: String?) {
        Log.e("error", "getWealtReaderLinkedAccounts: " + errorMessage)
    }
}
