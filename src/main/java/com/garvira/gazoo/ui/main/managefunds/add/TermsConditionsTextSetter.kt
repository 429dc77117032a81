/*
 * Builds the terms-and-conditions sentence from user details and sets it, with clickable parts, on
 * the add-funds screen's text view. It is invoked with a response that may be null; a null
 * response or null data leaves the view untouched. It first stores isUAB on funds, and the privacy
 * link reads that flag when tapped to choose which URL to open.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom

class TermsConditionsTextSetter(private val funds: FAddFunds) :
    (UserDetailsResponse?) -> Unit {
    override fun invoke(userDetailsResponse: UserDetailsResponse?) {
        with(funds) {
            userDetailsResponse?.data?.let { userPersonalData ->
                funds.isUABUser = userPersonalData.isUAB
                // The trailing space separates the first part from the linked text appended next.
                val termsConditionsSpan = SpannableStringBuilder("${getStringCustom(R.string.manage_funds_terms_conditions_1_emg)} ")
                termsConditionsSpan.append(getStringCustom(R.string.manage_funds_terms_conditions_2))
                // The span starts at the length before the append. For example, a 20-character
                // prefix plus its space gives 21; with a 10-character link text the span covers 21
                // to 31.
                termsConditionsSpan.setSpan(
                    AddFundsTermsSpan(funds),
                    termsConditionsSpan.length - getStringCustom(R.string.manage_funds_terms_conditions_2).length,
                    termsConditionsSpan.length,
                    0
                )
                termsConditionsSpan.append(" ${getStringCustom(R.string.manage_funds_terms_conditions_3_emg)} ")
                termsConditionsSpan.append(getStringCustom(R.string.manage_funds_terms_conditions_4))
                // The privacy link covers only the fourth string, with its range found the same
                // way from the current length.
                termsConditionsSpan.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // isUABUser is read at click time, so the flag in effect when the user
                        // taps decides the URL. The UAB URL is formatted with the lowercased
                        // default country.
                        if (funds.isUABUser) listener.showLinkInBrowser(getStringCustom(R.string.uab_privacy_policy_generic,
                            LocaleHelper.getDefaultCountry().lowercase()))
                        else listener.showLinkInBrowser(getStringCustom(R.string.links_privacyPolicy))
                    }
                }, termsConditionsSpan.length - getStringCustom(R.string.manage_funds_terms_conditions_4).length, termsConditionsSpan.length, 0)
                // The note is appended after both spans, so their ranges do not shift. It is added
                // only when binding.country is "mx".
                if (binding.country == "mx") termsConditionsSpan.append(" ${getStringCustom(R.string.global_privacy_policy_de_emprendimientos)}")
                // Without LinkMovementMethod, taps on a ClickableSpan in a TextView would not
                // reach onClick.
                binding.vTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
                binding.vTermsAndConditions.setText(termsConditionsSpan, TextView.BufferType.SPANNABLE)
            }
        }
    }
}
