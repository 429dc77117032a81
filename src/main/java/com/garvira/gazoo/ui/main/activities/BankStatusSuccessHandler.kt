/*
 * Success callback that takes the status out of a BankStatusResponse and passes it to onSuccess; a
 * null response or a null status means onSuccess is never called.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.net.responses.profile.bank.BankStatusResponse

internal class BankStatusSuccessHandler(
    private val onSuccess: (BankAccount.AccountStatus) -> Unit
) : (BankStatusResponse?) -> Unit {

    override fun invoke(response: BankStatusResponse?) {
        response
            ?.status
            ?.let(onSuccess)
    }
}
