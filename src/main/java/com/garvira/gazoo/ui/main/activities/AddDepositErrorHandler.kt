/*
 * Error callback that ignores the error text and only runs onError.
 */
package com.garvira.gazoo.ui.main.activities

internal class AddDepositErrorHandler(
    private val onError: () -> Unit
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        onError()
    }
}
