/*
 * Phone number entry step of the forgotten-passcode flow. The country starts from the device
 * locale and can be replaced by a picked country or by a phone credential. Each change goes
 * through onCountryCodeSelected, which clears the number and disables Continue. The phone field's
 * validator reads the current country on every change, and Continue sends the code field's text
 * plus only the digits of the number to the listener.
 */
package com.garvira.gazoo.ui.forgotpasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.credentials.Credential
import com.garvira.core.afterPhoneChanged
import com.garvira.core.detectSIMCountry
import com.garvira.core.utils.PhoneUtils
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.databinding.FPhoneBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName
import com.garvira.gazoo.utils.getStringCustom
import java.util.Locale

class FPhone : BaseForgotPasscodeFragment() {

    private lateinit var binding: FPhoneBinding

    private lateinit var mCountry: Country
    private lateinit var mPhoneNumber: PhoneNumber

    companion object {
        val TAG = this::class.java.canonicalName as String
        fun newInstance(): FPhone {
            return FPhone()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Shared reset path: the old number may not fit the new country, so it is cleared and Continue
     * stays disabled until the validator accepts new input.
     */
    fun onCountryCodeSelected(country: Country) {
        mCountry = country
        binding.vCountryCode.setText(country.callingCode)
        binding.vPhone.setText("")
        binding.vContinue.isEnabled = false
    }

    fun onPhoneSelected(cred: Credential) {
        // If no SIM country is detected, nothing changes. Otherwise the region is upper-cased, so
        // "gb" becomes "GB", and the calling code is derived from the credential id with "+"
        // prefixed.
        detectSIMCountry(requireContext())?.let { countryCode ->
            val countryRegion = countryCode.toUpperCase(Locale.getDefault())
            val countryCallingCode = "+" + PhoneUtils(requireContext()).getCountryFromPhone(countryCode, cred.id)
            mCountry = Country(
                "",
                countryRegion,
                countryCallingCode,
                true,
                arrayListOf<Nationality.Document>(),
                arrayListOf<String>(),
                arrayListOf<CountrySubdivision>(),
                arrayListOf<ProductionActivity>()
            )
            onCountryCodeSelected(mCountry)
            // This must come after onCountryCodeSelected, which clears the phone field; in the
            // reverse order the number just filled in would be erased.
            binding.vPhone.setText(PhoneUtils(requireContext()).removeCountryFromPhone(countryCode, cred.id))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default country comes from the device locale, named with the locale's display name,
        // unlike the empty name built in onPhoneSelected.
        mCountry = Country(
            Locale.getDefault().displayName,
            Locale.getDefault().country,
            "+" + PhoneUtils(requireContext()).getCountryFromRegion(Locale.getDefault().country),
            true,
            arrayListOf<Nationality.Document>(),
            arrayListOf<String>(),
            arrayListOf<CountrySubdivision>(),
            arrayListOf<ProductionActivity>()
        )
        binding.vPhoneTitle.text = getStringCustom(R.string.global_ask_phone)

        onCountryCodeSelected(mCountry)

        // With no key listener the code field cannot be typed into, so its text changes only
        // through onCountryCodeSelected.
        binding.vCountryCode.keyListener = null
        binding.vCountryCode.requestFocus()

        // The country code is passed as a lambda, so validation uses whichever country is current
        // when the text changes, including after a later selection.
        binding.vPhone.afterPhoneChanged({ mCountry.countryCode }) { valid ->
            binding.vContinue.isEnabled = valid
        }

        binding.vCountryCode.setOnClickListener {
            listener.getCountryCodes(
                mCountry.countryCode
            )
        }

        binding.vContinue.setOnClickListener {
            // The button is disabled first, so repeated taps cannot confirm the same number twice.
            binding.vContinue.isEnabled = false
            val countryCode = binding.vCountryCode.text.toString()
            // Example: "(555) 123-4567" becomes "5551234567". The country code comes from the
            // field text, which is the calling code written by onCountryCodeSelected.
            val phone = binding.vPhone.text.toString().replace("[^\\d]".toRegex(), "") /** Client side force type, remove every char but numbers */
            mPhoneNumber = PhoneNumber(countryCode, phone)
            listener.onPhoneConfirmed(mPhoneNumber)
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.PHONE_INPUT, EventContext.FORGOT_PASSCODE)
    }

    override fun onPause() {
        listener.logViewExit(ViewName.PHONE_INPUT, EventContext.FORGOT_PASSCODE)
        super.onPause()
    }
}
