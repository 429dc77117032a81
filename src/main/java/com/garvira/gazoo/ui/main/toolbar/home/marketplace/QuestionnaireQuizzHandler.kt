/*
 * Success callback for the quiz questions call that chooses how the screen shows them. It stores
 * the response data on the screen, then checks the first answer of the first question. If that
 * answer has a section name, the screen takes the dynamic quiz path; otherwise it takes the normal
 * path.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.data.models.ResponseQuestionsForQuiz

internal class QuestionnaireQuizzHandler(private val quizz: AMarketplaceQuizz) : (ResponseQuestionsForQuiz?) -> Unit{


    override fun invoke(result: ResponseQuestionsForQuiz?) {
        result?.let { resp ->
            val fromTermConditions: Boolean? = quizz.isFromTermConditions
            // Nothing happens, and dataQuestions is left as it was, when isFromTermConditions is
            // null.
            fromTermConditions?.let{
                quizz.dataQuestions = resp.data
                resp.data?.let { data ->
                    if (data.values.size >= 1) {
                        data.values[0].possibleAnswers?.let { possibleAnswers ->
                            var isSpecialQuiz = false
                            // A section name on the first answer marks a dynamic quiz
                            if (possibleAnswers.size >= 1 && possibleAnswers[0]?.displaySectionName != null ){
                                quizz.isDinamicQuizz = true
                                isSpecialQuiz = true
                                quizz.specialQuizFirstQuestion(quizz.dataQuestions, fromTermConditions)
                            }
                            // The flag ensures exactly one path runs for a given response.
                            if(!isSpecialQuiz){
                                quizz.normalQuizz(quizz.dataQuestions, fromTermConditions)
                            }
                        }
                    }
                }

            }
        }
    }

}
