/*
 * Shows a card-provider loading error to the user as a long toast, using the activity of funds.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import org.jetbrains.anko.longToast

internal class CardProvidersErrorCallback(
    private val funds: FAddFunds
) : (String) -> Unit {

    override fun invoke(message: String) {
        funds.requireActivity().longToast(message)
    }

}
