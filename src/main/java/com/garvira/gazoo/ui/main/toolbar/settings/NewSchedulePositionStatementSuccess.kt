/*
 * Logs the ResponsePositionStatement and calls FStatements.successStatementSend; no field is read,
 * so a null statement also reaches the success call.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.garvira.gazoo.data.models.ResponsePositionStatement

class NewSchedulePositionStatementSuccess(private val statements: FStatements) :
    (ResponsePositionStatement?) -> Unit {
    override fun invoke(statement: ResponsePositionStatement?) {
        Log.e("response", "response" + statement)
        statements.successStatementSend()
    }
}
