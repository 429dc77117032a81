/*
 * Passes beneficiary number validation, add, edit and delete requests from the edit screen to
 * TransfersDAO. Results come back only through the caller's callbacks, and deleteBeneficiary
 * reports success as a null ErrorCode.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.garvira.gazoo.data.net.responses.BeneficiaryNumberValidationResponse
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.transfers.TransfersDAO

class EditAddBeneficiaryViewModel(application: Application) : AndroidViewModel(application) {
    private val transfersDAO: TransfersDAO = TransfersDAO.getInstance(application.applicationContext)

    fun validateNumber(number: String, callback: (BeneficiaryNumberValidationResponse?, ErrorCode?) -> Unit) {
        transfersDAO.validateAccountNumber(number, callback)
    }

    fun requestAddBeneficiary(number: String, name: String, documentID: String, fullName: String, callback: (ErrorCode?) -> Unit) {
        transfersDAO.requestAddBeneficiary(number, name, documentID, fullName, callback)
    }

    fun deleteBeneficiary(beneficiary: BeneficiaryViewModel?, callback: (ErrorCode?) -> Unit) {
        // A null beneficiary makes this a no-op: the callback is never invoked, so a caller
        // waiting on it gets no reply.
        beneficiary?.let {
            // Deletes through the list-based call with a single id; success maps to
            // callback(null), and a failure passes its error code straight through.
            transfersDAO.deleteAccounts(listOf(beneficiary.id), {
                callback(null)
            }, { errorCode ->
                callback(errorCode)
            })
        }
    }

    fun editBeneficiary(id: String, number: String, name: String, documentID: String?, fullName: String?, callback: (ErrorCode?) -> Unit) {
        transfersDAO.editBeneficiary(id, number, name, documentID, fullName, callback)
    }
}
