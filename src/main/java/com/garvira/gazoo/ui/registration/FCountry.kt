/*
 * Lets the user choose a country of residence and decides which registration screen comes next.
 * When the view is created, it shows the country already in the shared form, and tapping the
 * selector asks the listener for the country list. onCountrySelected writes a chosen country into
 * the form and rebinds the continue button to that country. Continue then sends the user on
 * according to whether the country is available and how many currencies it allows. onResume and
 * onPause log view enter and exit.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.core.hideSoftInput
import com.garvira.core.toFlagEmoji
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.databinding.FCountryBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom

import org.jetbrains.anko.longToast

class FCountry : BaseRegistrationFragment() {

    private lateinit var binding: FCountryBinding

    companion object {
        val TAG = this::class.java.canonicalName as String

        fun newInstance() = FCountry()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FCountryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, true)
        requireContext().hideSoftInput(binding.vSelectorCountry)
        // Running the selection with the form's current value fills the field and binds the
        // continue button before the user picks anything.
        onCountrySelected(mRegistrationForm.countryOfResidence)

        binding.vSelectorCountry.setOnClickListener {
            // The current country code is passed so the picker knows the existing choice.
            listener.getCountries(mRegistrationForm.countryOfResidence.countryCode)
        }
    }

    /**
     * Overwrites the residence, address country and nationality fields, so any nationality chosen
     * earlier is replaced. Each call sets a new continue listener that captures only the latest
     * country.
     */
    fun onCountrySelected(country: Country) {
        mRegistrationForm.countryOfResidence = country
        mRegistrationForm.addressCountry = country // set address country too
        mRegistrationForm.nationality = country // set nationality too
        // The text is the flag emoji made from the code, then a space, then the name.
        val countryText = "${country.countryCode.toFlagEmoji()} ${country.name}"
        binding.vSelectorCountry.setText(countryText)
        binding.vSelectorCountry.isFieldsReady({ true }, null, null, true)

        listener.setRegistrationCountry(country)

        // Worked cases: a country that is not available leads to the unavailable screen. A null or
        // empty currency list shows an error toast. A list like [EUR, USD] opens the
        // multiple-currency screen. A list of [EUR] stores EUR in currencyAlpha3Code and then goes
        // on without asking.
        binding.vContinue.setOnClickListener {
            if (country.isPersonalProfileAvailable) {
                if (country.allowedCurrencies.isNullOrEmpty()) {
                    requireContext().longToast(getStringCustom(R.string.global_generic_error_message))
                } else {
                    if (country.allowedCurrencies.size > 1) {
                        coordinator.showMultipleCurrencyScreen()
                    } else {
                        mRegistrationForm.currencyAlpha3Code = country.allowedCurrencies.first()

                        // The new-signup flag check decides whether the user info screen or the
                        // referral screen comes next.
                        if (checkFlag(FeatureFlag.NEWSIGNUPFLOW_FEATURE_FLAG)) {
                            coordinator.showUserInfoScreen()
                        } else {
                            coordinator.showReferralScreen()
                        }
                    }
                }
            } else {
                coordinator.showCountryUnavailableScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view-enter log here pairs with the view-exit log in onPause, so each visit is logged
        // once each time the screen resumes.
        listener.logMixpanelEvent("Visit country page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(AnalyticsEvent.ViewName.COUNTRY_SELECTION, AnalyticsEvent.EventContext.REGISTRATION)
    }

    override fun onPause() {
        // The exit event is logged before super.onPause runs.
        listener.logViewExit(AnalyticsEvent.ViewName.COUNTRY_SELECTION, AnalyticsEvent.EventContext.REGISTRATION)

        super.onPause()
    }
}
