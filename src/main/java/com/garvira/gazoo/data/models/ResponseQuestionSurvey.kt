/*
 * Holds four survey answers: the third is a non-null Int, the others nullable strings.
 */
package com.garvira.gazoo.data.models

import java.io.Serializable

data class ResponseQuestionSurvey(
    val responseQuestionOne: String?,
    val responseQuestionTwo: String?,
    val responseQuestionThree: Int,
    val responseQuestionFour: String?

) : Serializable
