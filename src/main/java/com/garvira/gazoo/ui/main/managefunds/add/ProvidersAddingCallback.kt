/*
 * Appends each loaded batch of card providers to the providers list it was given. Repeated calls
 * therefore accumulate, and duplicates are kept.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.CardProvidersResponse
import java.util.ArrayList

internal class ProvidersAddingCallback(
    private val providers: ArrayList<CardProvidersResponse.CardProvider>
) : (ArrayList<CardProvidersResponse.CardProvider>) -> Unit {

    override fun invoke(loaded: ArrayList<CardProvidersResponse.CardProvider>) {
        providers += loaded
    }

}
