/*
 * Four answer choices in which three, options "a" to "c", are flagged correct, so more than one
 * entry can be right.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import com.garvira.gazoo.R

enum class Question4(val textID: Int, val option: String, val correct: Boolean) {
    ANSWER1(R.string.kyc_8a_question_4_answer_1, "a", true),
    ANSWER2(R.string.kyc_8a_question_4_answer_2, "b", true),
    ANSWER3(R.string.kyc_8a_question_4_answer_3, "c", true),
    ANSWER4(R.string.kyc_8a_question_4_answer_4, "d", false)
}
