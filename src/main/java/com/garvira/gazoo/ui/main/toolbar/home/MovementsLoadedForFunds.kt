/*
 * Success callback for a page of fund movements: clears the fetching flag, copies the page's
 * paging fields into the account and appends its values to the movements adapter.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.garvira.gazoo.data.net.responses.profile.product.MovementsResponse

internal class MovementsLoadedForFunds(private val account: FAccount, private val isFirstPage: Boolean) : Function1<MovementsResponse?, Unit> {

    override operator fun invoke(it: MovementsResponse?) {
        // Reset even when the response or its data is null.
        account.isFetchingPage = false
        it?.data?.let { movementsPage ->
            account.hasNextPage = movementsPage.hasNextPage
            account.page = movementsPage.page
            account.pageSize = movementsPage.pageSize
            account.size = movementsPage.size
            val count = account.mMovementsAdapter.addData(movementsPage.values)
            // A first page redraws the whole list; later pages pass the count returned by addData
            // to notifyItemRangeInserted.
            if (isFirstPage) {
                account.mMovementsAdapter.notifyDataSetChanged()
            } else {
                account.mMovementsAdapter.notifyItemRangeInserted(count)
            }
        }
    }
}
