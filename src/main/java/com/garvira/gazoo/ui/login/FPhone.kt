/*
 * Collects the user's phone number for login: the calling code comes from a selected Country and
 * the local digits from a text field. The view starts with a Country built from the device's
 * default locale. A country picked through the listener is applied with onCountryCodeSelected, and
 * a Credential from the SIM-based flow is applied with onPhoneSelected. Either path rewrites
 * mCountry, resets the phone field and disables the confirm button. Confirming strips non-digits
 * and hands a PhoneNumber to the listener.
 */
package com.garvira.gazoo.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.credentials.Credential
import com.garvira.core.afterPhoneChanged
import com.garvira.core.detectSIMCountry
import com.garvira.core.hideSoftInput
import com.garvira.core.utils.PhoneUtils
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.models.CountrySubdivision
import com.garvira.gazoo.data.models.Nationality
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.data.models.ProductionActivity
import com.garvira.gazoo.databinding.FLoginPhoneBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import java.util.Locale

/**
 * Log in the user with their phone number
 */
class FPhone : BaseLoginFragment() {

    private lateinit var binding : FLoginPhoneBinding
    /**
     * Current country used by the phone-change callback and the picker; first set in
     * onViewCreated, so clicks and callbacks only read it after that.
     */
    private lateinit var mCountry: Country

    companion object {
        val TAG = javaClass.canonicalName as String

        fun newInstance() = FPhone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FLoginPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mLocale = Locale.getDefault()

        // Locale fallback: the region code, say "GB", is resolved to its calling digits and
        // prefixed with "+" to form callingCode.
        mCountry =
            Country(
                mLocale.displayName,
                mLocale.country,
                "+"+PhoneUtils(requireContext()).getCountryFromRegion(mLocale.country),
                true,
                ArrayList<Nationality.Document>(),
                ArrayList<String>(),
                ArrayList<CountrySubdivision>(),
                ArrayList<ProductionActivity>()
            )
        // Routed through onCountryCodeSelected so the code field, cleared phone field and disabled
        // button start in the same state as after a picker choice.
        onCountryCodeSelected(mCountry)
        // Without a key listener the code field can't be typed into, so its text only changes
        // through onCountryCodeSelected.
        binding.vCountryCode.keyListener = null

        binding.vCountryCode.requestFocus()
        binding.vPhone.afterPhoneChanged(
            { mCountry.countryCode },
            { enabled ->
                binding.vConfirmPhone.isEnabled = enabled
            }
        )

        binding.vCountryCode.setOnClickListener {
            listener.getCountryCodes(mCountry.countryCode)
        }

        binding.vConfirmPhone.setOnClickListener { view: View ->
            requireContext().hideSoftInput(view)
            // Disabled before submitting so extra taps don't send the same number again.
            binding.vConfirmPhone.isEnabled = false
            val cc = binding.vCountryCode.text.toString()
            // Keeps digits only, e.g. "(020) 7946-0018" becomes "02079460018"; the calling code
            // goes separately from the code field.
            val pn = Regex("[^\\d]").replace(binding.vPhone.text.toString(), "")
            listener.onUsernameConfirmed(PhoneNumber(cc, pn))
        }
    }

    /**
     * Touches binding, so it must run only after onCreateView has inflated the view.
     */
    fun onCountryCodeSelected(country: Country) {
        mCountry = country
        binding.vCountryCode.setText(mCountry.callingCode)
        binding.vPhone.setText("")
        binding.vConfirmPhone.isEnabled = false
    }

    fun onPhoneSelected(cred: Credential) {
        // Attempt to retrieve country from the SIM card
        requireContext().detectSIMCountry()?.let { countryISO ->
            mCountry = Country(
                    "",
                    countryISO.uppercase(Locale.getDefault()),
                    "+"+ PhoneUtils(requireContext()).getCountryFromPhone(countryISO, cred.id),
                    true,
                    ArrayList<Nationality.Document>(),
                    ArrayList<String>(),
                    ArrayList<CountrySubdivision>(),
                    ArrayList<ProductionActivity>()
            )
            // This clears the phone field, so the credential number is written afterwards; with no
            // SIM country nothing changes.
            onCountryCodeSelected(mCountry)
            binding.vPhone.setText (PhoneUtils(requireContext()).removeCountryFromPhone(countryISO,cred.id))
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.PHONE_INPUT, AnalyticsEvent.EventContext.LOGIN)
    }

    override fun onPause() {
        listener.logViewExit(AnalyticsEvent.ViewName.PHONE_INPUT, AnalyticsEvent.EventContext.LOGIN)
        super.onPause()
    }
}
