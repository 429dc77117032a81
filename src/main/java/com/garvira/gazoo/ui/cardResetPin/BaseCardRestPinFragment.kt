/*
 * Base class for the fragments of the card PIN reset flow. When it attaches, it checks that the
 * host context implements OnCardResetPinListener and keeps that host as `listener`. Subclasses
 * pass OTP codes, PIN entries, resend requests and header setup to the host through it. `listener`
 * is lateinit, so reading it before onAttach throws.
 */
package com.garvira.gazoo.ui.cardResetPin

import android.content.Context
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.widgets.StepBar

abstract class BaseCardRestPinFragment : BaseFragment() {

    interface OnCardResetPinListener : OnFragmentInteractionListener {
        fun onOtpCodeReady(
            otpCode: String, onError: (ErrorCode) -> Unit
        )

        /**
         * Unlike the other submit callbacks, this one also takes onSuccess, so the caller can go
         * to its next step only after the host accepts the first PIN.
         */
        fun onFirstPinCodeReady(
            pinCode: String,
            onSuccess: () -> Unit,
            onError: (ErrorCode) -> Unit
        )

        fun onPinCodeReady(
            pinCode: String, onError: (ErrorCode) -> Unit
        )

        fun onChangePinCompleted()
        fun onResendCode()
        fun configHeader(
            showBack: Boolean,
            showCancel: Boolean,
            listener: StepBar.OnStepBarInteractionListener
        )

        fun configHeader(
            showBack: Boolean,
            showCancel: Boolean
        )
    }

    lateinit var listener: OnCardResetPinListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here at attach time, not later at the
        // first callback.
        if (context !is OnCardResetPinListener)
            throw NotImplementedError("$context must implement OnCardResetPinListener")
        else listener = context
    }

}
