package com.garvira.gazoo.utils.enums

/*
*
* ´´UNKNOWN´´ is for failing to map a string to a status
*
* */

enum class CrowdfundingKnowledgeStatus(val crowdfundingName: String) {
    SOPHISTICATED("SOPHISTICATED"),
    UNSOPHISTICATED("UNSOPHISTICATED"),
    /**
     * Placed after the real statuses but before EXPIRED. Keep names unique so string lookup stays
     * unambiguous.
     */
    UNKNOWN("UNKNOWN"),

    EXPIRED("EXPIRED")
}
