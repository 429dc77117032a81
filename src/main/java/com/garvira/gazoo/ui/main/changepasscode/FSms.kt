/*
 * Collects the SMS code that confirms a new passcode, which arrives in the fragment arguments.
 * OtpInputView is started with the stored phone number and calls back when a code is ready or a
 * resend is asked for. A ready code is handled after a one-second delay: it is reformatted, the
 * input is cleared, and the code is sent with the passcode to completePasscodeChange. The lambda
 * passed to that call shows an error on the input view.
 */
package com.garvira.gazoo.ui.main.changepasscode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName
import com.garvira.gazoo.utils.getUserPref
import com.garvira.gazoo.widgets.OtpInputView

class FSms : BaseChangePasscodeFragment(), OtpInputView.OnOtpInputInteractionListener {

    internal lateinit var binding: FOtpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userPref = requireContext().getUserPref()
        // If no user pref or phone number is stored, the input view is never started.
        userPref?.phone?.let {
            binding.vOtpInputView.start(it, this@FSms)
        }
    }

    override fun onOtpReady(otpCode: String) {
        // Posting to the main looper keeps the view updates below on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // Format the code as "XXX-XXX"
            val otp = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)
            // The split above reads indices 0 to 5, so it needs at least six characters. For
            // example, "123456" becomes "123-456".
            binding.vOtpInputView.cleanCode()
            // Without a stored passcode argument, nothing is sent.
            arguments?.getString(ARG_PASSCODE)?.let { passcode ->
                listener.completePasscodeChange(otp, passcode) {
                    binding.vOtpInputView.showError()
                }
            }

        }, 1000)
    }

    override fun onResendCode() {
        // This resends by repeating initPasscodeChange, the same call FNewPasscode makes before
        // opening this screen.
        listener.initPasscodeChange()
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.OTP, EventContext.CHANGE_PASSCODE)
    }

    override fun onPause() {
        listener.logViewExit(ViewName.OTP, EventContext.CHANGE_PASSCODE)
        super.onPause()
    }

    companion object {
        val TAG: String = javaClass.canonicalName

        /**
         * newInstance stores the passcode under this key, and onOtpReady reads it back.
         */
        private const val ARG_PASSCODE = "arg_passcode"

        fun newInstance(passcode: String) = FSms().apply {
            arguments = Bundle().apply {
                putString(ARG_PASSCODE, passcode)
            }
        }
    }
}
