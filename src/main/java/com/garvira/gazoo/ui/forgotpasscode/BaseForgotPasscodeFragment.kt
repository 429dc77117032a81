package com.garvira.gazoo.ui.forgotpasscode

import android.content.Context

import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.ui.base.BaseFragment

/**
 * Base for the forgot-passcode fragments; the host activity has to implement the interaction
 * listener.
 */
abstract class BaseForgotPasscodeFragment : BaseFragment() {

    interface OnForgotPasscodeInteractionListener : BaseFragment.OnFragmentInteractionListener {

        /**
         * current goes unchanged to the country code picker. The selected Country comes back to
         * FPhone.onCountryCodeSelected.
         */
        fun getCountryCodes(current: String)

        /**
         * Only moves to the new passcode screen; no request is sent here.
         */
        fun onPhoneConfirmed(phone: PhoneNumber)

        /**
         * Asks the backend to send the recovery code by SMS to the given phone.
         */
        fun initPasscodeRecovery(phone: PhoneNumber)

        /**
         * onError is called back when the code or the new passcode is rejected.
         */
        fun onSmsConfirmed(phone: PhoneNumber, otp: String, passcode: String, onError: () -> Unit)

        /**
         * Ends the whole flow by closing the host activity.
         */
        fun finishProcess()
    }

    lateinit var listener: OnForgotPasscodeInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs at attach, so a host without the listener fails early rather than when
        // listener is first read.
        if (context is OnForgotPasscodeInteractionListener) {
            listener = context
        } else throw NotImplementedError("$context must implement OnForgotPasscodeInteractionListener")
    }
}
