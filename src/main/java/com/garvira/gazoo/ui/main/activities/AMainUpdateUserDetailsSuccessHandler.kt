/*
 * Saves the returned user details as a user session through setUserPref on the main activity, and
 * a null response or null data stores nothing.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.data.net.responses.toUserSession
import com.garvira.gazoo.utils.setUserPref

class AMainUpdateUserDetailsSuccessHandler(
    private val main: AMain
) : (UserDetailsResponse?) -> Unit {

    override fun invoke(response: UserDetailsResponse?) {
        response?.data?.let {
            main.setUserPref(it.toUserSession())
        }
    }
}
