/*
 * Singleton success callback for calls with a Void result; it does nothing.
 */
package com.garvira.gazoo.ui.main.activities

internal object TokenRegisterSuccess : (Void?) -> Unit {

    override fun invoke(result: Void?) {
        //no-op
    }
}
