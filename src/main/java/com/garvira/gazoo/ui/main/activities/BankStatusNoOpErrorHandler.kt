/*
 * Singleton error callback that accepts an error string and does nothing with it.
 */
package com.garvira.gazoo.ui.main.activities

internal object BankStatusNoOpErrorHandler : (String?) -> Unit {

    override fun invoke(error: String?) {
        //no-op
    }
}
