/*
 * Holds one quiz question's answer state in a mutable data class: a question ID, a type string,
 * two flags, and a nullable single value plus a nullable list for each answer kind. Nothing here
 * links typeQuestions to the fields it fills.
 */
package com.garvira.gazoo.data.models

/**
 * Only questionID and typeQuestions must be passed. Both flags default to false and every answer
 * field to null. equals, hashCode and copy() cover all of these properties, and copy() shares the
 * same ArrayList instances.
 */
data class RequestQuiz(var questionID: String, var isRequerid :
Boolean=false, var isRespodedForUser : Boolean=false, var typeQuestions: String,
		var responseTypeListOptionPosition: Int?=null,
		var responseTypeListOptionArray:   ArrayList<String>?=null,
		var responseTypeCalendarOptionDate:   String?=null,
		var responseTypeCalendarOptionDateArray:   ArrayList<String>?=null,
		var responseTypeOneOptionText: String?=null,
		var responseTypeOneOptionTextArray: ArrayList<String>?=null,
		var responseTypeOneOptionTextArrayIntCheck: ArrayList<Int?>?=null,
		var responseTypeOpenQuestionText: String?=null,
		var responseTypeOpenQuestionTextArray: ArrayList<String>?=null,
		var responseTypeYesNoBoleanText: String?=null,
		var responseTypeYesNoBoleanTextArray: ArrayList<String>?=null,
		var responseTypeOpenTextAreaText: String?=null,
		var responseTypeOpenTextAreaTextArray: ArrayList<String>?=null,
		var responseTypeMultipleOptionArrayString: ArrayList<String>?=null,
		var responseTypeMultipleOptionArrayIntCheck: ArrayList<Int?>?=null,
		var responseTypeOpenNumericAmount: String?=null,
		var responseTypeOpenNumericAmountArray: ArrayList<String>?=null
) {
}
