/*
 * Holds the minimum installment amount; Gson fills minimumMonthly from the JSON key
 * minimumInstallmentAmount.
 */
package com.garvira.gazoo.data.net.responses.profile.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class MinimumMonthly(
    @SerializedName("minimumInstallmentAmount")
    val minimumMonthly: BigDecimal,
) : Serializable
