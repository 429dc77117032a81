/*
 * Wraps one beneficiary bank account with response metadata; data is a var and can be reassigned.
 */
package com.garvira.gazoo.data.net.responses.profile.bank

import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

data class BeneficiaryBankResponse(val meta: MetaData, var data: BankAccount) : Serializable
