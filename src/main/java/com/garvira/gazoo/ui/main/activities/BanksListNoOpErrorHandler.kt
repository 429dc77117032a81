/*
 * Singleton error callback that takes an error string and ignores it.
 */
package com.garvira.gazoo.ui.main.activities

internal object BanksListNoOpErrorHandler : (String?) -> Unit {

    override fun invoke(error: String?) {
        //no-op
    }
}
