/*
 * Runs the one-time-code step of card activation. When the view is created, the input widget is
 * started with the phone number stored in the user preferences. When the widget reports a complete
 * code, the fragment waits one second, reformats the code, clears the widget and passes the code
 * to the host listener. Rejections for a wrong or expired code are shown inside the widget, and
 * other errors appear as a toast.
 */
package com.garvira.gazoo.ui.cardActivation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.OtpInputView

class FOtp : BaseCardActivationFragment(), OtpInputView.OnOtpInputInteractionListener {

    var mOTPCode: String = ""

    private lateinit var binding: FOtpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false, true)

        // If the preferences or the phone are null, start is never called and the widget stays
        // idle.
        getUserPref(requireContext())?.phone?.let {
            binding.vOtpInputView.start(it, this)
        }
    }

    override fun onOtpReady(otpCode: String) {
        // Both the submission and the error handling run on the main thread one second after the
        // code is complete.
        Handler(Looper.getMainLooper()).postDelayed({

            // Formatted as "XXX-XXX"
            mOTPCode = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)

            // The widget is cleared before the listener replies, so an inline error appears on an
            // empty input.
            binding.vOtpInputView.cleanCode()

            listener.onOtpCodeReady(mOTPCode) { errorCode ->
                when (errorCode) {
                    ErrorCode.OTP_NOT_MATCHED, ErrorCode.EXPIRED_OTP -> {
                        binding.vOtpInputView.showError(getStringCustom(errorCode.textForError))
                    }
                    else -> {
                        longToast(errorCode.textForError)
                    }
                }
            }
        }, 1000)
    }

    override fun onResendCode() {
        // Resending is left entirely to the host listener.
        listener.onResendCode()
    }

    companion object {
        val TAG = javaClass.canonicalName as String
        fun newInstance() = FOtp()
    }

}
