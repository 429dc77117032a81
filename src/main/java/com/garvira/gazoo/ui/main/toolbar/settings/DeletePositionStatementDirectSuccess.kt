/*
 * Success callback that, for a non-null JSON response, logs it and calls
 * FStatements.successStatementDeleteDirect.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.google.gson.JsonObject

class DeletePositionStatementDirectSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        // A null response is dropped silently, so successStatementDeleteDirect runs only when a
        // body arrives.
        if (response != null) {
            Log.e("response", "response" + response)
            statements.successStatementDeleteDirect()

        }
    }
}
