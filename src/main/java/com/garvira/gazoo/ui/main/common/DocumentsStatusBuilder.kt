/*
 * Holds a bank statement status, a proof-of-address status, three text fields and an image ID
 * together as one serializable value.
 */
package com.garvira.gazoo.ui.main.common

import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.BankAccount
import java.io.Serializable

/**
 * Every property is a mutable var, so equals and hashCode follow any later change to the fields.
 */
data class DocumentsStatusBuilder(
    var bankStatementStatus:BankAccount.AccountStatus?,
    var proofOfAddressStatus: ProofOfAddressStatus?,
    var headerTitle:String,
    var title:String,
    var description:String,
    var imageID:Int
):Serializable{}
