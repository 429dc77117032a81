/*
 * Lets the user choose a passcode during registration. The input widget reports when the passcode
 * is complete or incomplete, and the confirm button is enabled only between those two calls.
 * Pressing confirm disables the button and sends the token, form and passcode to the host. The
 * button is enabled again only in the host's callback, so a second press cannot send while it is
 * disabled. Resume and pause record entering and leaving the view.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FPasscodeBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.PasscodeInputView

class FPasscode : BaseRegistrationFragment(), PasscodeInputView.OnPasscodeInputInteractionListener {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FPasscode {
            return FPasscode()
        }
    }

    internal lateinit var binding: FPasscodeBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(showBack = true, showCancel = true)
        binding.vTitlePasscode.text = getStringCustom(R.string.setUpYourPasscode)
        binding.vPasscodeInputView.start(this)
    }

    override fun onPasscodeReady(passcode: String) {
        // Hides the soft keyboard once the widget reports a complete passcode.
        requireContext().hideSoftInput(binding.vPasscodeInputView)
        with(binding) {
            vConfirmPasscode.isEnabled = true
            // Each ready call replaces this click listener, so the latest passcode is the one
            // submitted.
            vConfirmPasscode.setOnClickListener {
                binding.vConfirmPasscode.isEnabled = false
                listener.callRegisterUserDetails(mRegistrationToken, mRegistrationForm, passcode, {
                    // This callback is the only place the button is enabled again after a submit.
                    // Which outcome triggers it is up to the host.
                    binding.vConfirmPasscode.isEnabled = true
                })
            }
        }
    }

    /**
     * Editing after a complete passcode disables confirm again. The previous click listener stays
     * attached but cannot fire.
     */
    override fun onPasscodeNotReady() {
        binding.vConfirmPasscode.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(
            AnalyticsEvent.ViewName.PASSCODE,
            AnalyticsEvent.EventContext.REGISTRATION
        )
    }

    override fun onPause() {
        listener.logViewExit(
            AnalyticsEvent.ViewName.PASSCODE,
            AnalyticsEvent.EventContext.REGISTRATION
        )
        super.onPause()
    }
}
