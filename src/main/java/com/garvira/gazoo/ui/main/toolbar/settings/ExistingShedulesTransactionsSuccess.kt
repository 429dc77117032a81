/*
 * Matches ExistingShedulesSuccess line for line: btnScheduled is shown only when
 * data.scheduledPeriod is non-null, and the download and delete layouts are shown either way.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import android.util.Log
import android.view.View
import com.garvira.gazoo.data.models.ResponsePositionStatement

class ExistingShedulesTransactionsSuccess(private val statements: FStatements) :
    (ResponsePositionStatement?) -> Unit {
    override fun invoke(statement: ResponsePositionStatement?) {
        // A null statement or null data reaches the else branch through the ?. chain, which hides
        // btnScheduled.
        if (statement?.data?.scheduledPeriod != null) {
            Log.e("response", "response" + statement)
            statements.binding.btnScheduled.visibility = View.VISIBLE
            statements.binding.layoutDownload.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE


        } else {
            statements.binding.btnScheduled.visibility = View.GONE
            statements.binding.layoutDownload.visibility = View.VISIBLE
            statements.binding.layoutDelete.visibility = View.VISIBLE
        }
    }

}
