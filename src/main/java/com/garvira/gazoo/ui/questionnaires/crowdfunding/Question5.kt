/*
 * Two answer choices; option "a" is marked correct and option "b" is not.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import com.garvira.gazoo.R

enum class Question5(val textID: Int, val option: String, val correct: Boolean) {
    ANSWER1(R.string.kyc_8a_question_5_answer_1, "a", true),
    ANSWER2(R.string.kyc_8a_question_5_answer_2, "b", false)
}
