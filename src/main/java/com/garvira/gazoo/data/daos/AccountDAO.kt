/*
 * Passes tax-report requests unchanged to an AccountRepository, and getInstance supplies the
 * REST-backed repository for a given context.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import android.net.Uri
import com.garvira.gazoo.data.net.responses.ErrorCode
import java.io.OutputStream

/**
 * DAO for handling account data.
 */
class AccountDAO(private val remoteDataSource: AccountRepository) {

    /**
     * @suppress
     * @see RestAccountRepository
     */
    fun getTaxReport(year: Int, cvl: String, fileStream: OutputStream, uri: Uri, onSucceed: (Uri) -> Unit, onError: (ErrorCode) -> Unit) {
        remoteDataSource.getTaxReport(year, cvl, fileStream, uri, onSucceed, onError)
    }

    companion object {
        /**
         * Creates a new AccountDAO on each call, wrapping whatever
         * RestAccountRepository.getInstance returns for this context.
         */
        fun getInstance(context: Context) = AccountDAO(RestAccountRepository.getInstance(context))
    }
}
