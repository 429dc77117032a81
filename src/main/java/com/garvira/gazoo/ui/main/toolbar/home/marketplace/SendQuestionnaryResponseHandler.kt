/*
 * Success callback for sending the questionnaire: for a non-null response it marks the quiz as
 * sent and replaces the loading frame with the success frame on the UI thread. A null result
 * changes nothing.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import org.json.JSONObject

internal class SendQuestionnaryResponseHandler(private val quizz: AMarketplaceQuizz): (JSONObject?) -> Unit{
    override fun invoke(result: JSONObject?) {
        result?.let { response ->
            quizz.runOnUiThread {
                quizz.isSendQuiz = true
                quizz.binding.apply {
                    frameLoading.visibility = GONE
                    frameSuccessSendInfo.visibility = VISIBLE
                }
            }
            // This log call runs on the calling thread, so it can print before the UI update
            // posted above has run.
            Log.e("response: ", "response: $response")
        }
    }
}
