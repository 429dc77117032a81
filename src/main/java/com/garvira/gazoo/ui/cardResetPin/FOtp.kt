/*
 * OTP entry screen in the card PIN reset flow. It starts the OTP input with the phone number from
 * the user preferences. When the input reports a complete code, the fragment waits one second,
 * reformats the code and passes it to the host. Mismatched or expired codes are shown inline and
 * other errors as a toast. Resend requests go straight to the host.
 */
package com.garvira.gazoo.ui.cardResetPin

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

class FOtp : BaseCardRestPinFragment(), OtpInputView.OnOtpInputInteractionListener {
    companion object {
        val TAG: String = javaClass.canonicalName!!

        fun newInstance() = FOtp()
    }

    private lateinit var binding: FOtpBinding
    var mOTPCode: String = ""

    // Lifecycle Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(false, true)
        // If there are no user preferences or the phone is null, the input is never started.
        requireContext().getUserPref()?.phone?.let { binding.vOtpInputView.start(it, this@FOtp) }
    }

    // Implementation Methods

    override fun onOtpReady(otpCode: String) {
        // The code is handled one second after the input reports it is ready.
        Handler(Looper.getMainLooper()).postDelayed({
            // The inclusive ranges split the code into two groups of three, e.g. "123456" becomes
            // "123-456". The code needs at least six characters, and any characters after the
            // sixth are dropped.
            mOTPCode = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)
            // The input is cleared before the host is called, so an error from the host is shown
            // on an empty input.
            binding.vOtpInputView.cleanCode()
            listener.onOtpCodeReady(mOTPCode) { error ->
                when (error) {
                    ErrorCode.OTP_NOT_MATCHED,
                    ErrorCode.EXPIRED_OTP -> {
                        binding.vOtpInputView.showError(getStringCustom(error.textForError))
                    }
                    else -> longToast(error.textForError)
                }
            }
        }, 1000)
    }

    override fun onResendCode() {
        listener.onResendCode()
    }
}
