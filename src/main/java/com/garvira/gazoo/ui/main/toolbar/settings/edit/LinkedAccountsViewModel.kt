/*
 * Pages through linked accounts of the transfers or withdrawals kind, picking the DAO by
 * accountsType, and tracks the account ids picked for bulk deletion. requestSelectedList asks for
 * currentPage with the search text. On success it moves the page on while more remain and, in bulk
 * mode, re-marks rows from selectedItems. On failure it hands off to retryRequestList, which
 * retries on the main dispatcher with growing delays. setType and setSearchQueryText only store
 * values, so the next request keeps the old page counter unless resetPagination runs first.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.transfers.TransfersDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LinkedAccountsViewModel(application: Application) : AndroidViewModel(application) {
    private var currentPage = 0
    private val withdrawalAccountsDAO = WithdrawalAccountsDAO.getInstance(application.applicationContext)
    private val transfersDAO: TransfersDAO = TransfersDAO.getInstance(application.applicationContext)
    private val selectedItems = mutableListOf<String>()
    private var isInBulkSelectionMode = false
    var accountsType: LinkedAccountTypes = LinkedAccountTypes.WITHDRAWALS
    private var searchFilterText = ""
    var hasNextPage = true
    private var pageRequestJob: Job? = null

    fun requestSelectedList(
        onSuccess: (ArrayList<BeneficiaryViewModel>, Boolean,
                    LinkedAccountTypes, Boolean) -> Unit,
        onError: (ErrorCode) -> Unit,
    ) {
        // Once a response reports no next page, later calls do nothing until resetPagination sets
        // hasNextPage back to true.
        if (hasNextPage.not()) return

        // currentPage only advances when the response reports another page, so the index of the
        // last page is never passed.
        val requestSuccess: (ArrayList<BeneficiaryViewModel>, Boolean) -> Unit =
            { responseList, responseHasNextPage ->
                hasNextPage = responseHasNextPage
                if (hasNextPage) currentPage++
                if (isInBulkSelectionMode) {
                    // Rows loaded after a selection was made come back unselected from the DAO, so
                    // their checked state is rebuilt from the ids kept here.
                    responseList.forEach { beneficiary ->
                        beneficiary.isSelected = selectedItems.contains(beneficiary.id)
                    }
                }
                onSuccess(
                    responseList,
                    responseHasNextPage,
                    accountsType,
                    searchFilterText.isNotBlankOrNull()
                )
            }
        // The first failure's error code is dropped; onError is reached only through
        // retryRequestList.
        val requestError: (ErrorCode?) -> Unit = {
            retryRequestList(onSuccess, onError)
        }
        // Any other LinkedAccountTypes value sends no request, so neither callback ever fires.
        when (accountsType) {
            LinkedAccountTypes.TRANSFERS -> transfersDAO.getAccountsList(
                currentPage, searchFilterText,
                requestSuccess,
                requestError
            )
            LinkedAccountTypes.WITHDRAWALS -> withdrawalAccountsDAO.getAccountsList(
                currentPage,
                searchFilterText,
                requestSuccess,
                requestError
            )
            else -> {}
        }
    }

    // Retries the page request after a delay; gives up after five retries, adding 200 ms each time.
    private fun retryRequestList(
        onSuccess: (ArrayList<BeneficiaryViewModel>, Boolean,
                    LinkedAccountTypes, Boolean) -> Unit,
        onError: (ErrorCode) -> Unit,
        retryDelay: Long = 1000L,
        retryCount: Int = 0,
    ) {
        // Keeps one pending delayed retry in pageRequestJob; a new call drops the waiting one.
        pageRequestJob?.cancel()
        // GlobalScope ties the job to no lifecycle, so only cancel() here or in resetPagination
        // stops it.
        pageRequestJob = GlobalScope.launch(Dispatchers.Main) {
            delay(retryDelay)
            // hasNextPage is checked again because another request may have reached the last page
            // during the delay.
            if (hasNextPage.not()) return@launch

            val requestSuccess: (ArrayList<BeneficiaryViewModel>, Boolean) -> Unit =
                { responseList, responseHasNextPage ->
                    hasNextPage = responseHasNextPage
                    if (hasNextPage) currentPage++
                    if (isInBulkSelectionMode) {
                        responseList.forEach { beneficiary ->
                            beneficiary.isSelected = selectedItems.contains(beneficiary.id)
                        }
                    }
                    onSuccess(
                        responseList,
                        responseHasNextPage,
                        accountsType,
                        searchFilterText.isNotBlankOrNull()
                    )
                }
            // Delays run 1000, 1200, 1400, 1600, 1800 and 2000 ms for retryCount 0 to 5; only a
            // failure at retryCount 5 reaches onError.
            val requestError: (ErrorCode?) -> Unit = {
                if (retryCount == 5) {
                    onError(it!!)
                } else {
                    retryRequestList(onSuccess, onError, retryDelay + 200, retryCount + 1)
                }
            }
            when (accountsType) {
                LinkedAccountTypes.TRANSFERS -> transfersDAO.getAccountsList(
                    currentPage, searchFilterText,
                    requestSuccess,
                    requestError
                )
                LinkedAccountTypes.WITHDRAWALS -> withdrawalAccountsDAO.getAccountsList(
                    currentPage,
                    searchFilterText,
                    requestSuccess,
                    requestError
                )
                else -> {}
            }
        }
    }

    fun selectedItemsCount() = selectedItems.size

    fun deleteSelectedItems(
        onSuccess: (Int) -> (Unit),
        onError: (ErrorCode) -> (Unit),
    ) {
        // The selection is cleared only after the DAO reports success, and the DAO's count is
        // passed on unchanged.
        val requestSuccess: (Int) -> Unit = {
            selectedItems.clear()
            onSuccess(it)
        }
        // On failure selectedItems stays as it was, so the same deletion can be asked for again.
        val requestError: (ErrorCode?) -> Unit = {
            onError(it!!)
        }
        when (accountsType) {
            LinkedAccountTypes.TRANSFERS -> transfersDAO.deleteAccounts(
                accounts = selectedItems,
                onSuccess = requestSuccess,
                onError = requestError
            )
            LinkedAccountTypes.WITHDRAWALS -> withdrawalAccountsDAO.deleteAccounts(
                accounts = selectedItems,
                onSuccess = requestSuccess,
                onError = requestError
            )
            else -> {}
        }
    }

    fun setSearchQueryText(query: String) {
        searchFilterText = query
    }

    fun setType(type: LinkedAccountTypes) {
        accountsType = type
    }

    fun resetPagination() {
        // Cancelling here stops a delayed retry from fetching an old page after the counter is
        // reset.
        pageRequestJob?.cancel()
        currentPage = 0
        hasNextPage = true
    }

    fun selectAccount(beneficiary: BeneficiaryViewModel,
                      isSelected: Boolean,
                      callback: (Int) -> Unit
    ) {
        if (isSelected) {
            // selectedItems is a list, so selecting an id twice stores it twice, and one deselect
            // removes only one copy; the callback receives the size that results.
            selectedItems.add(beneficiary.id)
        } else {
            selectedItems.remove(beneficiary.id)
        }
        callback(selectedItems.size)
    }

    fun bulkSelectionMode(isActive: Boolean) {
        // The selection is cleared on entering and on leaving bulk mode alike.
        selectedItems.clear()
        isInBulkSelectionMode = isActive
    }
}
