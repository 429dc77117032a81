/*
 * Hides the listener's loading indicator when loading pay-in cards fails, without showing the
 * message.
 */
package com.garvira.gazoo.ui.main.managefunds.add

internal class PayInCardsErrorCallback(
    private val funds: FAddFunds
) : (String) -> Unit {

    override fun invoke(message: String) {
        funds.listener.hideLoading()
    }

}
