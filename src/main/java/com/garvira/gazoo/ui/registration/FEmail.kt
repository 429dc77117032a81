/*
 * The registration step that collects an email address and sends it through the host listener,
 * with a continue button that is enabled only when the form is complete. onViewCreated first
 * decides, once, whether terms must be accepted with a checkbox. The setup helpers read that
 * decision to show either the checkbox with linked text or a static disclaimer with a clickable
 * terms link. isFormReady combines the trimmed email's validity with isTermsAndConditionChecked
 * and is re-run on each email edit and each checkbox change. The continue click writes the email
 * and consent into mRegistrationForm before calling listener.callAddEmail, whose two callbacks
 * settle the button and error state.
 */
package com.garvira.gazoo.ui.registration

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.core.isValidEmail
import com.garvira.core.showEditTextErrors
import com.garvira.gazoo.GazooApp
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.CommunicationPreferences
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.FEmailBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.utils.AnalyticsEvent
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.MixpanelEvent
import com.garvira.gazoo.utils.getStringCustom

class FEmail : BaseRegistrationFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun newInstance() = FEmail()
    }

    internal lateinit var binding: FEmailBinding

    // Booleans

    private var isTermsAndConditionChecked = false
    /**
     * True means the checkbox path applies; it is set once in onViewCreated before any setup
     * helper reads it.
     */
    private var shouldAddTermsAndConditionsCheckBox = false

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(showBack = false, showCancel = true)
        // Must run before setVisibility, setupTermsAndCondition and setupBasicTermsAndConditions,
        // since all of them branch on this value.
        shouldAddTermsAndConditionsCheckBox = shouldChangeTermsAndConditions()

        setVisibility()
        setupTermsAndCondition()

        setupEmail()
        setupBasicTermsAndConditions()

        binding.vContinue.setOnClickListener {
            // Disabled at once so repeated taps cannot send the email twice; only the failure
            // callback turns it back on.
            binding.vContinue.isEnabled = false
            mRegistrationForm.email = binding.vEmail.text.toString().trim()

            // All preferences are enabled either when the user ticked consent or when the
            // marketing-consent flag is off and the box is hidden; otherwise the form's existing
            // preferences are left untouched.
            if (binding.vCommunicationsConsent.isChecked || !checkFlag(RemoteConfig.Flag.MARKETING_CONSENT)
            ) {
                mRegistrationForm.communicationPreferences = CommunicationPreferences.ALL_ENABLED
            }
            listener.callAddEmail(binding.vEmail.text.toString().trim(),
                { registration_token ->
                    mRegistrationToken = registration_token
                    // On success the token is kept for later steps and any error is cleared, but
                    // the button stays disabled.
                    binding.vEmail.clearEditText(binding.vEmailError)
                },
                {
                    // On failure the button is usable again and the already-exists message is
                    // shown, whatever caused the failure.
                    binding.vContinue.isEnabled = true
                    binding.vEmail.showEditTextErrors(
                        binding.vEmailError,
                        requireContext(),
                        R.drawable.ic_error,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDarkCoral
                        ),
                        context?.let {
                            getStringCustom(
                                R.string.sign_up_email_already_exists_error
                            )
                        })
                })
        }

        // Sets the initial button state, e.g. an empty field starts with continue disabled.
        isFormReady()
    }

    // Helpers

    private fun setVisibility() {
        // Hiding this box pairs with the continue handler, which then treats consent as given.
        binding.vCommunicationsConsent.visibility =
            if (checkFlag(RemoteConfig.Flag.MARKETING_CONSENT)) View.VISIBLE else View.GONE
    }

    private fun setupEmail() {
        val email = binding.vEmail
        // Each edit removes a previous error and re-evaluates the button, so a rejected address
        // can be corrected and resubmitted.
        email.afterTextChanged {
            email.clearEditText(
                binding.vEmailError
            )
            isFormReady()
        }
        binding.vDisclaimerView.setDisclaimerText(getStringCustom(R.string.registration_messages_alerts_documents_needed))
    }

    private fun setupBasicTermsAndConditions() {
        val termsAndConditions = binding.vTermsAndConditions

        // On the checkbox path the static disclaimer is hidden, so the terms are shown in only one
        // place.
        if (shouldAddTermsAndConditionsCheckBox) {
            termsAndConditions.visibility = View.GONE
        } else {
            setTermsAndConditionsDisclaimer()
        }
    }

    private fun isFormReady() {
        // The text is trimmed first, so surrounding spaces never make an address invalid; on the
        // checkbox path the box must also be ticked.
        var isAccountActivationFormReady = binding.vEmail.text.toString().trim().isValidEmail()

        if (shouldAddTermsAndConditionsCheckBox) {
            isAccountActivationFormReady = isAccountActivationFormReady && isTermsAndConditionChecked
        }

        binding.vContinue.isEnabled = isAccountActivationFormReady
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this page counts as another visit.
        listener.logMixpanelEvent("Visit email page", MixpanelEvent.EventContext.REGISTRATION)
        listener.logViewEnter(
            AnalyticsEvent.ViewName.EMAIL_INPUT,
            AnalyticsEvent.EventContext.REGISTRATION
        )
    }

    override fun onPause() {
        // Exit is logged before super.onPause, mirroring the enter event in onResume.
        listener.logViewExit(
            AnalyticsEvent.ViewName.EMAIL_INPUT,
            AnalyticsEvent.EventContext.REGISTRATION
        )
        super.onPause()
    }

    // Disclaimer

    private fun setTermsAndConditionsDisclaimer() {
        // Spannables

        var termsAndConditionsMessage =
            getStringCustom(R.string.global_terms_and_condition_acceptance_message_emg) + "\n"
        // The builder holds the acceptance message plus a newline, and the terms label is appended
        // after it.
        val builder = SpannableStringBuilder(termsAndConditionsMessage)

        builder.append(getStringCustom(R.string.settings_terms_conditions))

        val termsAndConditionClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only an exact true picks the alternate terms link; false or null opens the
                // standard one.
                if (GazooApp.KEY_REFERALCODE_UAB == true) {
                    listener.showLinkInBrowser(getStringCustom(R.string.io_links_termsAndCoditions))
                } else {
                    listener.showLinkInBrowser(getStringCustom(R.string.links_termsAndCoditions))
                }
            }
        }

        // The span covers exactly the label just appended: with a 31-character message plus
        // newline and a 20-character label, the builder is 51 long and the span runs from 31 to
        // 51. It is computed before the Mexico text is appended, so that text stays outside the
        // link.
        var termsAndCondition_start = builder.length -
                getStringCustom(R.string.settings_terms_conditions).length

        var termsAndCondition_end = builder.length

        // Clickable terms and conditions link

        builder.setSpan(
            termsAndConditionClickable,
            termsAndCondition_start,
            termsAndCondition_end,
            0
        )

        // Mexico Specific Message

        val country = LocaleHelper.getDefaultCountry().lowercase()
        // The country is lowercased before comparison, so "MX" also matches; the privacy note is
        // plain, non-clickable text.
        if (country == "mx") {
            termsAndConditionsMessage = " " +
                    getStringCustom(R.string.global_privacy_policy_de_emprendimientos)
            builder.append(termsAndConditionsMessage)
        }

        // Configure TextView

        binding.vTermsAndConditions.movementMethod =
            LinkMovementMethod.getInstance()
        // The LinkMovementMethod set just above is what lets taps reach the ClickableSpan; without
        // it the link text would not respond.
        binding.vTermsAndConditions.setText(builder, TextView.BufferType.SPANNABLE)
    }

    // Terms & Conditions

    private fun setupTermsAndCondition() {
        val termsAndConditionsCheckBox = binding.vTermsAndConditionsCheckBox

        // The checkbox listener is the only writer of isTermsAndConditionChecked, and it re-runs
        // isFormReady so the button follows the box.
        if (shouldAddTermsAndConditionsCheckBox) {
            termsAndConditionsCheckBox.visibility = View.VISIBLE
            setTermsAndConditionsCheckBoxText()
            termsAndConditionsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                isTermsAndConditionChecked = isChecked
                isFormReady()
            }
        } else {
            termsAndConditionsCheckBox.visibility = View.GONE
        }
    }

    // Checkbox & Rich Text

    private fun setTermsAndConditionsCheckBoxText() {
        val termsAndConditionsCheckBox = binding.vTermsAndConditionsCheckBox

        // On API 24 and later, the string resource is formatted with the privacy and terms URLs as
        // arguments and then parsed as HTML.
        if (Build.VERSION.SDK_INT >= 24) {
            termsAndConditionsCheckBox.text = Html.fromHtml(
                getStringCustom(
                    R.string.signup_tc_and_privacy_policy_mobile,
                    getStringCustom(R.string.links_privacyPolicy),
                    getStringCustom(R.string.links_termsAndCoditions)
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            // Older versions build plain text instead: the resource's text before its first "<",
            // then a colon, then the privacy and terms labels on separate lines.
            val text = "${
                getStringCustom(R.string.signup_tc_and_privacy_policy).substringBefore("<")
            }:\n" +
                    "${getStringCustom(R.string.top_bar_privacy_policy)}\n" +
                    getStringCustom(R.string.top_bar_terms_conditions)

            val spannable = SpannableString(text)

            val privacyPolicyClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.showLinkInBrowser(getStringCustom(R.string.links_privacyPolicy))
                }
            }
            // The span starts at the label's first occurrence in the text, e.g. if it starts at
            // index 40 and the label is 14 long, the span is 40 to 54.
            val privacyPolicyStart = text.indexOf(getStringCustom(R.string.top_bar_privacy_policy))
            val privacyPolicyEnd =
                getStringCustom(R.string.top_bar_privacy_policy).length + privacyPolicyStart

            val termsAndConditionsClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.showLinkInBrowser(
                        getStringCustom(
                            R.string.links_termsAndCoditions
                        )
                    )
                }
            }
            // The terms span is located the same way, by searching for the terms label in the
            // assembled text.
            val termsAndConditionsStart = text.indexOf(getStringCustom(R.string.top_bar_terms_conditions))
            val termsAndConditionsEnd =
                getStringCustom(R.string.top_bar_terms_conditions).length + termsAndConditionsStart

            spannable.setSpan(privacyPolicyClickable, privacyPolicyStart, privacyPolicyEnd, 0)
            spannable.setSpan(termsAndConditionsClickable, termsAndConditionsStart, termsAndConditionsEnd, 0)
            termsAndConditionsCheckBox.text = spannable
        }

        // MovementMethod Required To Enable Links
        termsAndConditionsCheckBox.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The checkbox path applies only when the host is a BaseActivity with the relicensing flag
     * off; any other host, or no context, gives false and the static disclaimer.
     */
    private fun shouldChangeTermsAndConditions(): Boolean {
        return when (val context = context) {
            is BaseActivity -> !context.checkFlag(FeatureFlag.RELICENCING_T_C_SIGNUP)
            else -> false
        }
    }
}
