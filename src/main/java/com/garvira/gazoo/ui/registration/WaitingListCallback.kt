/*
 * Accepts the waiting-list call's string result and does nothing with it.
 */
package com.garvira.gazoo.ui.registration

internal object WaitingListCallback : (String) -> Unit {
    override fun invoke(result: String) {}
}
