/*
 * Success callback that forwards a non-null BanksListResponse to onSuccess; a null response is
 * dropped without any callback.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.profile.bank.BanksListResponse

internal class BanksListSuccessHandler(
    private val onSuccess: (BanksListResponse) -> Unit
) : (BanksListResponse?) -> Unit {

    override fun invoke(response: BanksListResponse?) {
        response?.let(onSuccess)
    }
}
