/*
 * Supplies linked accounts through callbacks. Deposit accounts come as one list, withdrawal
 * accounts come page by page with a search query and a last-page flag, and deletion takes a list
 * of strings and reports an Int.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import com.garvira.gazoo.data.net.responses.ErrorCode
import java.util.ArrayList

interface LinkedAccountsRepo{
    fun getDepositAccounts(callback: (List<BeneficiaryViewModel>) -> Unit)
    fun getWithdrawalAccounts(page: Int = 0, searchQuery: String = "", onSuccess: (accounts: ArrayList<BeneficiaryViewModel>, last: Boolean) -> Unit, onError:(ErrorCode) -> Unit)
    fun requestDeleteAccounts(accounts: List<String>, onSuccess: (Int) -> Unit, onError : (ErrorCode) -> Unit)
}
