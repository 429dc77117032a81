/*
 * Success callback for investment details: stores the response data as the account's current
 * investment and refreshes the balance-and-interest view only while typeInvest is "investment".
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse
import java.math.BigDecimal

internal class InvestmentDetailsLoaded(private val account: FAccount, private val balance: BigDecimal, private val investment: Investment) : Function1<ProductDetailsResponse?, Unit> {

    override operator fun invoke(it: ProductDetailsResponse?) {
        // A null response changes nothing; the balance and interestEarned shown come from the
        // constructor, not from the loaded data.
        it?.let {
            account.currentInvestment = it.data
            if (account.typeInvest == "investment") {
                account.binding.vBalanceAndInterest.configView(balance, account.listener.getUserCurrency(), investment.interestEarned, "investment")
            }
        }
    }
}
