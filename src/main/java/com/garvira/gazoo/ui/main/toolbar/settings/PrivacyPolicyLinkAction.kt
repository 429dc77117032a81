/*
 * Opens the fixed privacy policy link resource in the browser through the settings listener, with
 * no country argument.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom

class PrivacyPolicyLinkAction(
    private val settings: FSettings
) : () -> Unit {

    override fun invoke() {
        settings.listener.showLinkInBrowser(
            settings.getStringCustom(R.string.links_privacyPolicy))
    }
}
