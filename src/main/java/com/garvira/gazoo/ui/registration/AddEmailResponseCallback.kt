/*
 * Handles the add-email response in three steps. It passes on the lifecycle id, updates the
 * analytics id, then looks up the country matching the device locale. AddEmailCountryCallback
 * turns that lookup into the phone screen.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.net.responses.registation.InitiateRegistrationResponse
import com.garvira.gazoo.utils.updateAnalyticsId
import java.util.Locale

internal class AddEmailResponseCallback(private val onSuccess: (lifecycleId: String) -> Unit, private val registration: ARegistration) :
    (InitiateRegistrationResponse?) -> Unit {
    override fun invoke(result: InitiateRegistrationResponse?) {
        // A null response or null data does nothing, so no screen change follows.
        result?.data?.let { data ->
            onSuccess(data.lifecycleId)
            registration.updateAnalyticsId(data.analyticsId)
            registration.getMatchingCountry(Locale.getDefault().country, AddEmailCountryCallback(registration))
        }
    }
}
