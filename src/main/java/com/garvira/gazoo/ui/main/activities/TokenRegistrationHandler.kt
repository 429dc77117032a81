/*
 * Given auth headers, sends the held NotificationTokenPayload to NetworkManager.USER.registerToken
 * through callAPI, with callbacks that ignore both success and failure.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.data.net.requests.payload.NotificationTokenPayload

internal class TokenRegistrationHandler(
    private val main: AMain,
    private val tokenRequest: NotificationTokenPayload
) : (Map<String, String>) -> Unit {

    /**
     * The request uses exactly the header map the caller passes in, together with the payload
     * fixed at construction.
     */
    override fun invoke(auth_header: Map<String, String>) {
        callAPI(
            main,
            NetworkManager.USER.registerToken(auth_header, tokenRequest),
            TokenRegisterSuccess,
            TokenRegisterErrorHandler
        )
    }
}
