/*
 * Unwraps a card providers response and hands its data list to onSuccess. A null response is
 * dropped silently, so onSuccess does not run.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import java.util.ArrayList

internal class CardProvidersSuccessCallback(
    private val onSuccess: (ArrayList<CardProvidersResponse.CardProvider>) -> Unit
) : (CardProvidersResponse?) -> Unit {

    override fun invoke(response: CardProvidersResponse?) {
        response?.let { onSuccess(it.data) }
    }

}
