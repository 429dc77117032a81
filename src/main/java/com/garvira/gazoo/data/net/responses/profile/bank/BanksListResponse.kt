/*
 * Models one page of bank accounts plus response metadata, so a caller can check hasNextPage
 * before requesting another page.
 */
package com.garvira.gazoo.data.net.responses.profile.bank

import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class BanksListResponse(val meta: MetaData, val data: AccountsPage) : Serializable {

    /**
     * Holds the page's accounts in values, with the paging numbers as the server sends them.
     */
    data class AccountsPage(
            val hasNextPage: Boolean,
            val page: Int,
            val pageSize: Int,
            val size: Int,
            val values: List<BankAccount>
    ) : Serializable

}
