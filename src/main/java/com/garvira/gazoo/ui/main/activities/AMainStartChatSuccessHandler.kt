/*
 * Opens a FreshChat chat with the returned user details, and a null response or null data starts
 * nothing.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.UserDetailsResponse
import com.garvira.gazoo.utils.FreshChat

class AMainStartChatSuccessHandler(
    private val main: AMain
) : (UserDetailsResponse?) -> Unit {

    override fun invoke(response: UserDetailsResponse?) {
        response?.data?.let {
            FreshChat(main).startChat(it)
        }
    }
}
