/*
 * Carries a bank account's status, together with the response metadata.
 */
package com.garvira.gazoo.data.net.responses.profile.bank

import com.google.gson.annotations.SerializedName
import com.garvira.gazoo.data.models.BankAccount
import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

/**
 * The status property is read from the JSON field named data, not from a field called status.
 */
data class BankStatusResponse(
    val metaData: MetaData,
    @SerializedName("data")
    val status: BankAccount.AccountStatus
) : Serializable
