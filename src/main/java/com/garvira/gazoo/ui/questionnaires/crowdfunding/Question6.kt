/*
 * Three answer choices, each with a string resource and a letter; only option "a" is correct.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import com.garvira.gazoo.R

enum class Question6(val textID: Int, val option: String, val correct: Boolean) {
    ANSWER1(R.string.kyc_8a_question_6_answer_1, "a", true),
    ANSWER2(R.string.kyc_8a_question_6_answer_2, "b", false),
    ANSWER3(R.string.kyc_8a_question_6_answer_3, "c", false)
}
