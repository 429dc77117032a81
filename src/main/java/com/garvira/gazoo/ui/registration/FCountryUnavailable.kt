/*
 * Shows the registration screen for a country of residence that is not served. The screen offers
 * to join a waiting list instead. The title adds the country name, the email field is prefilled
 * from the shared registration form, and a terms message carries a tappable link. The confirm
 * button passes the registration token and form to the listener's waiting-list call. View enter
 * and exit analytics are paired across resume and pause.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FCountryUnabailableBinding
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom

class FCountryUnavailable : BaseRegistrationFragment() {
    private lateinit var binding: FCountryUnabailableBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built from the fragment's own layoutInflater, not the passed inflater,
        // and must be set here before onViewCreated reads it.
        binding = FCountryUnabailableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, true)
        val countryOfResidence = mRegistrationForm.countryOfResidence

        binding.vCountryUnavailableTitle.text =
            (getStringCustom(R.string.sign_up_unavailability_title)
                    + " " + countryOfResidence.name)

        val email = mRegistrationForm.email
        // The email field is filled only when the form already holds an email; otherwise it keeps
        // whatever the layout gives it.
        if (email != null) {
            binding.vEmail.setText(email)
        }
        setSupportTextViewSpan()

        binding.vConfirmAddToList.setOnClickListener {
            listener.callWaitingList(mRegistrationToken, mRegistrationForm)
        }
    }


    private fun setSupportTextViewSpan() {
        // The trailing newline puts the clickable terms text on a line of its own, below the
        // acceptance message.
        val create = SpannableStringBuilder(
            getStringCustom(R.string.global_terms_and_condition_acceptance_message) + "\n"
        )
        // The span covers the last N characters, where N is the terms string's length. For
        // example, a 6-char message plus the newline (7) followed by 5-char terms gives length 12,
        // so the span runs from 7 to 12.
        create.append(getStringCustom(R.string.settings_terms_conditions))
        // Only the trailing terms-and-conditions text is clickable
        create.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The terms page path includes the default language from LocaleHelper, so the page
                // opened follows that locale.
                listener.showLinkInBrowser(
                    "https://www.registration-app.example/" + LocaleHelper.getDefaultLanguage() + "/terms/mobile"
                )
            }
        }, create.length - getStringCustom(R.string.settings_terms_conditions).length, create.length, 0)

        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan, and
        // the link does nothing.
        binding.vTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.vTermsAndConditions.setText(create, TextView.BufferType.SPANNABLE)
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(AnalyticsEvent.ViewName.COUNTRY_NOT_AVAILABLE, AnalyticsEvent.EventContext.REGISTRATION)
    }

    override fun onPause() {
        // The exit is logged before super.onPause(), mirroring the enter logged after
        // super.onResume(), so each visible period gets one enter/exit pair.
        listener.logViewExit(AnalyticsEvent.ViewName.COUNTRY_NOT_AVAILABLE, AnalyticsEvent.EventContext.REGISTRATION)
        super.onPause()
    }


    companion object {
        val TAG = javaClass.canonicalName as String

        fun newInstance(): FCountryUnavailable {
            return FCountryUnavailable()
        }
    }
}
