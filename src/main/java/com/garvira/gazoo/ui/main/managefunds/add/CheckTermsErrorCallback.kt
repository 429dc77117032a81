/*
 * Re-enables the continue button of funds when the terms check fails; the message is ignored.
 */
package com.garvira.gazoo.ui.main.managefunds.add

internal class CheckTermsErrorCallback(
    private val funds: FAddFunds
) : (String) -> Unit {

    override fun invoke(message: String) {
        funds.binding.vContinueButton.isEnabled = true
    }

}
