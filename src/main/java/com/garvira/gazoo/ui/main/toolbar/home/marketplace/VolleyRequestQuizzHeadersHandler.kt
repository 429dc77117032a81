/*
 * Builds and queues the questionnaire submission once the request headers are ready. The header
 * map passed to invoke is attached to a QuizzJsonObjectRequest, which POSTs the stored JSON body
 * to AMarketplaceQuizz.applicationsUrl. On success the quiz is marked as sent and the success
 * frame is shown. On failure only the loading frame is hidden.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import com.android.volley.RequestQueue
import com.android.volley.Response
import org.json.JSONObject

internal class VolleyRequestQuizzHeadersHandler(private val queue: RequestQueue,
                                                private val quizz: AMarketplaceQuizz, private val obj: JSONObject) : (Map<String, String>) -> Unit{

    override fun invoke(headers: Map<String, String>) {
        val listener = com.android.volley.Response.Listener<JSONObject> { response ->
            quizz.runOnUiThread {
                quizz.isSendQuiz = true
                quizz.binding.apply {
                    frameLoading.visibility = GONE;
                    frameSuccessSendInfo.visibility = VISIBLE
                }
            }
            Log.e("response: ", "response: $response")

        }

        // This listener hides the loading frame directly rather than through runOnUiThread.
        val error = Response.ErrorListener { error ->
            quizz.binding.frameLoading.visibility = GONE
        }

        val jsonRequest = QuizzJsonObjectRequest(
                AMarketplaceQuizz.applicationsUrl,
                obj,
                headers,
                listener,
                error
        )
        // Adding the request to the queue starts it, and one of the two listeners runs when Volley
        // delivers the result.
        queue.add(jsonRequest)
    }

}
