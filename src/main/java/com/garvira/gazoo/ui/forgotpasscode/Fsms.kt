/*
 * Handles the SMS-code step of passcode recovery. The phone number and passcode come in as
 * fragment arguments. The OTP input view and the recovery request start as soon as the view
 * exists. A finished code is reformatted and submitted through the listener together with the
 * phone number and passcode, and an error callback flags the input.
 */
package com.garvira.gazoo.ui.forgotpasscode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.widgets.OtpInputView
import java.io.Serializable

class Fsms :BaseForgotPasscodeFragment(), OtpInputView.OnOtpInputInteractionListener {
    companion object{
        val TAG: String = javaClass.canonicalName
        /**
         * The keys must match those read later: phone_number in onViewCreated and passcode in
         * onOtpReady. The phone is stored as Serializable and cast back on read.
         */
        fun newInstance(phone: PhoneNumber, passcode: String): Fsms {
            val fragment = Fsms()
            val args = Bundle()
            args.putString("passcode", passcode)
            args.putSerializable("phone_number", phone as Serializable)
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var binding: FOtpBinding
    private lateinit var mOTPCode: String;
    private lateinit var mPhoneNumber: PhoneNumber;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("arg_otp_code")?.let { mOTPCode = it }
        // mPhoneNumber is set only here, and onOtpReady and onResendCode read this lateinit.
        arguments?.getSerializable("phone_number")?.let {
            mPhoneNumber = it as PhoneNumber
            binding.vOtpInputView.start(mPhoneNumber, this)
            listener.initPasscodeRecovery(mPhoneNumber)
        }
    }

    override fun onOtpReady(otpCode: String) {
        // Runs one second later on the main thread. The code needs at least six characters or
        // substring throws; for example, 123456 becomes 123-456.
        Handler(Looper.getMainLooper()).postDelayed({
            // Format the six-digit code as "XXX-XXX"
            mOTPCode = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)
            binding.vOtpInputView.cleanCode()

            // The code is submitted only when a passcode argument exists; otherwise the input is
            // just cleared.
            arguments?.getString("passcode")?.let {
                listener.onSmsConfirmed(
                    mPhoneNumber,
                    mOTPCode,
                    it
                ) {
                    // Error callback handed to onSmsConfirmed; it marks the input as wrong.
                    binding.vOtpInputView.showError()
                }
            }


        }, 1000)
    }

    override fun onResendCode() {
        listener.initPasscodeRecovery(mPhoneNumber)
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.OTP, AnalyticsEvent.EventContext.FORGOT_PASSCODE)
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.OTP, AnalyticsEvent.EventContext.FORGOT_PASSCODE)
        super.onPause()
    }
}
