/*
 * Singleton error callback with an empty body, so every error is ignored.
 */
package com.garvira.gazoo.ui.main.activities

internal object TokenRegisterErrorHandler : (String?) -> Unit {

    override fun invoke(error: String?) {
    }
}
