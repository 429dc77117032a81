/*
 * Discards the failure message of the countries request without any handling.
 */
package com.garvira.gazoo.ui.registration

internal object CountriesFailureCallback : (String) -> Unit {
    override fun invoke(result: String) {}
}
