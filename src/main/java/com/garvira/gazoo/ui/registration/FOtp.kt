/*
 * Verifies the phone number during registration with a code. Once the view exists, the OTP input
 * widget is started with the form's phone and this fragment as its listener. The widget calls back
 * with a complete code or a resend request, and both are passed to the host listener along with
 * the registration token. The verification result comes back through two callbacks into
 * onSetViewReady. Resume and pause record entering and leaving the view.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.widgets.OtpInputView

class FOtp : BaseRegistrationFragment(), OtpInputView.OnOtpInputInteractionListener {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FOtp {
            return FOtp()
        }
    }

    private lateinit var binding: FOtpBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(showBack = true, showCancel = true)
        // If the form has no phone, the input widget is never started, so no code can be entered
        // on this screen.
        mRegistrationForm.phone?.let {
            binding.vOtpInputView.start(it, this)
        }

    }

    override fun onOtpReady(otpCode: String) {
        // Kotlin ranges are inclusive, so "123456" becomes "123-456". The code needs at least six
        // characters.
        var formCode = otpCode.substring(0..2) + "-" + otpCode.substring(3..5)

        // The first lambda runs on success and the second on failure. Both go through
        // onSetViewReady.
        listener.callVerifyPhone(mRegistrationToken, formCode, {
            onSetViewReady(true)
        }, {
            onSetViewReady(false)
        })
    }

    override fun onResendCode() {
        mRegistrationForm.phone?.let {
            listener.callAddPhoneNumber(mRegistrationToken, it, true, {
                // done
            }, {
                // fail
            })
        }

    }

    /**
     * On failure the code is cleared so the user can type a fresh one.
     */
    private fun onSetViewReady(isReady: Boolean) {
        if (isReady) {
            binding.vOtpInputView.finish()
            listener.optSuccessful()
        } else {
            binding.vOtpInputView.showError()
            binding.vOtpInputView.cleanCode()
        }

    }

    override fun onResume() {
        super.onResume()
        listener.logMixpanelEvent("Visit phone verification page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(
            AnalyticsEvent.ViewName.OTP,
            AnalyticsEvent.EventContext.REGISTRATION
        )
    }

    /**
     * The exit is logged before super.onPause.
     */
    override fun onPause() {
        listener.logViewExit(
            AnalyticsEvent.ViewName.OTP,
            AnalyticsEvent.EventContext.REGISTRATION
        )
        super.onPause()
    }
}
