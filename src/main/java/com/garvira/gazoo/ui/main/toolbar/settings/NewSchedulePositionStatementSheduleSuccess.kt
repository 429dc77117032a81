/*
 * Logs the JSON response and calls FStatements.successStatementSendSchedule; there is no null
 * check, so a null response also takes this path.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.google.gson.JsonObject

class NewSchedulePositionStatementSheduleSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        Log.e("response", "response" + response)
        statements.successStatementSendSchedule()
    }
}
