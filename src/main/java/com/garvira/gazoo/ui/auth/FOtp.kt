/*
 * Shows the one-time-code input for the phone number in the stored user preferences, with this
 * fragment as the input's listener. The passcode given to newInstance is kept in the arguments
 * bundle. When the input reports a full code, work is posted to the main thread one second later,
 * and that work clears the input.
 */
package com.garvira.gazoo.ui.auth

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FAuthOtpBinding
import com.garvira.gazoo.ui.auth.views.OtpInputView
import com.garvira.gazoo.utils.getUserPref

class FOtp : BaseAuthFragment(), OtpInputView.OnOtpInputInteractionListener {

    private lateinit var binding: FAuthOtpBinding

    companion object {
        private const val ARG_PASSCODE = "arg_passcode"

        val TAG: String = javaClass.canonicalName as String

        /**
         * Keeping the passcode in arguments instead of a field lets it survive fragment
         * recreation.
         */
        fun newInstance(passcode: String): FOtp {
            val fragment = FOtp()
            val args = Bundle()
            args.putString(ARG_PASSCODE, passcode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FAuthOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context = requireContext()
        // If there is no user preference or no phone number, the input is never started and no
        // callbacks arrive.
        getUserPref(context)?.let { userPref ->
            userPref.phone?.let { phone ->
                binding.otpInput.start(phoneNumber = phone, listener = this)
            }
        }
    }

    override fun onOtpReady(otpCode: String) {
        // The lambda runs 1000 ms later on the main looper and touches binding, so the fragment's
        // view must still exist by then.
        Handler(Looper.getMainLooper()).postDelayed({
            // Needs at least six characters: "123456" splits into "123" and "456", while a shorter
            // code makes substring throw.
            val area = otpCode.substring(IntRange(start = 0, endInclusive = 2))
            val local = otpCode.substring(IntRange(start = 3, endInclusive = 5))

            binding.otpInput.cleanCode()

            arguments?.let {
                val passcode = it.getString(ARG_PASSCODE)
            }
        }, 1000)
    }

    override fun onResendCode() {

    }
}
