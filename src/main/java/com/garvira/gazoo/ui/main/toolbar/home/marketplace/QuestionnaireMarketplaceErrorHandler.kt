/*
 * Failure callback for the marketplace questionnaire call: it hides the loading indicator on the
 * UI thread, then logs the error text.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import android.util.Log

internal class QuestionnaireMarketplaceErrorHandler(private val quizz: AMarketplaceQuizz): (String) -> Unit{
    override fun invoke(error: String) {
        quizz.runOnUiThread{quizz.hideLoading()}
        Log.e("error", "error: $error")
    }
}
