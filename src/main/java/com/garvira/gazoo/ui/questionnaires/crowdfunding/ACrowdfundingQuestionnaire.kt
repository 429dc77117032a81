/*
 * Hosts the crowdfunding questionnaire fragment in the base frame and acts on its outcome: a
 * submission refreshes the stored user session and then closes the screen, while an error closes
 * it at once.
 */
package com.garvira.gazoo.ui.questionnaires.crowdfunding

import android.os.Bundle
import com.garvira.core.showFragment
import com.garvira.gazoo.ui.questionnaires.ABaseQuestionnaire

class ACrowdfundingQuestionnaire : ABaseQuestionnaire(), FCrowdfundingQuestionnaire.OnCrowdFundingFormListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a restored fragment is not added twice.
        if (savedInstanceState == null) showFragment(this, FCrowdfundingQuestionnaire.newInstance(), binding.frame.id, FCrowdfundingQuestionnaire.TAG, false, false)
    }

    override fun onCrowdFundingSubmitted() {
        updateUserSessionAndFinish()
    }

    override fun onCrowdFundingError() {
        finish()
    }
}
