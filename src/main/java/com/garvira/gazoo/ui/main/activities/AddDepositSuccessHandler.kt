/*
 * Success callback that forwards a non-null DepositResponse to onSuccess and silently drops a null
 * response.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.profile.product.DepositResponse

internal class AddDepositSuccessHandler(
    private val onSuccess: (DepositResponse) -> Unit
) : (DepositResponse?) -> Unit {

    override fun invoke(response: DepositResponse?) {
        response?.let(onSuccess)
    }
}
