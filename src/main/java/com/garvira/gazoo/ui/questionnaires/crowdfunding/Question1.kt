/*
 * Choices for quiz question one: label resource, submitted option code, and correctness, false
 * unless given.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import com.garvira.gazoo.R

enum class Question1(
    val textID: Int,
    val option: String,
    val correct: Boolean = false
) {
    ANSWER1(R.string.kyc_8a_question_1_answer_1, "a", true),
    ANSWER2(R.string.kyc_8a_question_1_answer_2, "b")
}
