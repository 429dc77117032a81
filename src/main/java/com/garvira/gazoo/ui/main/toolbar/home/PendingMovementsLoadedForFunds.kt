/*
 * Success callback for a page of pending fund movements: copies the page's paging fields into the
 * account and appends its values to the movements adapter.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.garvira.gazoo.data.net.responses.profile.product.MovementsResponse

internal class PendingMovementsLoadedForFunds(private val account: FAccount, private val isFirstPage: Boolean) : Function1<MovementsResponse?, Unit> {

    override operator fun invoke(it: MovementsResponse?) {
        // Unlike the movements callbacks, isFetchingPage is left unchanged here; a null response
        // or data changes nothing.
        it?.data?.let { movementsPage ->
            account.hasNextPage = movementsPage.hasNextPage
            account.page = movementsPage.page
            account.pageSize = movementsPage.pageSize
            account.size = movementsPage.size
            val count = account.mMovementsAdapter.addData(movementsPage.values)
            // A first page redraws the whole list; later pages pass addData's returned count to
            // notifyItemRangeInserted.
            if (isFirstPage) {
                account.mMovementsAdapter.notifyDataSetChanged()
            } else {
                account.mMovementsAdapter.notifyItemRangeInserted(count)
            }
        }
    }
}
