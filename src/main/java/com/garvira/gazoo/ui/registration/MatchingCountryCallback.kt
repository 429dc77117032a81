/*
 * Finds the first country whose countryCode equals current and passes it to onSucceed. If nothing
 * matches, it passes null.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.models.Country

internal class MatchingCountryCallback(private val onSucceed: (Country?) -> Unit, private val current: String) : (ArrayList<Country>) -> Unit {
    override fun invoke(result: ArrayList<Country>) {
        onSucceed(result.find { it.countryCode == current })
    }
}
