/*
 * Sets the scheduling controls from a ResponsePositionStatement, showing btnScheduled only when
 * data.scheduledPeriod is non-null.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.view.View
import com.garvira.gazoo.data.models.ResponsePositionStatement

class ExistingShedulesSuccess(private val statements: FStatements) :
    (ResponsePositionStatement?) -> Unit {
    override fun invoke(statement: ResponsePositionStatement?) {
        // The ?. chain sends a null statement or null data to the else branch, the same as a
        // missing scheduledPeriod.
        if (statement?.data?.scheduledPeriod != null) {
            Log.e("response", "response" + statement)
            statements.binding.btnScheduled.visibility = View.VISIBLE
            statements.binding.layoutDownload.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE


        } else {
            statements.binding.btnScheduled.visibility = View.GONE
            // The download and delete layouts are visible in both branches, so only btnScheduled
            // depends on the response.
            statements.binding.layoutDownload.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE
        }
    }

}
