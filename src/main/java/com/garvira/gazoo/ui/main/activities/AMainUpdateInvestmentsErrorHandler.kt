/*
 * Calls the optional onError callback on any error and drops the message text.
 */
package com.garvira.gazoo.ui.main.activities

class AMainUpdateInvestmentsErrorHandler(
    private val onError: (() -> Unit)?,
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        onError?.invoke()
    }
}
