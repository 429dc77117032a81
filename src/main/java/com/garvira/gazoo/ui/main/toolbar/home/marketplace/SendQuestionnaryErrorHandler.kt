/*
 * Failure callback for sending the questionnaire: on the UI thread it shows the main frame again
 * and hides the loading frame, the success frame and the loading indicator, then logs the error.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE

internal class SendQuestionnaryErrorHandler(private val quizz: AMarketplaceQuizz): (String) -> Unit{
    override fun invoke(error: String) {
        quizz.runOnUiThread {
            quizz.binding.apply {
                frameMain.visibility = VISIBLE
                frameLoading.visibility = GONE
                frameSuccessSendInfo.visibility = GONE
            }
            quizz.hideLoading()
        }
        Log.e("error", "error: $error")
    }
}
