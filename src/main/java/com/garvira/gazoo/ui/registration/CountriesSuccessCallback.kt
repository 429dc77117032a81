/*
 * Unwraps the countries response and hands its list to onSucceed.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.models.Country
import com.garvira.gazoo.data.net.responses.registation.CountriesResponse

internal class CountriesSuccessCallback(private val onSucceed: (ArrayList<Country>) -> Unit) : (CountriesResponse?) -> Unit {
    override fun invoke(result: CountriesResponse?) {
        // A null response or null data skips onSucceed, so the caller is never notified.
        result?.data?.let { countries ->
            onSucceed(countries)
        }
    }
}
