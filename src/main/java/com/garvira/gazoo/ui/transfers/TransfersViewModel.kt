/*
 * Holds the paging and search state for the beneficiary list and passes requests to the
 * TransfersDAO instance. getBeneficiariesList fetches the page at currentPage for the current
 * query, but only while another page is known to exist, and it advances the page on success.
 * Callers that change the query should call resetPagination so the next fetch starts again from
 * page 0.
 */
package com.garvira.gazoo.ui.transfers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import java.math.BigDecimal

class TransfersViewModel(application: Application) : AndroidViewModel(application) {
    private val transfersDAO = TransfersDAO.getInstance(application)
    private var searchQueryText = ""
    private var hasNextPage = true
    private var currentPage = 0
    var selectedInvestment : Investment? = null
    fun getBeneficiariesList(
        onSuccess: (List<BeneficiaryViewModel>, Boolean, Boolean) -> Unit,
        onError: (ErrorCode) -> Unit
    ) {
        // Once a response reports no next page, later calls do nothing until resetPagination or
        // setHasNextPage(true) is called.
        if (hasNextPage) {
            // For example, after resetPagination the first call asks for page 0 and a success sets
            // currentPage to 1, so the next call asks for page 1.
            transfersDAO.getAccountsList(
                currentPage,
                searchQueryText,
                { it, newHasNextPage ->
                    currentPage++
                    hasNextPage = newHasNextPage
                    // Read when the response arrives, so it reflects the query at that moment
                    // rather than at request time.
                    val hasSearchQuery = searchQueryText.isNotEmpty()
                    onSuccess.invoke(it, newHasNextPage, hasSearchQuery)
                },
                {
                    onError.invoke(it!!)
                })
        }
    }

    fun requestTransfer(amountToTransfer: BigDecimal,
                        description : String,
                        cvl: String,
                        accountNumber: String,
                        investmentID: String,
                        callback: (error: String, errorCode: ErrorCode?) -> Unit
    ){
        // Passes every argument and the callback through unchanged; this class keeps no state
        // about the transfer.
        transfersDAO.requestTransfer(amountToTransfer,
            description,
            cvl,
            accountNumber,
            investmentID,
            callback)
    }

    fun setSearchQuery(newQuery: String) {
        searchQueryText = newQuery
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }
    fun resetPagination() {
        currentPage = 0
        hasNextPage = true
    }

    fun setHasNextPage(hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
    }
}
