/*
 * Runs the one-time-code step of login for a phone number already submitted. newInstance packs the
 * access token, phone and passcode into arguments. onViewCreated reads the phone before the token,
 * since starting the OTP input view needs the phone. When the view reports a complete code, it is
 * checked with AuthWrapper. Success forwards token, phone and passcode to the listener, and
 * failure shows an error on the input view.
 */
package com.garvira.gazoo.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.AuthWrapper
import com.garvira.gazoo.widgets.OtpInputView

/**
 * Verify the user is in possession of the declared phone number
 */
class Fsms : BaseLoginFragment(), OtpInputView.OnOtpInputInteractionListener {

    private lateinit var binding : FOtpBinding
    private lateinit var mAccessToken: String
    private lateinit var mUserPhone: PhoneNumber

    companion object {
        val TAG = javaClass.canonicalName as String

        /**
         * These argument keys must match the ones read in onViewCreated and onOtpReady.
         */
        fun newInstance(accessToken: String, phone: PhoneNumber, mPasscode: String): Fsms {
            val fragment = Fsms()
            val args = Bundle()
            args.putString("arg_token", accessToken)
            args.putSerializable("phone_number", phone)
            args.putString("arg_passcode", mPasscode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideLoading()
        // Read first because start below uses mUserPhone.
        arguments?.getSerializable("phone_number")?.let { phoneNumber ->
            mUserPhone = phoneNumber as PhoneNumber
        }
        arguments?.getString("arg_token")?.let {
            mAccessToken = it
            // Input starts only when a token is present; otherwise no code can be entered.
            binding.vOtpInputView.start(mUserPhone, this)
        }
    }

    override fun onOtpReady(otpCode: String) {
        // Inclusive ranges take the first six characters, so "482913" is sent as "482-913"; fewer
        // than six characters throws.
        val code = "${otpCode.substring(0..2)}-${otpCode.substring(3..5)}"
        val auth = AuthWrapper(requireContext())
        auth.verifySMSCode(code, mAccessToken, {
            binding.vOtpInputView.finish()
            // Without a passcode argument, verification succeeds but the listener is never told.
            arguments?.getString("arg_passcode")?.let { passcode ->
                listener.onOTPVerified(mAccessToken, mUserPhone, passcode)
            }
        }, {
            binding.vOtpInputView.showError()
        })
    }

    override fun onResendCode() {
        listener.onResendCode(mAccessToken)
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.OTP, AnalyticsEvent.EventContext.LOGIN)
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.OTP, AnalyticsEvent.EventContext.LOGIN)
        super.onPause()
    }

}
