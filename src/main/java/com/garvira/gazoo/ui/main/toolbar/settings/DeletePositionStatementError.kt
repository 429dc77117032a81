/*
 * Handles a failed request by logging the error text at error priority under FStatements.TAG,
 * without touching the UI.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log

object DeletePositionStatementError : (String?) -> Unit {
    override fun invoke(error: String?) {
        Log.e(FStatements.TAG, "Could not get user details from the API: $error")
    }
}
