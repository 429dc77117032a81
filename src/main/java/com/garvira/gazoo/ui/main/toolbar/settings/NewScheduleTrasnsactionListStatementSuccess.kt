/*
 * Logs the JSON response and calls FStatements.successStatementSend without checking for null or
 * reading any field.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.google.gson.JsonObject

class NewScheduleTrasnsactionListStatementSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        Log.e("response", "response" + response)
        statements.successStatementSend()
    }
}
