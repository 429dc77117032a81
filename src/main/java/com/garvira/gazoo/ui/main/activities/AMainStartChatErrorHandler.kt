/*
 * Takes the error message from a failed chat start and does nothing with it.
 */
package com.garvira.gazoo.ui.main.activities

object AMainStartChatErrorHandler : (String?) -> Unit {

    override fun invoke(it: String?) {
    }
}
