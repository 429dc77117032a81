/*
 * Runs the forgot-passcode screens in one container and carries out their network calls. Each
 * fragment reports through the listener methods: the phone screen asks for country codes and
 * confirms a number, and later steps call initPasscodeRecovery and then onSmsConfirmed, which
 * sends the phone, SMS code and passcode in one request. FPhone is looked up by its tag whenever a
 * country pick or a phone hint comes back, so it must stay in the fragment manager under
 * FPhone.TAG. A GoogleApiClient bound to this activity serves the phone number hint picker.
 */
package com.garvira.gazoo.ui.forgotpasscode

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment3
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.registation.CountriesResponse
import com.garvira.gazoo.databinding.AForgotPasscodeBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.intentCountryCodeOptionsActivity
import org.jetbrains.anko.longToast
import org.jetbrains.anko.toast

/**
 * Hosts the forgot-passcode flow: phone number, new passcode, SMS code and confirmation. The new
 * passcode is sent together with the SMS code, so nothing changes before the code is accepted.
 */
class AForgotPasscode : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, BaseForgotPasscodeFragment.OnForgotPasscodeInteractionListener {

    /**
     * Reads binding, so this throws if it is called before onCreate has set it.
     */
    override fun internetLayoutToShow(): Int? = binding.frame.id

    private var mCredentialsApiClient: GoogleApiClient? = null
    private lateinit var binding: AForgotPasscodeBinding

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. A result without the key_option_selected extra is ignored, and the casts throw if
     * FPhone is gone or the extra is not a Country.
     */
    private val countryCodeResults = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let { selected ->
                val fPhone = supportFragmentManager.findFragmentByTag(FPhone.TAG) as FPhone
                fPhone.onCountryCodeSelected(selected as Country)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AForgotPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        colorStatusBar(binding.root, R.color.colorPrimary)

        // Back steps through the flow and leaves it from the first screen; close always leaves.
        binding.vStepBack.setOnClickListener { onBackPressed() }
        binding.vCancelProgress.setOnClickListener { finish() }

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends failures to onConnectionFailed.
        mCredentialsApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .enableAutoManage(this, this)
            .addApi(Auth.CREDENTIALS_API)
            .build()
        // The phone screen goes in first under FPhone.TAG, the tag both result paths search for.
        showFragment3(this, FPhone.newInstance(), binding.frame.id, FPhone.TAG, false)

        // As in login, the phone hint picker is only requested below TIRAMISU.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPhoneNumber()
        }
    }

    private fun requestPhoneNumber() {
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()
            )
            .setPhoneNumberIdentifierSupported(true)
            .build()
        // With no client, nothing is shown; a failed start is recorded, shown as a toast and
        // logged instead of crashing.
        mCredentialsApiClient?.let {
            val intent = Auth.CredentialsApi.getHintPickerIntent(it, hintRequest)
            try {
                // The picked number comes back in onActivityResult under request code 3000.
                startIntentSenderForResult(intent.intentSender, 3000, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                toast(R.string.global_generic_error_message)
                Log.e(TAG, "Could not start hint picker Intent", e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancel or missing data is left alone, and a Credential missing
        // from the extras does nothing.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                (supportFragmentManager.findFragmentByTag(FPhone.TAG) as FPhone).onPhoneSelected(it)
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "Connected")
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, "GoogleApiClient is suspended with cause code: $cause")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        Log.d(TAG, "GoogleApiClient failed to connect: $result")
    }

    override fun getCountryCodes(current: String) {
        // Countries come in the language LocaleHelper reports. A null response or null data opens
        // nothing, and a failed call is silent.
        callAPI(NetworkManager.REGISTRATION.getAllCountries(LocaleHelper.getDefaultLanguage()),
            { countriesResponse: CountriesResponse? ->
                countriesResponse?.data?.let { countries ->
                    countryCodeResults.launch(intentCountryCodeOptionsActivity(current, countries))
                }
            },
            { })
    }

    override fun onPhoneConfirmed(phone: PhoneNumber) {
        showFragment3(this, FNewPasscode.newInstance(phone), binding.frame.id, FNewPasscode.TAG)
    }

    /**
     * A failed request leaves no code to wait for, so the flow goes back to the phone screen.
     */
    override fun initPasscodeRecovery(phone: PhoneNumber) {
        // Success needs no action here.
        callAPI(NetworkManager.PASSWORD_RECOVERY.initiateByPhone(phoneRequest(phone)), { }, {
            longToast(R.string.global_generic_error_message)
            // Popping with a null name and INCLUSIVE clears every back stack entry, leaving only
            // fragments that were not added through the back stack.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        })
    }

    /**
     * otp is the "XXX-XXX" code received after initPasscodeRecovery. The confirmation replaces the
     * whole back stack, so back cannot return to a used code.
     */
    override fun onSmsConfirmed(phone: PhoneNumber, otp: String, passcode: String, onError: () -> Unit) {
        // The body is phoneRequest plus two fields:
        // {"phone":{"callingCode":…,"phoneNumber":…},"token":otp,"password":passcode}.
        val request = phoneRequest(phone).apply {
            addProperty("token", otp)
            addProperty("password", passcode)
        }
        callAPI(NetworkManager.PASSWORD_RECOVERY.completeByPhone(request), {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The success screen is added after the stack is cleared, so it is the one left
            // showing.
            showFragment3(this, FPasscodeChanged.newInstance(), binding.frame.id, FPasscodeChanged.TAG, false)
        }, {
            // On failure the calling fragment's onError runs, and the stack is left as it was.
            onError()
        })
    }

    override fun finishProcess() {
        finish()
    }

    /**
     * Both recovery calls share this nested phone object, so the server sees the same number in
     * each step.
     */
    private fun phoneRequest(phone: PhoneNumber) = JsonObject().apply {
        add("phone", JsonObject().apply {
            addProperty("callingCode", phone.callingCode)
            addProperty("phoneNumber", phone.phoneNumber)
        })
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so TAG ends in .Companion; in this file
         * it is used only as a log tag.
         */
        val TAG = javaClass.canonicalName as String
    }
}
