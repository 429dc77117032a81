/*
 * Success callback for a withdraw request that opens FSms with the withdraw, the profile product
 * id and the optional survey response, unless the call was a resend.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.core.showFragment
import com.garvira.gazoo.data.models.ResponseQuestionSurvey
import com.garvira.gazoo.data.models.Withdraw
import com.garvira.gazoo.ui.main.managefunds.withdraw.FSms

internal class WithdrawSuccessHandler(
    private val isResend: Boolean,
    private val main: AMain,
    private val withdraw: Withdraw,
    private val profileProductId: String,
    private val responseQuestionSurvey: ResponseQuestionSurvey?
) : (Void?) -> Unit {

    override fun invoke(result: Void?) {
        // When isResend is true nothing happens, so a resend never opens another FSms.
        if (!isResend) {
            main.showFragment(
                FSms.newInstance(withdraw, profileProductId, responseQuestionSurvey),
                main.binding.frame.id,
                FSms.TAG,
                true
            )
        }
    }
}
