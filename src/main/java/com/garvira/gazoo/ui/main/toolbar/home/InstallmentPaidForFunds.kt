/*
 * Success callback for a funds installment payment; ignores the JSON result and has the account's
 * listener show success for the captured funds.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.Funds

internal class InstallmentPaidForFunds(private val account: FAccount, private val funds: Funds) : Function1<JsonObject?, Unit> {

    override operator fun invoke(result: JsonObject?) {
        account.listener.showInstallmentPaidSuccess(funds)
    }
}
