/*
 * Logs failed user details updates, with the message, under the main activity's tag.
 */
package com.garvira.gazoo.ui.main.activities

import android.util.Log

class AMainUpdateUserDetailsErrorHandler(
    private val main: AMain
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        Log.e(main.TAG, "Error updating user details: $it")
    }
}
