/*
 * Collects the one-time code that confirms a card block. Once the view exists, it starts the OTP
 * input with the stored user's phone and registers itself for the input's callbacks. A ready code
 * is reformatted, the input is cleared, and the code goes to listener.blockCard, whose error
 * message is shown on the input. Resend requests are forwarded to the listener.
 */
package com.garvira.gazoo.ui.cardblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.OtpInputView

class FOtp : BaseCardBlockFragment(), OtpInputView.OnOtpInputInteractionListener {

    companion object {
        val TAG: String = javaClass.canonicalName

        fun newInstance() : FOtp {
            return FOtp()
        }
    }

    private lateinit var binding: FOtpBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    var mOTPCode: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(showBack = false, showCancel = true)

        // With no stored session or no phone, the input is never started.
        getUserPref(requireContext()).let { userSession ->
            userSession?.phone?.let { binding.vOtpInputView.start(it,this) }
        }
    }

    override fun onOtpReady(otpCode: String) {
        // Sent as "XXX-XXX"
        mOTPCode = "${otpCode.substring(0..2)}-${otpCode.substring(3..5)}"
        binding.vOtpInputView.cleanCode()
        listener.blockCard(mOTPCode) {
            binding.vOtpInputView.showError(it)
        }
    }

    override fun onResendCode() {
        listener.onResendCode()
    }
}
