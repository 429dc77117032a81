/*
 * Handles a response the same way DeletePositionStatementDirectSuccess does: a non-null JSON
 * response is logged and FStatements.successStatementDeleteDirect is called, while null is
 * ignored.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.google.gson.JsonObject

class DeleteTransactionsStatementsListDirectSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        if (response != null) {
            Log.e("response", "response" + response)
            statements.successStatementDeleteDirect()

        }
    }
}
