/*
 * Maps a string to the status whose crowdfundingName matches exactly, else UNKNOWN.
 */
package com.garvira.gazoo.utils.enums

fun String.mapToCrowdfundingKnowledgeStatus(): CrowdfundingKnowledgeStatus {
    for (status in CrowdfundingKnowledgeStatus.values()) {
        if (status.crowdfundingName == this) return status
    }
    return CrowdfundingKnowledgeStatus.UNKNOWN
}
