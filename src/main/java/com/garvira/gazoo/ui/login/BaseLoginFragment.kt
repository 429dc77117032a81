/*
 * Abstract base for the login screens. It defines the argument keys they share and the callback
 * interface their host must implement. onAttach binds the host as listener, so subclasses can call
 * it from onViewCreated onward. A host that does not implement the interface makes attaching fail
 * with NotImplementedError.
 */
package com.garvira.gazoo.ui.login

import android.content.Context

import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.ui.base.BaseFragment

abstract class BaseLoginFragment: BaseFragment() {

    companion object {
        const val ARG_NAME = "arg_name"
        const val ARG_PASSCODE = "arg_passcode"
        const val ARG_PHONE_NUMBER = "phone_number"
        const val ARG_ACCESS_TOKEN = "arg_token"
    }

    interface OnLoginInteractionListener: BaseFragment.OnFragmentInteractionListener {

        fun getCountryCodes(forCountry: String)

        fun onUsernameConfirmed(userPhone: PhoneNumber)

        fun usePasscode(
                userName: String,
                userPhone: PhoneNumber
        )

        fun useFingerprint(
                userName: String,
                userPhone: PhoneNumber
        )

        fun onUserBlocked(userName: String)

        fun onForgotPasscode()

        fun onOTPVerified(
                accessToken: String,
                userPhone: PhoneNumber,
                passcode: String
        )

        fun onResendCode(accessToken: String)

        /**
         * The result reaches the caller only through callBack, since the method returns Unit.
         */
        fun attemptLoginCall(
                phone: PhoneNumber,
                passcode: String,
                callBack: (String) -> Unit
        )
    }

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnLoginInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnLoginInteractionListener) {
            // The attaching context, normally the host activity, becomes the listener.
            listener = context
        } else throw NotImplementedError("$context must implement OnLoginInteractionListener")
    }
}
