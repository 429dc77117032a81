/*
 * Uses the user details response to set up the two legal entries on the settings screen, terms and
 * conditions and privacy policy. Each entry gets the same icon and label in every branch; only the
 * action passed last differs. When isUAB holds, the actions open links built with the default
 * country; otherwise they open fixed links, or do nothing for country code MX.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.UserDetailsResponse

class UserDetailsHandler(
    private val settings: FSettings
) : (UserDetailsResponse?) -> Unit {

    override fun invoke(result: UserDetailsResponse?) {
        // A null result or null data configures nothing, leaving the entries as they were.
        result?.data?.apply {
            // isUAB takes priority: countryCode is not checked in this branch, so MX users flagged
            // isUAB still get the country-based links.
            if (isUAB) {
                with(settings.binding) {
                    vTermsConditionsHeader.configView(
                        true,
                        R.drawable.ic_law_balance,
                        R.string.profile_menu_entry_terms_and_conditions,
                        true,
                        false,
                        TermsAndConditionsLink(settings))
                    vPrivacyPolicyHeader.configView(
                        true,
                        R.drawable.ic_settings_privacy,
                        R.string.profile_menu_entry_privacy_policy,
                        true,
                        false,
                        PrivacyPolicyLink(settings)
                    )
                }
            } else {
                // For "MX" the legal entries open nothing
                with(settings.binding) {
                    vTermsConditionsHeader.configView(
                        true,
                        R.drawable.ic_law_balance,
                        R.string.profile_menu_entry_terms_and_conditions,
                        true,
                        false,
                        if(settings.countryCode == "MX" ){
                            NoTermsAction
                        }else{
                            TermsLink(settings)
                        }
                    )
                    vPrivacyPolicyHeader.configView(
                        true,
                        R.drawable.ic_settings_privacy,
                        R.string.profile_menu_entry_privacy_policy,
                        true,
                        false,
                        if(settings.countryCode == "MX" ){
                            NoPrivacyAction
                        }else{
                            PrivacyPolicyLinkAction(settings)
                        }
                    )
                }
            }
        }
    }
}
