/*
 * Investment forecast read through Gson; it holds the expected balance, interest rates, fees and
 * debt tolerance, with monetary and rate values as BigDecimal.
 */
package com.garvira.gazoo.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class InvestmentForecast(
    @SerializedName("expectedBalance") val balanceForecast: BigDecimal?,
    @SerializedName("netInterestRate") val netInterestRate: BigDecimal?,
    @SerializedName("variableInterestRate") val interestRate: BigDecimal?,
    @SerializedName("setupFee") val setupFee: BigDecimal?,
    @SerializedName("debtTolerance") val debtTolerance: BigDecimal?,
    @SerializedName("debtToleranceInMonths") val debtToleranceInMonths: Int?,
    @SerializedName("annualSetupFee") val annualSetupFee: Map<String, List<Map<String, BigDecimal>>>,
    @SerializedName("boost") val boost: BigDecimal?,
    @SerializedName("netVariableInterestRate") val netVariableInterestRate: BigDecimal?,
    @SerializedName("netBaseInterestRate") val netBaseInterestRate: BigDecimal?,
): Serializable
