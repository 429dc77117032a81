/*
 * Holds a paged list of questions that Gson fills from JSON: Data carries the page and its Value
 * questions, each with PossibleAnswer choices, while Meta describes the response. Each
 * @SerializedName ties a property to its JSON key, so renaming a Kotlin property leaves parsing
 * unchanged.
 */
package com.garvira.gazoo.data.models

import com.google.gson.annotations.SerializedName

data class ResponseQuestionsForQuiz(var data: Data, var meta: Meta){
    /**
     * Paging fields sit beside values, and hasNextPage shows whether more pages follow.
     */
    data class Data(

        @SerializedName("page") val page : Long,
        @SerializedName("pageSize") val pageSize : Long,
        @SerializedName("size") val size : Long,
        @SerializedName("hasNextPage") val hasNextPage : Boolean,
        @SerializedName("values") val values : ArrayList<Value>
    )


    data class Meta (

        @SerializedName("now") val now : Long,
        @SerializedName("correlationId") val correlationId : String
    )
    /**
     * Within a question, sectionName is the only nullable field.
     */
    data class Value (
        @SerializedName("_id") val id : String,
        @SerializedName("typeOfQuestion") val typeOfQuestion : String,
        @SerializedName("question") val question : String,
        @SerializedName("order") val order : Long,
        @SerializedName("required") val required : Boolean,
        @SerializedName("possibleAnswers") val possibleAnswers : ArrayList<PossibleAnswer>,
        @SerializedName("sectionName") val sectionName : String?

    )
    /**
     * In an answer, only displaySectionName is declared nullable.
     */
    data class PossibleAnswer (
        @SerializedName("key") val key : String,
        @SerializedName("value") val value : String,
        @SerializedName("label") val label : String,
        @SerializedName("order") val order : Long,
        @SerializedName("displaySectionName") val displaySectionName : String ?
    )
}
