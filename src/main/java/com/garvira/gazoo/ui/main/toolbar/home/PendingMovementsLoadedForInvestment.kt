package com.garvira.gazoo.ui.main.toolbar.home

import com.garvira.gazoo.data.net.responses.profile.product.MovementsResponse

/**
 * Applies one page of pending investment movements to the shared movements adapter and its paging
 * fields. Null data is ignored.
 */
internal class PendingMovementsLoadedForInvestment(private val account: FAccount, private val isFirstPage: Boolean) : Function1<MovementsResponse?, Unit> {

    override operator fun invoke(it: MovementsResponse?) {
        it?.data?.let { pege ->
            account.hasNextPage = pege.hasNextPage
            account.page = pege.page
            account.pageSize = pege.pageSize
            account.size = pege.size
            val count = account.mMovementsAdapter.addData(pege.values)
            // The first page redraws the whole list. Later pages only announce the appended rows.
            if (isFirstPage) {
                account.mMovementsAdapter.notifyDataSetChanged()
            } else {
                account.mMovementsAdapter.notifyItemRangeInserted(count)
            }
        }
    }
}
