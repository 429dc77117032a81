/*
 * Provides the common base for registration screens, which binds each fragment to its host
 * activity when it attaches. onAttach requires the host to implement
 * OnRegistrationInteractionListener and NavigationCoordinator and to be a FragmentActivity, and
 * throws NotImplementedError if any of these is missing. The fragment then calls the listener's
 * methods to do work and the coordinator's methods to move between screens. The companion object
 * holds the registration form, token, referral code and user id as static state, so every subclass
 * reads and writes the same values.
 */
package com.garvira.gazoo.ui.registration

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.DeviceDetails
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.RegistrationForm
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel

abstract class BaseRegistrationFragment : BaseFragment() {

    /* Parent interface */
    lateinit var listener: OnRegistrationInteractionListener

    /**
     * Assigned in onAttach from the same host object as listener, so reading either field before
     * the fragment attaches throws UninitializedPropertyAccessException.
     */
    lateinit var coordinator: NavigationCoordinator

    /* all registration fragments share the same activity-scoped ViewModel */
    lateinit var sharedViewModel: StpRegistrationViewModel

    /* can be overridden by subclasses to name the fragment */
    open fun getFragmentTag(): String = ""

    /**
     * These fields are static, so a value one screen writes is seen by the next screen and
     * survives fragment recreation. It is lost when the process ends.
     */
    companion object {
        /* kept in the companion object so the registration form lives for the whole process */
        var mRegistrationForm = RegistrationForm()
        /**
         * lateinit, so it must be assigned before any fragment reads it, or the read throws.
         */
        lateinit var mRegistrationToken: String
        /**
         * Both default to the empty string until something sets them.
         */
        var deepLinkingReferralCode: String = ""
        var userId: String = ""
    }

    /**
     * The three checks run in order: listener first, then the ViewModel, then coordinator. The
     * first one that fails throws, so a host must pass all three before any of these fields can be
     * used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnRegistrationInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnRegistrationInteractionListener")
        }

        // ViewModelProvider is given the activity, so every fragment attached to that activity
        // gets the same StpRegistrationViewModel instance.
        context.let {
            if (it is FragmentActivity) {
                sharedViewModel = ViewModelProvider(it).get(StpRegistrationViewModel::class.java)
            } else {
                throw NotImplementedError("$context must be a FragmentActivity")
            }
        }

        if (context is NavigationCoordinator) {
            coordinator = context
        } else {
            throw NotImplementedError("$context must implement NavigationCoordinator")
        }
    }

    /**
     * Calls receive the token and form as explicit arguments, and report results through the
     * onSuccess and onError lambdas.
     */
    interface OnRegistrationInteractionListener : OnFragmentInteractionListener {
        fun callRegisterUserDetails(registrationToken: String, registrationForm: RegistrationForm, passcode: String, onError: () -> Unit)

        fun callWaitingList(registrationToken: String, registrationForm: RegistrationForm)

        fun callVerifyPhone(registrationToken: String, tokenInserted: String, onSuccess: () -> Unit, onError: () -> Unit)

        fun callValidateReferralCode(registrationToken: String, referralCode: String, onSuccess: () -> Unit, onError: () -> Unit)

        /**
         * isResend tells the host whether this call repeats a send for the same number.
         */
        fun callAddPhoneNumber(
            registrationToken: String,
            phoneNumber: PhoneNumber,
            isResend: Boolean,
            onSuccess: () -> Unit,
            onError: () -> Unit
        )

        fun callAddEmail(email: String, onSuccess: (String) -> Unit, onError: () -> Unit)

        fun getCountryCodes(current: String)

        fun getCountries(current: String)

        /**
         * Grabs the list of nationalities.
         */
        fun getNationalities(current: String)

        fun optSuccessful()

        fun configHeader(showBack: Boolean, showCancel: Boolean)

        fun showNationalityPicker(current: String?)

        fun showBirthEntityPicker(current: String?)

        fun setRegistrationCountry(country: Country)

        fun showStatePicker(current: String?)

        fun nextUserDetailsRegistrationScreen()

        fun showOccupationalAreaPicker(current: String?)

        fun onAddedToWaitingList()

        fun onBindingDevice(device: DeviceDetails)

        fun onSkipBinding()
    }

    interface NavigationCoordinator {
        fun showUserRootsScreen()

        fun showAddressScreen()

        fun showSTPAddressScreen()

        fun showUserInfoScreen()

        fun showEmail(isUAB: Boolean)

        fun showMultipleCurrencyScreen()

        fun showCountryUnavailableScreen()

        fun showPasscodeScreen()

        fun showReferralScreen()

        fun showUserBasicInfoScreen()

        fun showDetailedUserNameScreen()

        fun showOccupationBankScreen()

        /**
         * Shows any BaseRegistrationFragment passed in, not a fixed destination.
         */
        fun showScreen(baseRegistrationFragment: BaseRegistrationFragment)
    }
}
