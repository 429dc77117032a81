/*
 * After the device is saved, starts the KYC activity with the stored nationality and email, then
 * finishes the registration activity.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.net.responses.SaveBoundDeviceResponse
import com.garvira.gazoo.utils.intentKYCActivity

internal class BindingDeviceSuccessCallback(private val registration: ARegistration) : (SaveBoundDeviceResponse?) -> Unit {
    override fun invoke(result: SaveBoundDeviceResponse?) {
        // mEmail must be set by now, because a null email throws here.
        registration.startActivity(registration.intentKYCActivity(registration.mNationality, registration.mEmail!!, false))
        registration.finish()
    }
}
