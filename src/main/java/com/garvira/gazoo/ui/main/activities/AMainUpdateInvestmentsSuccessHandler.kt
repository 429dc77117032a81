/*
 * Copies a products overview response into the main activity's state, then calls
 * setupActiveInvestments, the caller's onSuccess and checkUnleashValues in that order.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse

class AMainUpdateInvestmentsSuccessHandler(
    private val registerFirebaseToken: Boolean,
    private val main: AMain,
    private val onSuccess: (ProductsOverviewResponse.InvestmentsList) -> Unit,
) : (ProductsOverviewResponse?) -> Unit {

    override fun invoke(response: ProductsOverviewResponse?) {
        response?.data?.let {
            main.hasInvested = it.invested
            main.multipleInvestments = it.investments.size > 1
            // If no investment has the ACCOUNT type, mainAccount keeps its previous value and is
            // not cleared.
            it.investments.firstOrNull { it.productType == Investment.ProductType.ACCOUNT }?.let {
                main.mainAccount = it
            }

            main.setupActiveInvestments(it)
            onSuccess.invoke(it)
            main.checkUnleashValues()
        }

        // Token registration still runs when the response or its data is null.
        if (registerFirebaseToken) {
            main.registerFirebaseNotificationsToken()
        }
    }
}
