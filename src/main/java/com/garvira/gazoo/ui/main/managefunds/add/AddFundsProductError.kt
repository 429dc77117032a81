/*
 * Error callback that only hides the loading indicator; the error message is ignored.
 */
package com.garvira.gazoo.ui.main.managefunds.add

internal class AddFundsProductError(private val owner: FAddFunds) : Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.listener.hideLoading()
    }
}
