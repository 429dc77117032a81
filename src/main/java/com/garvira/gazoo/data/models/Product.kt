/*
 * Describes one investment product's terms. Rates and term are kept as strings, while amounts and
 * fee bounds are BigDecimal. Two enums set how interest compounds and where it is paid. The class
 * is Serializable, so it can be passed whole. Its one method combines the product name with a
 * remote feature flag.
 */
package com.garvira.gazoo.data.models

import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import java.io.Serializable
import java.math.BigDecimal

data class Product(
    val id: String,
    val name: Investment.IbanProduct,
    val interestRate: String,
    val interestRareBonus: String?,
    val interestPaymentFrequency: Investment.PaymentRecurrence,
    val minimumDepositAmount: BigDecimal,
    val minimumMonthlyInstallment: BigDecimal,
    val minimumSetupFeePercentage: BigDecimal,
    val maximumSetupFeePercentage: BigDecimal,
    val currencyAlpha3Code: String,
    val interestStrategy: InterestStrategy,
    val interestPaidTo: InterestPaidTo,
    val termInDays: String,
    val penalty: String?,
    val assetRiskLevel: String?,
    val probabilityOfDefault: String?,
    val netInterestRate: String?,
    val netInterestRateBonus: String?,
    val netBaseInterestRate: String?,
    val netVariableInterestRate: String?,
) : Serializable {

    enum class InterestStrategy : Serializable { SIMPLE, COMPOUND }

    enum class InterestPaidTo : Serializable { ACCOUNT, SELF }

    /**
     * Returns true only when the name's value is exactly "aura" and the flag is on. Because &&
     * short-circuits, the flag is never read for other products.
     */
    fun shouldShowAuraFor5Years() =
        name.value == "aura" && RemoteConfigUnleash.getBoolean(FeatureFlag.OFFER_AURA_FOR_5_YEARS)
}
