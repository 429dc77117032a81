/*
 * Two answer choices, each pairing a string resource and letter with a correctness flag.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import com.garvira.gazoo.R

enum class Question2(val textID: Int, val option: String, val correct: Boolean) {
    ANSWER1(R.string.kyc_8a_question_2_answer_1, "a", true),
    ANSWER2(R.string.kyc_8a_question_2_answer_2, "b", false)
}
