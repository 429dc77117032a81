/*
 * Success callback for the marketplace questionnaire call: a non-null response goes to the
 * screen's getQuestionnaireMarketplaceQuizz, and a null result is ignored.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.data.models.ResponseSubTypeQuizz

internal class QuestionnaireMarketplaceHandler(private val quizz: AMarketplaceQuizz): (ResponseSubTypeQuizz?) -> Unit{
    override fun invoke(result: ResponseSubTypeQuizz?) {
        result?.let { resp ->
            quizz.getQuestionnaireMarketplaceQuizz(resp)
        }
    }
}
