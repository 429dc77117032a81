/*
 * Chooses the next step once the profile has loaded. If the terms are already accepted, it runs
 * onTermsAccepted at once. Otherwise funds accepts the terms first and is given the same action to
 * run afterwards. A null response does nothing.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.profile.product.ProfileResponse

internal class CheckTermsAcceptedCallback(
    private val onTermsAccepted: () -> Unit,
    private val funds: FAddFunds
) : (ProfileResponse?) -> Unit {

    override fun invoke(response: ProfileResponse?) {
        response?.let {
            if (response.data.termsAndConditionsAccepted) {
                onTermsAccepted()
            } else {
                funds.acceptTermsAndConditions(onTermsAccepted)
            }
        }
    }

}
