/*
 * Hosts the edit-email and edit-phone screens: the launching intent's "key_edit_user_info" extra
 * picks which fragment goes into the frame, and the fragments then call back through the listener
 * methods here. Each network step first gets an authentication header, sends the request, and on
 * success places the next fragment in the same frame. Editing a phone number takes two requests in
 * order: first the number is submitted, then the SMS code is sent with that same number. After the
 * second request succeeds, the locally stored session is rewritten with the new phone. The country
 * picker is started from getCountryCodes, and its result is handed back to the phone fragment
 * found by tag.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.JsonObject
import com.garvira.core.showFragment
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.intentCountryCodeOptionsActivity
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.setUserPref

import java.io.Serializable

class AEditUserInfo : BaseActivity(), BaseEditUserInfoFragment.OnEditFieldInteractionListener {

    companion object {
        val TAG = "AEditUserInfo"
    }

    private lateinit var binding: ActivityWithStepsBarBinding

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. Only a RESULT_OK result with a non-null Country under
     * "key_option_selected" is forwarded, so a cancelled picker changes nothing.
     */
    private val countryCodeResults =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val countrySelected =
                    result.data?.getSerializableExtra("key_option_selected") as Country?
                if (countrySelected != null) {
                    // The phone fragment is looked up by FEditPhone.TAG, the tag it was shown with
                    // in onCreate.
                    val fragment =
                        supportFragmentManager.findFragmentByTag(FEditPhone.TAG) as FEditPhone
                    fragment.onCountryCodeSelected(countrySelected)
                }
            }
        }

    /**
     * Serializable so that a value can travel in the "key_edit_user_info" intent extra and be
     * passed to FEditVerified.newInstance.
     */
    enum class EditableUserInfo : Serializable {
        EMAIL, PHONE
    }

    /**
     * Gives BaseActivity the id of the same frame that holds the edit fragments.
     */
    override fun internetLayoutToShow(): Int? {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing or holds neither of these values, no fragment is shown and the
        // frame stays empty.
        intent?.extras?.getSerializable("key_edit_user_info")?.apply {

            when (this) {
                EditableUserInfo.EMAIL -> this@AEditUserInfo.showFragment(
                    fragment = FEditEmail.newInstance(),
                    resource = binding.frame.id,
                    tag = FEditEmail.TAG,
                    backStack = false
                )
                EditableUserInfo.PHONE -> {
                    this@AEditUserInfo.showFragment(
                        fragment = FEditPhone.newInstance(),
                        resource = binding.frame.id,
                        tag = FEditPhone.TAG,
                        backStack = false
                    )
                }
            }
        }
    }

    override fun finishEdit() {
        finish()
    }

    override fun getCountryCodes(current: String) {
        // The country list is requested in the default language. Only a response with non-null
        // data opens the picker, which is seeded with the current code, and its result comes back
        // through countryCodeResults. The failure callback is empty, so errors show nothing.
        val call = NetworkManager.REGISTRATION.getAllCountries(LocaleHelper.getDefaultLanguage())
        callAPI(call, { response ->
            response?.data?.apply {
                countryCodeResults.launch(
                    intentCountryCodeOptionsActivity(
                        current,
                        this
                    )
                )
            }
        }, { })
    }

    /**
     * On success, shows the verified screen with the new email and then calls onSuccess. onError
     * runs only for the "ALREADY_EXISTS" status, so any other failure calls neither callback.
     */
    override fun getCallEditEmail(email: String, onSuccess: () -> Unit, onError: () -> Unit) {
        getCachedAuthenticationHeader(onSucceed = { header ->
            callAPI(
                NetworkManager.USER.changeEmail(header, JsonObject().apply {
                    addProperty("email", email)
                }), { _ ->
                    showFragment(
                        fragment = FEditVerified.newInstance(EditableUserInfo.EMAIL, email),
                        resource = binding.frame.id,
                        tag = FEditVerified.TAG,
                        backStack = false
                    )
                    onSuccess()
                },
                { status ->
                    if(status == "ALREADY_EXISTS") onError()
                }
            )
        })
    }

    /**
     * First of the two phone steps: it submits the calling code and number nested under "phone".
     * On success it shows FSmsEdit for the same number so the user can enter the code; any failure
     * status calls onError.
     */
    override fun onPhoneConfirmed(phoneNumber: PhoneNumber, onError: () -> Unit) {
        getCachedAuthenticationHeader(onSucceed = { header ->
            callAPI(
                NetworkManager.USER.changePhone(header, JsonObject().apply {
                    add("phone", JsonObject().apply {
                        addProperty("callingCode", phoneNumber.callingCode)
                        addProperty("phoneNumber", phoneNumber.phoneNumber)
                    })
                }), { _ ->
                    showFragment(
                        fragment = FSmsEdit.newInstance(phoneNumber),
                        resource = binding.frame.id,
                        tag = FEditPhone.TAG,
                        backStack = false
                    )
                },
                { _ ->
                    onError()
                }
            )
        })
    }

    /**
     * Second phone step: it sends the same "phone" object plus the SMS code as "token". On
     * success, the saved session is rebuilt field by field with only phone replaced, and then the
     * verified screen is shown with no value.
     */
    override fun onSmsConfirmed(phoneNumber: PhoneNumber, otpCode: String, onError: () -> Unit) {
        getCachedAuthenticationHeader(onSucceed = { header ->
            callAPI(
                NetworkManager.USER.finishChangePhone(header, JsonObject().apply {
                    add("phone", JsonObject().apply {
                        addProperty("callingCode", phoneNumber.callingCode)
                        addProperty("phoneNumber", phoneNumber.phoneNumber)
                    })
                    addProperty("token", otpCode)
                }), { _ ->

                    getUserPref()?.apply {
                        // If getUserPref returns null, nothing is saved, but the verified screen
                        // below is still shown.
                        setUserPref(
                            UserSession(
                                testUser = testUser,
                                userID = userID,
                                cvl = cvl,
                                phone = phoneNumber,
                                email = email,
                                language = language,
                                countryOfResidence = countryOfResidence,
                                firstName = firstName,
                                nationality = nationality,
                                activated = activated,
                                kycStatus = kycStatus,
                                proofOfAddressStatus = proofOfAddressStatus,
                                cardEligible = cardEligible,
                                hasCard = hasCard,
                                fullLegalName = fullLegalName,
                                taxNumber = taxNumber,
                                isUAB = isUAB,
                                hasSourceOfFunds = hasSourceOfFunds,
                                hasCrowdfunding = hasCrowdfunding,
                                address = address,
                                city = city,
                                paymentAccountNumber = paymentAccountNumber,
                                birthDate = birthDate,
                                useExternalKYC = useExternalKYC,
                                userEntity = userEntity,
                                crowdfundingKnowledge = crowdfundingKnowledge,
                                createdAt = createdAt,
                                featureTag = featureTag,
                                isProofOfIdExpiringSoon = isProofOfIdExpiringSoon
                            )
                        )
                    }
                    showFragment(
                        fragment = FEditVerified.newInstance(EditableUserInfo.PHONE, null),
                        resource = binding.frame.id,
                        tag = FEditVerified.TAG,
                        backStack = false
                    )
                },
                { _ ->
                    onError()
                }
            )
        })
    }
}
