/*
 * Logs the JSON response and calls FStatements.successStatementSendSchedule whether or not it is
 * null, the same as NewSchedulePositionStatementSheduleSuccess.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import com.google.gson.JsonObject

class NewScheduleTrasnsactionListStatementPartTwoSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        Log.e("response", "response" + response)
        statements.successStatementSendSchedule()
    }
}
