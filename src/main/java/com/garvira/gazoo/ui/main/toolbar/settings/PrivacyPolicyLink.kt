/*
 * Opens in the browser the generic privacy policy string resource, passed the lowercased default
 * country from LocaleHelper as its argument.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.R
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom

class PrivacyPolicyLink(
    private val settings: FSettings
) : () -> Unit {

    override fun invoke() {
        settings.listener.showLinkInBrowser(
            settings.getStringCustom(R.string.uab_privacy_policy_generic,
                LocaleHelper.getDefaultCountry().lowercase()))
    }
}
