/*
 * Passes the external card list from a pay-in cards response to onSuccess. When the response or
 * its data is null, nothing is called.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.models.ExternalCardInfo
import com.garvira.gazoo.data.net.responses.profile.product.ExternalCardsResponse

internal class PayInCardsSuccessCallback(
    private val onSuccess: (List<ExternalCardInfo>) -> Unit
) : (ExternalCardsResponse?) -> Unit {

    override fun invoke(response: ExternalCardsResponse?) {
        response?.data?.let { onSuccess(it) }
    }

}
