/*
 * Applies a loaded product response: hides loading, takes the minimum deposit from the first
 * product value and focuses the amount input.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.gazoo.data.net.responses.profile.product.ProductResponse

/**
 * Product limits retrieved
 */
internal class AddFundsProductLoaded(private val owner: FAddFunds) :
        Function1<ProductResponse?, Unit> {
    override fun invoke(response: ProductResponse?) {
        owner.listener.hideLoading()

        // set limit details
        response?.data?.let { data ->
            if (data.values.isNotEmpty()) {
                owner.binding.minDeposit = data.values.first().minimumDepositAmount
            }
            owner.binding.vInputAmount.requestFocus()
        }
    }
}
