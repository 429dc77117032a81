/*
 * On a non-null JSON response, hides both calendar layouts, shows btnScheduled and the delete
 * layout, then calls getNewScheduleTrasnsactionListStatement on FStatements.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.view.View
import com.google.gson.JsonObject

class DeleteTransactionStatementListSuccess(private val statements: FStatements) :
    (JsonObject?) -> Unit {
    override fun invoke(response: JsonObject?) {
        // A null response leaves every view unchanged and skips the follow-up call.
        if (response != null) {
            Log.e("response", "response" + response)
            statements.binding.layoutCalender.visibility = View.GONE
            // Unlike DeletePositionStatementSuccess, this handler also hides
            // layoutCalenderTrasnsaction.
            statements.binding.layoutCalenderTrasnsaction.visibility = View.GONE
            statements.binding.btnScheduled.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE
            statements.getNewScheduleTrasnsactionListStatement()
        }
    }
}
