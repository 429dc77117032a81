/*
 * Checks a referral code typed during registration through two API calls made with performAPICall,
 * and publishes the results as LiveData for the screens to observe. referralCode holds the typed
 * text. validateReferralCodeUAB sets isValidReferralCodeUAB from the isUab flag of the response
 * and sets isInvalidCode when the call fails. validateReferralCode resets its flags, then sets
 * them from a call made with the registration token. clearReferralCode empties the text and sets
 * the UAB flag back to false.
 */
package com.garvira.gazoo.ui.registration

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.ReferalCodeUAB
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.performAPICall

class ReferralCodeViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    var referralCode = MutableLiveData<String?>("")

    private val _isValidReferralCode = MutableLiveData<Boolean>()

    private val _isValidReferralCodeUAB = MutableLiveData<Boolean?>()
    val isValidReferralCodeUAB: LiveData<Boolean?> = _isValidReferralCodeUAB

    private val _isInvalidCode = MutableLiveData<Boolean>()
    val isInvalidCode: MutableLiveData<Boolean> = _isInvalidCode

    fun validateReferralCode(referalCode: String, registrationToken: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("referralCode", referralCode.value)

        // Both flags are reset before the call, so a result left over from an earlier attempt is
        // not shown while this one is pending.
        _isValidReferralCode.value = false
        _isInvalidCode.value = false

        app.performAPICall(
            NetworkManager.REGISTRATION.validateReferralCode(
                registrationToken,
                jsonObject
            ),
            onSucceed = {
                _isValidReferralCode.value = true
            },
            onError = {
                _isInvalidCode.value = true
            }
        )
    }

    fun validateReferralCodeUAB(referalCode: String) {
        app.performAPICall(
            NetworkManager.REGISTRATION.getReferalCodeValidationUAB(referalCode),
            onSucceed = { response: ReferalCodeUAB? ->
                response?.let {
                    Log.e("valor: ", "response: ${it.data.isUab}")
                    // This block runs only for a non-null response; a null one leaves both flags
                    // at their previous values.
                    _isValidReferralCodeUAB.value = it.data.isUab
                    _isInvalidCode.value = false
                    Log.e("success", "success")
                }
            },
            onError = {
                Log.e("error", "onError")
                _isValidReferralCodeUAB.value = false
                _isInvalidCode.value = true
            }
        )
    }

    fun clearReferralCode() {
        referralCode.value = ""
        // isInvalidCode is not touched here, so an error from the last check stays set until the
        // next validation.
        _isValidReferralCodeUAB.value = false
    }
}
