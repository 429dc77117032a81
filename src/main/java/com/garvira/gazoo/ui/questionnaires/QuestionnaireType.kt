/*
 * Names two questionnaire kinds: source of funds and crowdfunding.
 */
package com.garvira.gazoo.ui.questionnaires

enum class QuestionnaireType {
    SOURCE_OF_FUNDS, CROWDFUNDING;
}
