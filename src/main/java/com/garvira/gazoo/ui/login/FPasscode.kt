/*
 * Runs a four-digit passcode login screen: taps on the dial pad build up the passcode, and four
 * indicator dots show how many digits have been entered. newInstance packs the greeting name and
 * phone number into arguments, which onViewCreated reads before it wires the pad to onClick. The
 * shared mPasscode string drives every branch of onClick, and the key at vN11 switches between the
 * fingerprint action and backspace as digits come and go. On the fourth digit, attemptLogin passes
 * the passcode to the listener, and the reply text decides whether to report a blocked user or
 * show an error. onResume clears any partial entry each time the screen comes back.
 */
package com.garvira.gazoo.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.net.managers.hasConnection
import com.garvira.gazoo.databinding.FLoginPasscodeBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getFingerprintPref
import com.garvira.gazoo.utils.getStringCustom

class FPasscode : BaseLoginFragment(), View.OnClickListener {

    /**
     * Set only when the "phone_number" argument is present, and read later by the fingerprint and
     * login calls.
     */
    private lateinit var mUserPhone: PhoneNumber
    /**
     * Holds the digits typed so far, from zero to four characters; each dot p1 to p4 matches one
     * position.
     */
    private var mPasscode: String = ""
    private var mUserName = ""

    private lateinit var binding: FLoginPasscodeBinding

    companion object {
        /**
         * Taken from the companion object's class, so it names the companion, not FPasscode
         * itself.
         */
        val TAG: String = this::class.java.canonicalName as String
        fun newInstance(firstName: String?, phone: PhoneNumber): FPasscode {

            val f = FPasscode()
            val args = Bundle()
            args.apply {
                putString("arg_name", firstName)
                putSerializable("phone_number", phone)
            }

            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FLoginPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vLoginSubtitle.setOnClickListener {
            listener.triggerLogOut()
        }

        arguments?.getString("arg_name")?.let {
            mUserName = it
            // The greeting is set only when a name argument was supplied; otherwise the layout's
            // own title stays.
            binding.vTitleLogin.text = "${getStringCustom(R.string.passcode_hello)} $mUserName"
        }

        arguments?.getSerializable("phone_number")?.let {
            mUserPhone = it as PhoneNumber
        }

        // The fingerprint icon appears only when the user preference is on and strong biometrics
        // report BIOMETRIC_SUCCESS.
        if (requireContext().getFingerprintPref() && BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS) {
            binding.vDialPad.vN11.setImageResource(R.drawable.ic_fingerprint)
        } else {
            binding.vDialPad.vN11.setImageResource(R.drawable.ic_backspace)
        }

        //Setup click listeners
        binding.vDialPad.vN0.setOnClickListener(this)
        binding.vDialPad.vN1.setOnClickListener(this)
        binding.vDialPad.vN2.setOnClickListener(this)
        binding.vDialPad.vN3.setOnClickListener(this)
        binding.vDialPad.vN4.setOnClickListener(this)
        binding.vDialPad.vN5.setOnClickListener(this)
        binding.vDialPad.vN6.setOnClickListener(this)
        binding.vDialPad.vN7.setOnClickListener(this)
        binding.vDialPad.vN8.setOnClickListener(this)
        binding.vDialPad.vN9.setOnClickListener(this)
        binding.vDialPad.vN10.setOnClickListener(this)

        // Until the first digit is typed, this key calls the fingerprint listener whatever icon it
        // shows; onClick then takes it over as backspace.
        binding.vDialPad.vN11.setOnClickListener {
            listener.useFingerprint(mUserName, mUserPhone)
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.PASSCODE, AnalyticsEvent.EventContext.LOGIN)
        // Dropping the typed digits here means that coming back to the screen always starts from
        // an empty entry with grey dots.
        mPasscode = ""
        onClearPin()
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.PASSCODE, AnalyticsEvent.EventContext.LOGIN)
        super.onPause()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.vN11 -> {
                if (mPasscode.isNotEmpty()) {
                    // The dot is greyed before the string is shortened, so the length still names
                    // the dot to clear: with "123", p3 goes grey and mPasscode becomes "12".
                    when (mPasscode.length) {
                        1 -> {
                            binding.p1.setImageResource(R.drawable.ic_circle_grey)
                            requireContext().run {
                                // Removing the only digit gives the key back to fingerprint, but
                                // only when the preference is on.
                                if (getFingerprintPref()) {
                                    binding.vDialPad.vN11.setImageResource(R.drawable.ic_fingerprint)
                                    binding.vDialPad.vN11.setOnClickListener {
                                        listener.useFingerprint(mUserName, mUserPhone)
                                    }
                                }
                            }
                        }
                        2 -> binding.p2.setImageResource(R.drawable.ic_circle_grey)
                        3 -> binding.p3.setImageResource(R.drawable.ic_circle_grey)
                        4 -> binding.p4.setImageResource(R.drawable.ic_circle_grey)
                    }
                    mPasscode = mPasscode.substring(0, mPasscode.length - 1)
                }
            }
            R.id.vN10 -> listener.onForgotPasscode()
            else -> {
                //Disable dialpad while login process is on going
                if (!isPinReady()) {
                    // Digit keys must be Buttons whose text is the digit; vN10 and vN11 never
                    // reach this cast because they are matched above.
                    mPasscode += (v as Button).text.toString()
                    when (mPasscode.length) {
                        1 -> {
                            // The first digit of a new attempt also hides the error and greys any
                            // red dots left by a failed login.
                            onClearPin()
                            binding.p1.setImageResource(R.drawable.ic_circle_blue)
                            binding.vDialPad.vN11.setImageResource(R.drawable.ic_backspace);
                            // Pointing vN11 at this fragment routes its taps to the vN11 branch of
                            // onClick, so it acts as backspace.
                            binding.vDialPad.vN11.setOnClickListener(this)
                        }

                        2 -> binding.p2.setImageResource(R.drawable.ic_circle_blue)
                        3 -> binding.p3.setImageResource(R.drawable.ic_circle_blue)
                        4 -> {
                            binding.p4.setImageResource(R.drawable.ic_circle_blue)
                            attemptLogin(mPasscode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Four digits is the full length; at that point input stops and a login is in flight.
     */
    private fun isPinReady(): Boolean = mPasscode.length == 4

    private fun onClearPin() {
        setVisibleOrInvisible(binding.vPasscodeError, false)
        binding.p1.setImageResource(R.drawable.ic_circle_grey)
        binding.p2.setImageResource(R.drawable.ic_circle_grey)
        binding.p3.setImageResource(R.drawable.ic_circle_grey)
        binding.p4.setImageResource(R.drawable.ic_circle_grey)
    }

    private fun onInvalidPin(errorMessage: String) {
        // Clearing the passcode here is what unlocks the pad again after a failed attempt.
        mPasscode = ""
        binding.p1.setImageResource(R.drawable.ic_circle_error)
        binding.p2.setImageResource(R.drawable.ic_circle_error)
        binding.p3.setImageResource(R.drawable.ic_circle_error)
        binding.p4.setImageResource(R.drawable.ic_circle_error)
        setVisibleOrGone(binding.vPasscodeError, true)
        binding.vPasscodeError.text = errorMessage
    }

    private fun attemptLogin(passcode: String) {
        listener.showLoading()

        listener.attemptLoginCall(mUserPhone, passcode) { responseMessage ->
            listener.hideLoading()

            // Matching ignores case and checks "user is blocked" before "wrong"; any other reply
            // falls through to a generic error.
            if (responseMessage.contains("user is blocked", true)) {
                listener.onUserBlocked(mUserName)
            } else if (responseMessage.contains("wrong", true)) {
                onInvalidPin(getStringCustom(R.string.homepage_login_error))
            } else {
                // With no connection, the communications error text is shown instead of the
                // unknown-error text.
                onInvalidPin(if (requireContext().hasConnection()) getStringCustom(R.string.UNKNOWN_ERROR)
                else getStringCustom(R.string.settings_manage_communications_error_toast_copy))
            }
        }
    }
}
