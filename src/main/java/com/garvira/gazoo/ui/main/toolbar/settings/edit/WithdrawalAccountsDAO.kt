/*
 * Thin facade that forwards account listing and deletion unchanged to a LinkedAccountsRepo.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import com.garvira.gazoo.data.net.responses.ErrorCode

class WithdrawalAccountsDAO(private val repo:LinkedAccountsRepo) {

    /**
     * page defaults to 0 but searchQuery has no default, so a caller that leaves out page must
     * name the later arguments.
     */
    fun getAccountsList(page:Int = 0, searchQuery:String,onSuccess: (ArrayList<BeneficiaryViewModel>
                                                                     ,hasNextPage:Boolean) -> Unit, onError: (ErrorCode) -> Unit) {
        repo.getWithdrawalAccounts(page,searchQuery,onSuccess,onError)
    }

    fun deleteAccounts(accounts:List<String>,onSuccess: (Int) -> Unit,onError: (ErrorCode) -> Unit){
        repo.requestDeleteAccounts(accounts,onSuccess,onError)
    }

    companion object{
        /**
         * Each call builds a new DAO backed by a new RestWithdrawalAccountsRepo, and nothing is
         * cached.
         */
        fun getInstance(context:Context):WithdrawalAccountsDAO{
            return WithdrawalAccountsDAO(RestWithdrawalAccountsRepo(context))
        }
    }
}
