/*
 * Registration step for the home address. The three fields start with what the shared registration
 * form already holds. Each change checks its own field and re-evaluates the confirm button, and
 * confirm writes the trimmed values back before moving to the next screen. Analytics mark entering
 * the page on resume and leaving it on pause.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FUserAddressBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom

/**
 * Sign-up screen for the home address: street, postal code and city, each required.
 */
class FUserAddress : BaseRegistrationFragment() {

    private lateinit var binding: FUserAddressBinding

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FUserAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, true)

        // Values typed before are shown again when the user comes back to this screen.
        binding.vAddress.setText(mRegistrationForm.address ?: "")
        binding.vPostalCode.setText(mRegistrationForm.postalCode ?: "")
        binding.vCity.setText(mRegistrationForm.city ?: "")

        // Listeners are attached after the saved values are set, so restoring them shows no field
        // error; only typing does.
        binding.vAddress.afterTextChanged {
            // A field holding only spaces counts as empty and gets the error shown in its own
            // error view.
            binding.vAddress.isFieldsReady({ value -> value.isNotBlank() }, getStringCustom(R.string.error_text_lenght), binding.vErrorAddress)
            isFormReady()
        }
        binding.vPostalCode.afterTextChanged {
            binding.vPostalCode.isFieldsReady({ value -> value.isNotBlank() }, getStringCustom(R.string.error_text_lenght), binding.vErrorPostalCode)
            isFormReady()
        }
        binding.vCity.afterTextChanged {
            binding.vCity.isFieldsReady({ value -> value.isNotBlank() }, getStringCustom(R.string.error_text_lenght), binding.vErrorCity)
            isFormReady()
        }

        // The address is copied into the form only on confirm.
        binding.vConfirmAddress.setOnClickListener {
            // Values are checked untrimmed but saved trimmed, so " Madrid " passes and is stored
            // as "Madrid".
            mRegistrationForm.address = binding.vAddress.text.toString().trim()
            mRegistrationForm.postalCode = binding.vPostalCode.text.toString().trim()
            mRegistrationForm.city = binding.vCity.text.toString().trim()
            listener.nextUserDetailsRegistrationScreen()
        }

        // Run once at start, so restored values enable the button at once and an empty form leaves
        // it off.
        isFormReady()
    }

    override fun onResume() {
        super.onResume()
        listener.logMixpanelEvent("Visit address page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(AnalyticsEvent.ViewName.ADDRESS, AnalyticsEvent.EventContext.REGISTRATION)
    }

    override fun onPause() {
        // The exit is logged before super.onPause, mirroring the enter logged after
        // super.onResume.
        listener.logViewExit(AnalyticsEvent.ViewName.ADDRESS, AnalyticsEvent.EventContext.REGISTRATION)
        super.onPause()
    }

    private fun isFormReady() {
        // Enabled only when all three fields have non-blank text, the same rule each field's error
        // uses.
        binding.vConfirmAddress.isEnabled =
            binding.vAddress.text.toString().isNotBlank() &&
                    binding.vPostalCode.text.toString().isNotBlank() &&
                    binding.vCity.text.toString().isNotBlank()
    }

    companion object {
        val TAG: String = this::class.java.canonicalName!!

        fun newInstance(): FUserAddress =
            FUserAddress()
    }
}
