/*
 * Collects the user's phone number during registration. The country passed in the arguments fills
 * the calling-code field, and Continue is enabled only while the typed number is valid for that
 * country. On submit, the digits are sent through the host listener. Country, phone and token live
 * in mRegistrationForm and mRegistrationToken, which this fragment shares with the rest of the
 * flow. Tapping the code field asks the listener for a picker, and the chosen country must come
 * back through onCountryCodeSelected.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garvira.core.afterPhoneChanged
import com.garvira.core.clearEditText
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FPhoneBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom

class FPhone : BaseRegistrationFragment() {

    lateinit var binding: FPhoneBinding

    companion object {
        val TAG: String = javaClass.canonicalName as String

        private const val ARG_DEFAULT_COUNTRY = "arg_default_country"

        /**
         * The country is stored as a Serializable argument and read back in onViewCreated.
         */
        fun newInstance(defaultCountry: Country) =
            FPhone().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEFAULT_COUNTRY, defaultCountry)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        binding = FPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, true)
        binding.vPhoneSubTitle.setVisibleOrGone(true)

        arguments?.let {
            // Without this argument the country already held in mRegistrationForm stays in use.
            it.getSerializable(ARG_DEFAULT_COUNTRY)?.let { country ->
                mRegistrationForm.countryOfResidence = (country as Country)
                onCountryCodeSelected(mRegistrationForm.countryOfResidence)
                // With no key listener the code field cannot be typed into, so it changes only
                // through the picker.
                binding.vCountryCode.keyListener = null
                binding.vCountryCode.requestFocus()
            }
        }

        // The first lambda reads the country code on every change, so validation follows a newly
        // selected country.
        binding.vPhone.afterPhoneChanged(
            { mRegistrationForm.countryOfResidence.countryCode },
            { valid ->
                binding.vPhone.clearEditText(binding.vPhoneError)
                binding.vContinue.isEnabled = valid
            }
        )

        binding.vCountryCode.setOnClickListener {
            listener.getCountryCodes(mRegistrationForm.countryOfResidence.countryCode)
        }

        binding.vContinue.setOnClickListener {
            // Disabled before the request so repeated taps cannot send duplicate calls; neither
            // callback here re-enables it.
            binding.vContinue.isEnabled = false

            // Only digits are kept, so "(555) 123-45" becomes "55512345".
            val phone = PhoneNumber(
                binding.vCountryCode.text.toString(),
                binding.vPhone.text.toString().replace("[^\\d]".toRegex(), "")
            )
            mRegistrationForm.phone = phone
            listener.callAddPhoneNumber(
                mRegistrationToken, phone, false,
                { binding.vPhone.clearEditText(binding.vPhoneError) },
                {
                    // The failure callback shows the "already registered" message under the phone
                    // field.
                    binding.vPhone.showEditTextErrors(
                        binding.vPhoneError, requireContext(),
                        R.drawable.ic_error, ContextCompat.getColor(requireContext(), R.color.colorDarkCoral),
                        getStringCustom(R.string.error_user_already_registered)
                    )
                }
            )
        }
    }

    fun onCountryCodeSelected(country: Country) {
        mRegistrationForm.countryOfResidence = country
        binding.vCountryCode.setText(country.callingCode)
        // The old number may not be valid for the new country, so it is cleared and Continue waits
        // for fresh valid input.
        binding.vPhone.setText("")
        binding.vContinue.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        listener.logMixpanelEvent("Visit phone page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(AnalyticsEvent.ViewName.PHONE_INPUT, AnalyticsEvent.EventContext.REGISTRATION)
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.PHONE_INPUT, AnalyticsEvent.EventContext.REGISTRATION)
        super.onPause()
    }
}
