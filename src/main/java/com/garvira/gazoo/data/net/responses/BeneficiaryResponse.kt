/*
 * Holds one beneficiary as received from the network and converts it into a BeneficiaryViewModel.
 */
package com.garvira.gazoo.data.net.responses

import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import java.io.Serializable

data class BeneficiaryResponse(val linkedAccountId: String, val alias: String, val accountNumber: String, val fullName: String, val documentId: String? = "", val isIbanUser: Boolean, val isEligibleForTransfer: Boolean?, val initials: String?) : Serializable {

    fun toBeneficiaryViewModel():BeneficiaryViewModel{
        // Status is always set to APPROVED, whatever the response says, and a null
        // isEligibleForTransfer becomes false.
        return BeneficiaryViewModel(linkedAccountId,accountNumber,alias,fullName,initials, documentId, BankAccount.AccountStatus.APPROVED,isEligibleForTransfer?:false, isIbanUser = isIbanUser)
    }
}
