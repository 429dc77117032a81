/*
 * Success callback for an investment installment payment; ignores the JSON result and has the
 * account's listener show success for the captured investment.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.google.gson.JsonObject
import com.garvira.gazoo.data.models.Investment

internal class InstallmentPaidForInvestment(private val account: FAccount, private val investment: Investment) : Function1<JsonObject?, Unit> {

    override operator fun invoke(result: JsonObject?) {
        account.listener.showInstallmentPaidSuccess(investment)
    }
}
