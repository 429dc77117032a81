/*
 * Runs the login flow. If the intent carries a UserSession, the activity goes straight to a
 * fingerprint or passcode screen; otherwise it shows FPhone and, on older Android versions, offers
 * a phone-number hint picker. The fragments call back through OnLoginInteractionListener, and
 * login and OTP calls go through AuthWrapper. AuthWrapper's success, error and OTP-required
 * callbacks lead to onUserAcquired, onUserNotAcquired and onOTPRequired. On success the passcode
 * is encrypted, fingerprint login may be offered once, and a UserSession is built and stored
 * before MainActivity opens and this activity finishes.
 */
package com.garvira.gazoo.ui.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import com.github.leonardoxh.keystore.CipherStorageFactory
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.core.colorStatusBar
import com.garvira.core.showAlertDialog
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.registation.CountriesResponse
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.ALoginBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.AuthWrapper
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.clearReferralInfo
import com.garvira.gazoo.utils.getFingerprintPref
import com.garvira.gazoo.utils.getHasAskedFingerprintPref
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.utils.intentCheckEmailActivity
import com.garvira.gazoo.utils.intentCountryCodeOptionsActivity
import com.garvira.gazoo.utils.intentForgotPasscodeActivity
import com.garvira.gazoo.utils.intentHomepageActivity
import com.garvira.gazoo.utils.intentMainActivity
import com.garvira.gazoo.utils.setAccountCreationDate
import com.garvira.gazoo.utils.setFingerprintPref
import com.garvira.gazoo.utils.setHasAskedFingerprintPref
import com.garvira.gazoo.utils.setReferralCodePref
import com.garvira.gazoo.utils.setReferralInfoPref
import com.garvira.gazoo.utils.setUserPref
import com.garvira.gazoo.utils.updateAnalyticsId
import java.util.Locale
import org.jetbrains.anko.longToast
import org.jetbrains.anko.toast

/**
 * Acts as the GoogleApiClient callback target for the hint picker and as the listener through
 * which the login fragments report phone, passcode, OTP and blocked-user events.
 */
class ALogin : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, BaseLoginFragment.OnLoginInteractionListener {
    /**
     * Points the base activity at the fragment container, the same frame every fragment here is
     * shown in.
     */
    override fun internetLayoutToShow(): Int? = binding.frame.id

    /**
     * After the base logout steps run, the homepage activity is opened on top.
     */
    override fun triggerLogOut() {
        super.triggerLogOut()
        startActivity(intentHomepageActivity())
    }

    /**
     * Built only on the no-user path in onCreate, so it stays null when a UserSession is passed
     * in, and requestPhoneNumber then does nothing.
     */
    private var mCredentialsApiClient: GoogleApiClient? = null
    private lateinit var binding: ALoginBinding

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val countryCodeResults = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The picker returns the chosen Country as a serializable extra under this key, and it
            // is handed to the FPhone found by its tag.
            data?.getSerializableExtra("key_option_selected")?.let { selected ->
                val selectedCountry = selected as Country
                val fPhone = supportFragmentManager.findFragmentByTag(FPhone.TAG) as FPhone
                fPhone.onCountryCodeSelected(selectedCountry)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ALoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        colorStatusBar(this, binding.root, R.color.colorPrimary)

        // The "key_user" extra chooses the path: a known user skips the phone step entirely.
        val userPreSelected = intent?.getSerializableExtra("key_user") as UserSession?
        if (userPreSelected != null) {
            // Both conditions must hold. For example, with the fingerprint preference on but no
            // strong biometric enrolled, canAuthenticate does not return BIOMETRIC_SUCCESS, so the
            // passcode screen is shown instead.
            if (getFingerprintPref()
                && BiometricManager.from(applicationContext)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                useFingerprint(userPreSelected.firstName, userPreSelected.phone)
            } else {
                usePasscode(userPreSelected.firstName, userPreSelected.phone)
            }
        } else {
            // No user passed in: ask for the phone number first
            mCredentialsApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
            // After recreation the fragment manager restores FPhone itself, so adding it again
            // only happens on a fresh start.
            if (savedInstanceState == null) showFragment(FPhone.newInstance(), binding.frame.id, FPhone.TAG, false)

            // The hint picker is requested only below Android 13 (TIRAMISU, API 33).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestPhoneNumber()
            }
        }


    }

    override fun usePasscode(userName: String, userPhone: PhoneNumber) {
        showFragment(
            FPasscode.newInstance(userName, userPhone),
            binding.frame.id,
            FPasscode.TAG,
            false
        )
    }

    override fun useFingerprint(userName: String, userPhone: PhoneNumber) {
        showFragment(
            FFingerprint.newInstance(userName, userPhone),
            binding.frame.id,
            FFingerprint.TAG,
            false
        )
    }

    /**
     * Builds a hint request for phone-number identifiers with a cancel button. The picker result
     * comes back to onActivityResult under request code 3000.
     */
    private fun requestPhoneNumber() {
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()
            )
            .setPhoneNumberIdentifierSupported(true)
            .build()
        mCredentialsApiClient?.let {
            val intent = Auth.CredentialsApi.getHintPickerIntent(it, hintRequest)
            try {
                startIntentSenderForResult(intent.intentSender, 3000, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                // A launch failure is reported three ways: recorded to Crashlytics, shown as a
                // generic toast and logged.
                FirebaseCrashlytics.getInstance().recordException(e)
                toast(R.string.global_generic_error_message)
                Log.e(TAG, "Could not start hint picker Intent", e)
            }
        }
    }

    /**
     * Fetches the country list in the app's default language and opens the country-code picker
     * with the current code. An error, a null response or null data opens nothing, because the
     * error callback is empty.
     */
    override fun getCountryCodes(current: String) {
        callAPI(this,
            NetworkManager.REGISTRATION.getAllCountries(LocaleHelper.defaultLanguage),
            { countriesResponse: CountriesResponse? ->
                countriesResponse?.let {
                    it.data?.let { countries ->
                        countryCodeResults.launch(
                            intentCountryCodeOptionsActivity(
                                current,
                                countries
                            )
                        )
                    }
                }
            },
            { })
    }

    /**
     * No user name is known on this path, so the passcode screen receives null together with the
     * confirmed phone.
     */
    override fun onUsernameConfirmed(phone: PhoneNumber) {
        showFragment(FPasscode.newInstance(null, phone),
            binding.frame.id, FPasscode.TAG, true)
    }

    override fun onForgotPasscode() {
        startActivity(intentForgotPasscodeActivity())
    }

    /**
     * Hides the login logo and replaces the screen with the blocked-user fragment, registered
     * under the passcode tag.
     */
    override fun onUserBlocked(userName: String) {
        setVisibleOrGone(binding.vLogoLogin, false)
        showFragment(FBlockedUser.newInstance(userName),
            binding.frame.id, FPasscode.TAG, false, true)
    }

    /**
     * Passes the token, phone and passcode on so the SMS fragment can finish verification and call
     * back into onOTPVerified.
     */
    private fun onOTPRequired(accessToken: String, phone: PhoneNumber, passCode: String) {
        showFragment(
            Fsms.newInstance(accessToken, phone, passCode),
            binding.frame.id, Fsms.TAG, true)
    }

    /**
     * It is called when the otp code is verified and the user is logged in
     */
    override fun onOTPVerified(accessToken: String, phone: PhoneNumber, passCode: String) {
        // Loads user details with the verified token. If another OTP is demanded, the third
        // callback shows the SMS screen again with the new token.
        AuthWrapper(this).getUserDetails(accessToken,
            {
            onUserAcquired(it, passCode) }, {
                // Errors other than EMAIL_NOT_VERIFIED are shown as a long toast.
                onUserNotAcquired(it, { error -> longToast(error) })
            }, {
                onOTPRequired(it, phone, passCode)
            })
    }

    /**
     * Shared success path for passcode login and OTP verification; it always ends in
     * onLoadUserInfo.
     */
    private fun onUserAcquired(userData: UserDetailsResponse?, passcode: String) {
        logActionSuccess(AnalyticsEvent.ActionName.LOGIN, AnalyticsEvent.EventContext.LOGIN)
        val cipherStorageAndroidKeystoreAesCbc =
            CipherStorageFactory.newInstance(applicationContext)
        // Stores the passcode under "PREF_PASSWORD" in keystore-backed cipher storage.
        cipherStorageAndroidKeystoreAesCbc.encrypt("PREF_PASSWORD", passcode)
        // The fingerprint offer appears only when fingerprint login is off, the user was never
        // asked before, and strong biometrics are available.
        if (!getFingerprintPref()
            && !getHasAskedFingerprintPref()
            && BiometricManager.from(applicationContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
        ) {
            showAlertDialog(
                getStringCustom(R.string.login_fingerprint_android_prompt_permission_title),
                getStringCustom(R.string.login_fingerprint_android_prompt_permission_message),
                getStringCustom(R.string.OK),
                {
                    this@ALogin.setFingerprintPref(true)
                    onLoadUserInfo(userData)
                },
                getStringCustom(R.string.global_buttons_not_allow),
                {
                    this@ALogin.setFingerprintPref(false)
                    onLoadUserInfo(userData)
                })
            // Set as soon as the dialog is shown, not when a button is pressed, so the offer
            // appears at most once whatever the answer.
            setHasAskedFingerprintPref(true)
        } else {
            onLoadUserInfo(userData)
        }
    }

    /**
     * A null error is ignored. Any other error goes either to the email-check screen or to the
     * caller's onError.
     */
    private fun onUserNotAcquired(error: String?, onError: (String) -> Unit) {
        error?.let {
            if (it.contains("EMAIL_NOT_VERIFIED")) {
                // The access token is the error text with the marker removed. For example,
                // "EMAIL_NOT_VERIFIEDabc123" yields "abc123".
                val accessToken = it.replace("EMAIL_NOT_VERIFIED", "")
                // Uses the stored user's email, or an empty string when none is stored, and
                // finishes so the back button does not return to login.
                startActivity(intentCheckEmailActivity(
                    getUserPref(this)?.email ?: "", accessToken))
                finish()
            } else {
                onError(it)
            }
        }
    }

    /**
     * If the response or its data is null, nothing happens and the user stays on the current login
     * screen.
     */
    private fun onLoadUserInfo(userData: UserDetailsResponse?) {
        userData?.data?.let { user ->
            updateAnalyticsId(user.analyticsId)
            val referralCode = user.referralCode
            val referralInfo = user.referralInfo
            // A referral code stores both the code and the info; without a code, any earlier
            // referral info is cleared.
            if (referralCode != null) {
                setReferralCodePref(referralCode)
                setReferralInfoPref(referralInfo)
            } else {
                clearReferralInfo()
            }
            setAccountCreationDate(user.createdAt)

            // The country name comes from the ISO code through Locale. For example, "PT" gives
            // "Portugal" in an English default locale. The document, subdivision and activity
            // lists are left empty.
            val country = Country(
                Locale("", user.addressCountry).displayCountry,
                user.addressCountry,
                user.phone.callingCode,
                true,
                arrayListOf<Nationality.Document>(),
                arrayListOf<String>(),
                arrayListOf<CountrySubdivision>(),
                arrayListOf<ProductionActivity>()
            )

            // Arguments are positional, so their order must match UserSession's constructor.
            val userSession = UserSession(
                user.flags.test,
                user.id,
                user.cvl,
                user.phone,
                user.email,
                LocaleHelper.defaultLanguage,
                country,
                user.firstName,
                user.nationality,
                user.flags.activated,
                KYCStatus.fromString(user.kycStatus),
                ProofOfAddressStatus.fromString(user.proofOfAddressStatus),
                user.flags.cardEligible,
                user.flags.hasCard,
                user.fullLegalName,
                user.taxNumber,
                user.isUAB,
                user.hasSourceOfFunds,
                user.hasCrowdfunding,
                "${user.addressLine1} ${user.addressLine2 ?: ""}",
                user.city,
                user.paymentAccountNumber,
                user.birthDate,
                user.useExternalKYC,
                user.userEntity,
                user.crowdfundingKnowledge,
                user.createdAt,
                user.featureTag,
                user.flags.isProofOfIdExpiringSoon
            )
            // The session is stored before remote configuration is started and its context
            // updated. The activity then finishes so back navigation skips login.
            setUserPref(userSession)
            RemoteConfigUnleash.start(this)
            RemoteConfigUnleash.updateUnleashContext(this)
            startActivity(intentMainActivity())
            finish()
        }
    }

    /**
     * The three GoogleApiClient callbacks only log; the hint picker does not wait for a
     * connection.
     */
    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "Connected")
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, "GoogleApiClient is suspended with cause code: $cause")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        Log.d(TAG, "GoogleApiClient failed to connect: $result")
    }

    /**
     * Handles only request code 3000 from requestPhoneNumber. A cancelled picker or missing data
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3000 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    credential?.let {
                        val fPhone = supportFragmentManager.findFragmentByTag(FPhone.TAG) as FPhone
                        fPhone.onPhoneSelected(it)
                    }

                }
            }
        }
    }

    override fun attemptLoginCall(phone: PhoneNumber, passCode: String,
                                  onError: (String) -> Unit) {
        // The login identifier is the calling code followed directly by the number. For example,
        // "351" and "912345678" give "351912345678".
        AuthWrapper(this).login("${phone.callingCode}${phone.phoneNumber}", passCode, {
            onUserAcquired(it, passCode)
        }, {
            onUserNotAcquired(it, onError)
        }, {
            onOTPRequired(it, phone, passCode)
        })
    }

    /**
     * Success is ignored; only a non-null error is shown, as a long toast.
     */
    override fun onResendCode(accessToken: String) {
        AuthWrapper(this).requestTwoFactorAuth(accessToken,
            {},
            { error -> if (error != null) longToast(error) })
    }

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this name ends in
         * ".Companion".
         */
        val TAG = javaClass.canonicalName as String
    }
}
