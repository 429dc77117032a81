/*
 * On a deposit response, hides loading, marks the shared deposit as an Unnax card deposit and
 * opens the card transfer screen with the order code and widget URL.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.DepositUnnaxResponse

internal class AddFundsUnnaxResponseHandler(private val owner: FAddFunds) : Function1<DepositUnnaxResponse?, Unit> {
    override fun invoke(response: DepositUnnaxResponse?) {
        owner.listener.hideLoading()
        // A null response or null data only hides the loading indicator.
        response?.data?.let { data ->
            with(owner) {
                FAddFunds.deposit.isUnnaxDeposit = true
                FAddFunds.deposit.isCardDeposit = true
                showFragment(FCardTransfer.newInstance(data.orderCode,
                        data.widgetUrl, FAddFunds.deposit, mainAccount.profileProductId!!, targetProductId),
                        R.id.frame, FCardTransfer.TAG)
            }
        }
    }
}
