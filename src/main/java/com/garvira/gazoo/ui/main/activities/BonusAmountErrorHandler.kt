/*
 * Error callback that discards the error and calls then with an empty string.
 */
package com.garvira.gazoo.ui.main.activities

internal class BonusAmountErrorHandler(
    private val then: (String) -> Unit
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        then("")
    }
}
