/*
 * Base for the card-activation step fragments. On attach it requires the hosting context to
 * implement OnCardActivationListener and keeps it, so each step can set up the shared header and
 * hand entered values (last digits, PIN, OTP) back to the host, with error callbacks for failures.
 */
package com.garvira.gazoo.ui.cardActivation

import android.content.Context
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.widgets.StepBar

abstract class BaseCardActivationFragment : BaseFragment() {

    interface OnCardActivationListener : BaseFragment.OnFragmentInteractionListener {

        fun configHeader(showBack: Boolean, showCancel: Boolean, listener: StepBar.OnStepBarInteractionListener)
        fun configHeader(showBack: Boolean, showCancel: Boolean)

        fun onLastDigitsReady(lastFourDigits: String, onError: (ErrorCode) -> Unit)
        fun onFirstPinCodeReady(pinCode: String, onSuccess: () -> Boolean, onError: (ErrorCode) -> Unit)
        fun onPinCodeReady(pinCode: String, onError: (ErrorCode) -> Unit)
        fun onOtpCodeReady(otpCode: String, onError: (ErrorCode) -> Unit)
        fun onResendCode()
        fun onActivationCompleted()
    }

    /**
     * Assigned only in onAttach, so reading it before the fragment is attached throws because it
     * is lateinit.
     */
    lateinit var listener: OnCardActivationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCardActivationListener) {
            listener = context
        } else throw NotImplementedError("$context must implement OnCardActivationListener")
    }
}
