/*
 * Clickable span that opens a terms link in the browser: with isUABUser it formats a
 * country-specific resource, otherwise it uses the generic terms link.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import android.text.style.ClickableSpan
import android.view.View
import com.garvira.gazoo.R
import com.garvira.gazoo.utils.LocaleHelper
import com.garvira.gazoo.utils.getStringCustom
import java.util.Locale

class AddFundsTermsSpan(private val owner: FAddFunds) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (owner.isUABUser) {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val defaultCountry = LocaleHelper.defaultCountry.toLowerCase(Locale.ROOT)
            owner.listener.showLinkInBrowser(owner.getStringCustom(R.string.uab_terms_and_conditions_generic, defaultCountry))
        } else {
            owner.listener.showLinkInBrowser(owner.getStringCustom(R.string.links_termsAndCoditions))
        }
    }
}
