/*
 * Applies a loaded product details response to the owning fragment: stores the account, shows its
 * name and refreshes the interest rate for a zero amount.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.profile.product.ProductDetailsResponse

/**
 * Handles the loaded account response.
 */
internal class AddFundsAccountLoaded(private val owner: FAddFunds) :
        Function1<ProductDetailsResponse?, Unit> {
    override fun invoke(response: ProductDetailsResponse?) {
        // A null response or null data leaves the screen unchanged.
        response?.data?.let { account ->
            owner.mainAccount = account
            owner.binding.vAccountName.text = account.getProductName(owner.context)
            owner.updateInterestRate(account, "0")
        }
    }
}
