/*
 * Picks the country for the phone-entry screen: a matched country is used as is, otherwise one is
 * built from the device locale with empty lists and a "+"-prefixed code from PhoneUtils. Either
 * way, FPhone is shown in the registration frame.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.core.showFragment
import com.garvira.core.utils.PhoneUtils
import com.garvira.gazoo.data.models.Country
import java.util.Locale

internal class AddEmailCountryCallback(private val registration: ARegistration) : (Country?) -> Unit {
    override fun invoke(result: Country?) {
        // Fall back to a country built from the device locale when no match was found
        val country = result ?: Country(
            Locale.getDefault().displayName,
            Locale.getDefault().country,
            "+" + PhoneUtils(registration).getCountryFromRegion(Locale.getDefault().country, true),
            false,
            arrayListOf(),
            arrayListOf(),
            arrayListOf(),
            arrayListOf()
        )
    // This runs for both the matched and the fallback case, so FPhone always gets a non-null
    // Country.
    showFragment(registration, FPhone.newInstance(country), registration.binding.frame.id, FPhone.TAG, true, true)
                    }
}
