/*
 * Runs a multi-step sign-up inside one fragment container. It picks the first screen from a
 * feature flag and two static referral values, then swaps fragments as each step's callbacks
 * arrive and sends each step's data to registration endpoints through callAPI. Option pickers run
 * as separate activities. Their results go either back into the matching fragment, found by tag,
 * or into a shared StpRegistrationViewModel. After the country step, a navigator chosen by the
 * registration country sets the order of the detail screens and falls through to the passcode
 * screen when it runs out. The final submission goes through the view model, then a login, device
 * binding and a hand-off to KYC, which needs mEmail and mNationality.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.JsonObject
import com.garvira.core.colorStatusBar
import com.garvira.core.showFragment
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.DeviceDetails
import com.garvira.gazoo.data.models.ListOption
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.data.models.RegistrationForm
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.managers.getAnalyticsHeader
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.ActivityWithStepsBarBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.registration.navigators.RegularSignupNavigator
import com.garvira.gazoo.ui.registration.navigators.STPSignupNavigator
import com.garvira.gazoo.ui.registration.navigators.UserDetailsSignupNavigator
import com.garvira.gazoo.ui.registration.stp.FSTPAddress
import com.garvira.gazoo.ui.registration.stp.FSTPBirthInfo
import com.garvira.gazoo.ui.registration.stp.FSTPName
import com.garvira.gazoo.ui.registration.stp.FSTPOccupationBank
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.AuthWrapper
import com.garvira.gazoo.utils.CollectionsUtils
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.intentCountryCodeOptionsActivity
import com.garvira.gazoo.utils.intentCountryOptionsActivity
import com.garvira.gazoo.utils.intentHomepageActivity
import com.garvira.gazoo.utils.intentKYCActivity
import com.garvira.gazoo.utils.intentOptionsPickerActivity
import com.garvira.gazoo.widgets.StepBar
import org.jetbrains.anko.longToast

/**
 * The step bar, the registration fragments' interaction listener and their navigation coordinator
 * all point at this activity, so fragments reach the network and each other only through the
 * methods below.
 */
class ARegistration : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, StepBar.OnStepBarInteractionListener,
        BaseRegistrationFragment.OnRegistrationInteractionListener,
        BaseRegistrationFragment.NavigationCoordinator {

    /**
     * Assigned in onCreate before anything else reads it; internetLayoutToShow and every
     * showFragment call use binding.frame.id as the single content container.
     */
    internal lateinit var binding: ActivityWithStepsBarBinding
    /**
     * Created lazily with the activity as owner, so fragments that ask ViewModelProvider for this
     * class with the activity as owner get this same instance and share its LiveData fields.
     */
    private val sharedViewModel: StpRegistrationViewModel by lazy {
        ViewModelProvider(this).get(StpRegistrationViewModel::class.java)
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity is started. findFragmentByTag returns null when no fragment carries that
     * tag, so the phone fragment must still be attached under FPhone.TAG when a selected country
     * comes back under "key_option_selected".
     */
    private val countryCodeResults = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val country = it as Country
                val currentFragment: FPhone = supportFragmentManager.findFragmentByTag(FPhone.TAG) as FPhone
                currentFragment.onCountryCodeSelected(country)
            }
        }
    }


    /**
     * Same flow as the country-code launcher, but the chosen country goes to the fragment
     * registered under FCountry.TAG; launched from getCountries.
     */
    private val countryResults = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val country = it as Country
                val currentFragment: FCountry = supportFragmentManager.findFragmentByTag(FCountry.TAG) as FCountry
                currentFragment.onCountrySelected(country)
            }
        }
    }

    /**
     * Launched from getNationalities; the chosen country goes to the fragment under FUserInfo.TAG.
     */
    private val nationalityResult = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val country = it as Country
                val currentFragment: FUserInfo = supportFragmentManager.findFragmentByTag(FUserInfo.TAG) as FUserInfo
                currentFragment.onNationalitySelected(country)
            }
        }
    }

    /**
     * Instead of reaching into a fragment, the chosen country is written to the shared view model
     * as a display name plus its code. postValue delivers asynchronously, so observers see both
     * values on a later main-thread pass.
     */
    private val stpNationalityResult = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val country = it as Country

                sharedViewModel.nationality.postValue(country.name)
                sharedViewModel.nationalityId.postValue(country.countryCode)
            }
        }
    }

    /**
     * Stores the picked option's display name and identifier in the birthEntity pair of view model
     * fields; launched from showBirthEntityPicker.
     */
    private val birthEntityResult = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val option = it as ListOption

                sharedViewModel.birthEntity.postValue(option.displayName)
                sharedViewModel.birthEntityId.postValue(option.identifier)
            }
        }
    }

    /**
     * Stores the picked subdivision in the state pair of view model fields; launched from
     * showStatePicker.
     */
    private val subdivisionResult = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val option = it as ListOption

                sharedViewModel.state.postValue(option.displayName)
                sharedViewModel.stateId.postValue(option.identifier)
            }
        }
    }

    /**
     * Stores the picked production activity in the industry pair of view model fields; launched
     * from showOccupationalAreaPicker.
     */
    private val industryResult = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getSerializableExtra("key_option_selected")?.let {
                val option = it as ListOption

                sharedViewModel.industry.postValue(option.displayName)
                sharedViewModel.industryId.postValue(option.identifier)
            }
        }
    }

    /**
     * Reads binding, so this is only valid after onCreate has inflated the layout.
     */
    override fun internetLayoutToShow(): Int {
        return binding.frame.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads back what onSaveInstanceState wrote under the same keys; on a first launch
        // savedInstanceState is null and both fields stay null.
        mEmail = savedInstanceState?.getString("mEmail")
        mNationality = savedInstanceState?.getString("mNationality")

        binding = ActivityWithStepsBarBinding.inflate(layoutInflater)

        setContentView(binding.root)
        colorStatusBar(this, binding.root, com.garvira.gazoo.R.color.colorPrimary)

        // Only the null case is handled here, as a generic error toast. The picker methods further
        // down observe the same LiveData for non-null values.
        sharedViewModel.countryRequest.observe(this) {
            if (it == null) {
                longToast(com.garvira.gazoo.R.string.error_occurred)
            }
        }
        var isFeatureActive: Boolean = checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG);
        Log.e("FF", "FEATURE FLAG: " + isFeatureActive)

        // With the flag on, the email screen comes first only when both static referral values are
        // set. Every other combination starts on the referral code screen. For example, UAB null
        // with a code present gives the referral screen, both present give email, and a null code
        // gives the referral screen.
        if (isFeatureActive) {


            if (GazooApp.KEY_REFERALCODE_UAB == null && GazooApp.KEY_REFERALCODE != null) {
                showFragment(FReferralCode.newInstance(), binding.frame.id, FEmail.TAG, false)
            } else if (GazooApp.KEY_REFERALCODE_UAB != null && GazooApp.KEY_REFERALCODE != null) {  // uab
                showFragment(FEmail.newInstance(), binding.frame.id, FEmail.TAG, false)
            } else {
                showFragment(FReferralCode.newInstance(), binding.frame.id, FEmail.TAG, false)
            }


        } else {
            // With the flag off, the flow always starts on the email screen.
            showFragment(FEmail.newInstance(), binding.frame.id, FEmail.TAG, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigator is built with this activity, so the reference is dropped when the activity
        // goes away.
        userDetailsSignupNavigator = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match the ones read back in onCreate; mEmail is needed later by onSkipBinding.
        outState.putString("mEmail", mEmail)
        outState.putString("mNationality", mNationality)
    }

    /**
     * Set in showUserInfoScreen. While it is null, stepBack and nextScreen calls are skipped
     * through the safe calls, and callRegisterUserDetails sends no details payload.
     */
    private var userDetailsSignupNavigator: UserDetailsSignupNavigator? = null
    /**
     * Filled from the registration result before login and restored after recreation;
     * onSkipBinding asserts it is non-null.
     */
    var mEmail: String? = null
    var mNationality: String? = null

    override fun configHeader(showBack: Boolean, showCancel: Boolean) {
        // The title is empty, and this activity is passed as listener, so back and cancel taps
        // arrive at onStepBack and onCancelProgress.
        binding.stepsBar.configView(showBack, "", showCancel, this)
    }

    override fun onCancelProgress() {
        // Cancelling leaves sign-up for the home page; finish keeps Back from returning to a
        // half-done registration.
        startActivity(intentHomepageActivity())
        finish()
    }

    override fun onStepBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // When a screen can be popped, the navigator steps back first, so its position matches the
        // screen that reappears. Both branches clear the static referral values, so leaving any
        // step resets the state that onCreate and callAddEmail read.
        if (supportFragmentManager.backStackEntryCount > 0) {
            userDetailsSignupNavigator?.stepBack()
            supportFragmentManager.popBackStack()
            GazooApp.KEY_REFERALCODE_UAB = null
            GazooApp.KEY_REFERALCODE = null
        } else {
            // Nothing on the back stack, so the default Back handling applies to the activity
            // itself.
            super.onBackPressed()
            GazooApp.KEY_REFERALCODE_UAB = null
            GazooApp.KEY_REFERALCODE = null
        }
    }

    override fun onAddedToWaitingList() {
        // Back and cancel are hidden before the waiting list screen is shown.
        configHeader(false, false)

        showFragment(FWaitingList.newInstance(), binding.frame.id, FWaitingList.TAG)
    }

    /**
     * The Google API client callbacks only log; no step of the flow depends on them.
     */
    override fun onConnected(connectionHint: Bundle?) {
        Log.d(TAG, "Connected")
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, "GoogleApiClient is suspended with cause code: $cause")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        // A connection to Google APIs could not be established; the failure is only logged
        Log.d(TAG, "GoogleApiClient failed to connect: $result")
    }

    /**
     * The body asks the server not to send a verification email and carries the static UAB
     * referral value alongside the address.
     */
    override fun callAddEmail(email: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        val requestBody = JsonObject().apply {
            addProperty("email", email)
            addProperty("sendEmailVerificationEmail", false)
            addProperty("uabUser", GazooApp.KEY_REFERALCODE_UAB)
        }
        // The analytics header is obtained first and the request is sent from its callback. The
        // language comes from LocaleHelper, and the account type is fixed to "PERSONAL". Results
        // go to the two callback classes, which also receive this activity.
        getAnalyticsHeader(this) { header ->
            callAPI(
                    this,
                    NetworkManager.REGISTRATION.addEmailRegistration(header, LocaleHelper.defaultLanguage, "PERSONAL", requestBody),
                    AddEmailResponseCallback(onSuccess, this),
                    AddEmailErrorCallback(onError, this)
            )
        }
    }

    override fun callAddPhoneNumber(registrationToken: String, phoneNumber: PhoneNumber, isResend: Boolean, onSuccess: () -> Unit, onError: () -> Unit) {

        // The calling code and number travel separately inside a nested "phone" object, not as one
        // string.
        val requestBody = JsonObject().apply {
            add("phone", JsonObject().apply {
                addProperty("callingCode", phoneNumber.callingCode)
                addProperty("phoneNumber", phoneNumber.phoneNumber)
            })
        }

        // The caller's success callback runs first. The OTP screen opens only on a first send, so
        // a resend from the OTP screen does not push another copy of it.
        callAPI(
                this,
                NetworkManager.REGISTRATION.addPhoneNumber(registrationToken, requestBody),
                {
                    onSuccess()
                    if (!isResend) {
                        showOtpScreen()
                    }
                },
                { onError() }
        )
    }

    /**
     * Only the entered code is sent, with the registration token identifying the session. Any
     * navigation after verification is left to the caller's callbacks.
     */
    override fun callVerifyPhone(registrationToken: String, tokenInserted: String, onSuccess: () -> Unit, onError: () -> Unit) {

        val requestBody = JsonObject().apply {
            addProperty("token", tokenInserted)
        }

        callAPI(
                this,
                NetworkManager.REGISTRATION.verifyPhoneNumber(registrationToken, requestBody),
                { onSuccess() },
                { onError() }
        )
    }

    /**
     * Same request pattern as phone verification; the referral code is checked against the
     * registration token's session.
     */
    override fun callValidateReferralCode(registrationToken: String, referralCode: String, onSuccess: () -> Unit, onError: () -> Unit) {

        val requestBody = JsonObject().apply {
            addProperty("referralCode", referralCode)
        }

        callAPI(
                this,
                NetworkManager.REGISTRATION.validateReferralCode(registrationToken, requestBody),
                { onSuccess() },
                { onError() }
        )
    }

    /**
     * Each picker first downloads the full country list and then launches its picker with it. If
     * the download fails, getCountriesList's empty error handler means no picker opens at all.
     */
    override fun getCountryCodes(current: String) {
        getCountriesList {
            countryCodeResults.launch(
                    intentCountryCodeOptionsActivity(
                            current,
                            it
                    )
            )
        }
    }

    /**
     * Uses the generic country picker with a localized "select country" title; the result returns
     * through countryResults.
     */
    override fun getCountries(current: String) {
        getCountriesList {
            countryResults.launch(
                    intentCountryOptionsActivity(
                            getStringCustom(R.string.global_select_country),
                            current,
                            it
                    )
            )
        }
    }

    /**
     * Only countries with at least one supported document are offered. A country whose
     * supportedDocuments is null or empty is dropped before the list is wrapped in a new ArrayList
     * for the intent.
     */
    override fun getNationalities(current: String) {
        getCountriesList {
            val filterList = it.filter {
                !it.supportedDocuments.isNullOrEmpty()
            }

            nationalityResult.launch(
                    intentCountryOptionsActivity(
                            getStringCustom(R.string.kyc_selectNationality),
                            current,
                            ArrayList(filterList)
                    )
            )
        }
    }

    /**
     * Same document filter as getNationalities, but the choice is written to the shared view model
     * through stpNationalityResult instead of a fragment.
     */
    override fun showNationalityPicker(current: String?) {
        getCountriesList {
            val filterList = it.filter {
                !it.supportedDocuments.isNullOrEmpty()
            }

            stpNationalityResult.launch(
                    intentCountryOptionsActivity(
                            getStringCustom(R.string.kyc_selectNationality),
                            current,
                            ArrayList(filterList)
                    )
            )
        }
    }

    /**
     * The picker opens only once countryRequest holds a non-null country whose subdivisions
     * convert to a non-null list. LiveData delivers its current value to a new active observer
     * immediately, so an already loaded country opens the picker right away. The callback stays
     * tied to this activity's lifecycle and runs again for later values.
     */
    override fun showBirthEntityPicker(current: String?) {
        sharedViewModel.countryRequest.observe(this) {
            if (it != null) {
                val viewList = CollectionsUtils.convertSubdivisionsToListItemArray(it.subdivisions)
                if (viewList != null) {
                    birthEntityResult.launch(
                            intentOptionsPickerActivity(
                                    getStringCustom(R.string.form_stp_birth_state),
                                    sharedViewModel.state.value.toString(),
                                    viewList
                            )
                    )
                }
            }
        }
    }

    /**
     * Same flow as the birth entity picker, but the subdivisions pass through StatePickerFilter
     * and the result lands in the state fields.
     */
    override fun showStatePicker(current: String?) {
        sharedViewModel.countryRequest.observe(this) {
            if (it != null) {
                val viewList = CollectionsUtils.convertSubdivisionsToListItemArray(it.subdivisions, StatePickerFilter)
                if (viewList != null) {
                    subdivisionResult.launch(
                            intentOptionsPickerActivity(
                                    getStringCustom(R.string.form_stp_state),
                                    sharedViewModel.state.value.toString(),
                                    viewList
                            )
                    )
                }
            }
        }
    }

    /**
     * Same flow, built from the country's production activities; the preselected text comes from
     * the current industry value.
     */
    override fun showOccupationalAreaPicker(current: String?) {
        sharedViewModel.countryRequest.observe(this) {
            if (it != null) {
                val viewList = convertProductionAreaToListItemArray(it.productionActivities)
                if (viewList != null) {
                    industryResult.launch(
                            intentOptionsPickerActivity(
                                    getStringCustom(R.string.form_stp_industry),
                                    sharedViewModel.industry.value.toString(),
                                    viewList
                            )
                    )
                }
            }
        }
    }

    /**
     * A null input yields null, which makes the caller skip the picker. Otherwise each activity
     * becomes a ListOption keyed by its code, with a localized name when one exists.
     */
    private fun convertProductionAreaToListItemArray(items: ArrayList<ProductionActivity>?): ArrayList<ListOption>? {
        return items?.map { item ->
            ListOption(item.code, getProductionAreaName(item))
        }?.let { ArrayList(it) }
    }

    // Uses the localized industry name when a matching string resource exists
    private fun getProductionAreaName(item: ProductionActivity): String {
        // getIdentifier returns 0 when no string resource has that name, so the name supplied with
        // the activity is used instead.
        val resourceId = resources.getIdentifier("business_industry." + item.code, "string", packageName)
        return if (resourceId > 0) {
            getStringCustom(resourceId)
        } else {
            item.name
        }
    }

    /**
     * onSucceed gets the country whose code equals current exactly, or null when none does. If the
     * request fails, nothing is called.
     */
    internal fun getMatchingCountry(current: String, onSucceed: (Country?) -> Unit) {
        getCountriesList(MatchingCountryCallback(onSucceed, current))
    }

    /**
     * Shared by every country-based picker and getMatchingCountry. The error handler is empty, so
     * on failure onSucceed is never called and callers receive no signal.
     */
    private fun getCountriesList(onSucceed: (ArrayList<Country>) -> Unit) {
        callAPI(this,
                NetworkManager.REGISTRATION.getAllCountries(LocaleHelper.defaultLanguage),
                CountriesSuccessCallback(onSucceed),
                {
                    // do nothing.
                })
    }

    /**
     * A details payload is built only for the regular navigator. For the STP navigator, or none,
     * null is passed and registerUser gets just the token, passcode, country, referral code and
     * currency.
     */
    override fun callRegisterUserDetails(registrationToken: String, registrationForm: RegistrationForm, passcode: String, onError: () -> Unit) {
        var userDetailsPayload: JsonObject? = null

        if (userDetailsSignupNavigator is RegularSignupNavigator) {
            userDetailsPayload = JsonObject().apply {
                addProperty("firstName", registrationForm.firstName)
                addProperty("lastName", registrationForm.lastName)
                addProperty("birthDate", registrationForm.birthDate)
                addProperty("addressLine1", registrationForm.address)
                addProperty("postalCode", registrationForm.postalCode)
                addProperty("city", registrationForm.city)
                // Countries are sent as their codes, not as objects.
                addProperty("addressCountry", registrationForm.addressCountry.countryCode)
                addProperty("password", passcode)
                addProperty("referralCode", registrationForm.referralCode)
                addProperty("nationality", registrationForm.nationality.countryCode)
                addProperty("currencyAlpha3Code", registrationForm.currencyAlpha3Code)

                // Every preference flag is copied into a nested object; none is derived here.
                add("communicationPreferences", JsonObject().apply {
                    addProperty("otpEmail", registrationForm.communicationPreferences.otpEmail)
                    addProperty("otpSms", registrationForm.communicationPreferences.otpSms)
                    addProperty("marketingEmail", registrationForm.communicationPreferences.marketingEmail)
                    addProperty("marketingSms", registrationForm.communicationPreferences.marketingSms)
                    addProperty("marketingPush", registrationForm.communicationPreferences.marketingPush)
                    addProperty("profileEmail", registrationForm.communicationPreferences.profileEmail)
                    addProperty("profilePush", registrationForm.communicationPreferences.profilePush)
                    addProperty("accountInvestmentEmail", registrationForm.communicationPreferences.accountInvestmentEmail)
                    addProperty("accountInvestmentPush", registrationForm.communicationPreferences.accountInvestmentPush)
                })
            }
        }

        // Read before registerUser runs, so it holds whatever result was stored before this
        // submission, or null, for the comparison in the observer.
        val previousSubmission = sharedViewModel.formSubmission.value
        sharedViewModel.registerUser(registrationToken, passcode, registrationForm.addressCountry.countryCode, registrationForm.referralCode, registrationForm.currencyAlpha3Code, userDetailsPayload)
        // Each call replaces the earlier observer on formSubmission and ignores the result left
        // from a previous submission.
        sharedViewModel.formSubmission.removeObservers(this)
        sharedViewModel.formSubmission.observe(this) {
            if (it == previousSubmission) return@observe
            // On success the analytics event is logged first. Nationality and email are kept for
            // the later KYC hand-off, and then a login is attempted with the returned phone and
            // the same passcode.
            if (it.isSuccess) {
                logActionSuccess(
                        AnalyticsEvent.ActionName.COMPLETE_REGISTRATION, AnalyticsEvent.EventContext.REGISTRATION
                )
                it.getOrNull()?.let {
                    mNationality = it.nationality
                    mEmail = it.email
                    attemptLogin(it.phone, passcode, it.nationality, it.email)
                }
            } else {
                // Failure reports back to the caller and shows the exception message on the UI
                // thread; a message-less exception shows an empty toast.
                runOnUiThread {
                    onError()
                    it.exceptionOrNull()?.let {
                        longToast(it.message ?: "")
                    }
                }
            }
        }
    }

    private fun attemptLogin(phone: PhoneNumber, passCode: String, nationality: String?, email: String) {
        // The login identifier is the calling code followed directly by the number. For example,
        // "44" and "7700900000" give "447700900000".
        AuthWrapper(this).loginOnAuthO(
                phone.callingCode + phone.phoneNumber,
                passCode,
                {
                    // After a successful login the user may save this device; binding or skipping
                    // it goes on to KYC and closes this activity.
                    showBindDeviceScreen()
                },
                {
                    // The error text may be null, in which case no toast is shown.
                    runOnUiThread {
                        it?.let { longToast(it) }
                    }
                })
    }

    /**
     * Only the country of residence is sent. Success shows the waiting list screen, and a failure
     * leaves the user on the current screen.
     */
    override fun callWaitingList(registrationToken: String, registrationForm: RegistrationForm) {
        val json = JsonObject().apply {
            addProperty("addressCountry", registrationForm.countryOfResidence.countryCode)
        }
        callAPI(this, NetworkManager.REGISTRATION.registerUserWaitingList(registrationToken, json), {
            onAddedToWaitingList()
        }, {
            // do nothing.
        })
    }

    /**
     * The cached authentication header from the preceding login is used. A successful save
     * continues exactly like skipping, and a failed one leaves the bind screen in place.
     */
    override fun onBindingDevice(device: DeviceDetails) {

        getCachedAuthenticationHeader { header ->
            val jsonObject = JsonObject().apply {
                addProperty("deviceId", device.deviceId)
                addProperty("deviceName", device.deviceName)
            }

            callAPI(
                    this,
                    NetworkManager.BOUND_DEVICE.saveBoundDevice(header, jsonObject),
                    { onSkipBinding() },
                    { }
            )
        }

    }

    override fun onSkipBinding() {
        // mEmail must be set by now, either from the registration result or restored from saved
        // state. finish removes sign-up from the back stack once KYC starts.
        startActivity(intentKYCActivity(mNationality, mEmail!!, false))
        finish()
    }

    override fun optSuccessful() {
        // After a successful OTP step the country screen replaces the content.
        showFragment(FCountry.newInstance(), binding.frame.id, FCountry.TAG, false)
    }

    override fun showMultipleCurrencyScreen() {
        showFragment(FCurrency.newInstance(), binding.frame.id, FCurrency.TAG)
    }

    override fun showEmail(isUab: Boolean) {

        // The same flag read in onCreate decides between the email screen and the referral code
        // screen here.
        var isFeatureActive: Boolean = checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG);
        Log.e("FF", "FEATURE FLAG: " + isFeatureActive)
        if (isFeatureActive) {
            showFragment(FEmail.newInstance(), binding.frame.id, FReferralCode.TAG)
        } else{
            showFragment(FReferralCode.newInstance(), binding.frame.id, FReferralCode.TAG)
        }
    }

    override fun showCountryUnavailableScreen() {
        showFragment(FCountryUnavailable.newInstance(), binding.frame.id, FCountryUnavailable.TAG)
    }

    internal fun showOtpScreen() {
        showFragment(FOtp.newInstance(), binding.frame.id, FOtp.TAG)
    }

    private fun showBindDeviceScreen() {
        showFragment(FBindDevice.newInstance(), binding.frame.id, FBindDevice.TAG)
    }

    override fun showReferralScreen() {
        showFragment(FReferralCode.newInstance(), binding.frame.id, FReferralCode.TAG)
    }


    override fun showUserInfoScreen() {
        // A registration country with code "MX" gets the STP navigator, and its code is handed to
        // the view model first. Any other country, or a null mCountry, gets the regular navigator,
        // because null == "MX" is false. The first detail screen is then requested at once.
        userDetailsSignupNavigator = if (mCountry?.countryCode == "MX") {
            sharedViewModel.setCountryId(mCountry?.countryCode!!)
            STPSignupNavigator(this)
        } else {
            RegularSignupNavigator(this)
        }

        nextUserDetailsRegistrationScreen()
    }

    /**
     * Written by setRegistrationCountry during the country step and read only when the navigator
     * is chosen.
     */
    private var mCountry: Country? = null
    override fun setRegistrationCountry(country: Country) {
        mCountry = country
    }

    override fun nextUserDetailsRegistrationScreen() {
        // nextScreen returning false means the navigator has no more screens, so the passcode
        // screen follows. A null navigator yields null, which is not false, so nothing is shown.
        if (userDetailsSignupNavigator?.nextScreen() == false) {
            showPasscodeScreen()
        }
    }

    override fun showUserBasicInfoScreen() {
        showFragment(FUserInfo.newInstance(), binding.frame.id, FUserInfo.TAG)
    }

    override fun showAddressScreen() {
        showFragment(FUserAddress.newInstance(), binding.frame.id, FUserAddress.TAG)
    }

    /**
     * Shows any registration fragment under the tag that the fragment reports for itself.
     */
    override fun showScreen(baseRegistrationFragment: BaseRegistrationFragment) {
        showFragment(baseRegistrationFragment, binding.frame.id, baseRegistrationFragment.getFragmentTag())
    }

    /**
     * This and the next three STP screens only replace the content; nothing here enforces their
     * order.
     */
    override fun showDetailedUserNameScreen() {
        showFragment(FSTPName.newInstance(), binding.frame.id, FSTPName.TAG)
    }

    override fun showUserRootsScreen() {
        showFragment(FSTPBirthInfo.newInstance(), binding.frame.id, FSTPBirthInfo.TAG)
    }

    override fun showOccupationBankScreen() {
        showFragment(FSTPOccupationBank.newInstance(), binding.frame.id, FSTPOccupationBank.TAG)
    }

    override fun showSTPAddressScreen() {
        showFragment(FSTPAddress.newInstance(), binding.frame.id, FSTPAddress.TAG)
    }

    override fun showPasscodeScreen() {
        showFragment(FPasscode.newInstance(), binding.frame.id, FPasscode.TAG)
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the tag is the companion
         * class's canonical name.
         */
        val TAG = this::class.java.canonicalName!!
    }
}
