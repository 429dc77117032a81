/*
 * On a non-null JSON response, hides the calendar layout, shows btnScheduled and the delete
 * layout, then calls getNewSchedulePositionStatement on FStatements.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.view.View
import com.google.gson.JsonObject

class DeletePositionStatementSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        // A null response leaves every view unchanged and skips the follow-up call.
        if (response != null) {
            Log.e("response", "response" + response)
            statements.binding.layoutCalender.visibility = View.GONE
            statements.binding.btnScheduled.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE
            // Runs after the visibility changes, so the layout is already reset when
            // getNewSchedulePositionStatement starts.
            statements.getNewSchedulePositionStatement()
        }
    }
}
