/*
 * Opens the fixed terms and conditions link resource in the browser through the settings listener,
 * without a country argument.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom

class TermsLink(
    private val settings: FSettings
) : () -> Unit {

    override fun invoke() {
        settings.listener.showLinkInBrowser(
            settings.getStringCustom(R.string.links_termsAndCoditions))
    }
}
