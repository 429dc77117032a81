/*
 * Models one investment product in a user's profile as a Serializable data class: amounts are
 * BigDecimal, dates are Long millisecond values, and nested enums hold type, status, recurrence
 * and warning level. The derived properties turn the installment debt into an installment count.
 * They also turn stored dates into day distances from the current clock via getIntBeginningOfDay.
 * The IbanProduct enum maps product keys to string resource ids, and the name, conditions and star
 * checks all switch on it.
 */
package com.garvira.gazoo.data.models

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvira.core.getIntBeginningOfDay
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds.AllocationObject
import com.garvira.gazoo.utils.getStringCustom
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * warningLevel is the only var, so it alone can change after construction. allocation is the only
 * parameter with a default (null).
 */
data class Funds (
    val investmentId: String?,
    val profileProductId: String?,
    val currencyAlpha3Code: String,
    val balance: BigDecimal,
    val interestRateBonus: String,
    val initialDepositAmount: BigDecimal,
    val setupFee: BigDecimal?,
    val setupFeeTotalInterest: BigDecimal?,
    val setupFeeInterestForecast: BigDecimal?,
    val setupFeeForecast: BigDecimal?,
    val payback: BigDecimal?,
    val forecast: BigDecimal?,
    val profileProductStatus: ProductStatus,
    val startDate: Long,
    val endDate: Long?,
    val termDate: Long?,
    val lastRenewalAmount: BigDecimal?,
    val lastRenewalDate: Long?,
    val interestEarned: InterestEarned,
    val productId: String,
    val productType: ProductType,
    val interestPaymentFrequency: PaymentRecurrence,
    val interestRate: String,
    val interestStrategy: Product.InterestStrategy?,
    val interestPaidTo: Product.InterestPaidTo,
    val productName: IbanProduct,
    val penalty: String,
    val currentDebt: BigDecimal?,
    val currentDebtInMonths: Int?,
    val debtTolerance: BigDecimal?,
    val monthlyInstallmentValue: BigDecimal?,
    val installmentDay: Int,
    val nextInstallmentDate: Long,
    val automaticCompletion: Boolean,
    val adjustForInflation: Boolean,
    val hasPendingInstallments: Boolean,
    var warningLevel: WarningLevel?,
    val debtToleranceInMonths: Int?,
    val allowOnHold: Boolean,
    val allowBoost: Boolean,
    val warningDaysLeft: Int?,
    val onHoldStartDate: Long?,
    val onHoldEndDate: Long?,
    val lostBonusInterestRate: Boolean?,
    val assetRiskLevel: String?,
    val probabilityOfDefault: String?,
    val allocation: AllocationObject? = null,
    val canBeCancelled: Boolean,
    val termAction: String?

    ) : Serializable {

    enum class ProductType:Serializable{
        ACCOUNT,
        TERM_DEPOSIT,
        TERM_ANNUITY,
        RECURRING_INSTALLMENT,
        ADVANCED_TERM_DEPOSIT,
        FUND
    }

    enum class PaymentRecurrence:Serializable{
        DAILY, MONTHLY, YEARLY, ONE_TIME
    }

    // Interest totals over five time windows, from today up to all time.
    data class InterestEarned(
        val today: BigDecimal,
        val thisWeek: BigDecimal,
        val thisMonth: BigDecimal,
        val thisYear: BigDecimal,
        val allTime: BigDecimal
    ):Serializable

    // Holds transfer limits and the amounts used against them, all as strings. No Funds field
    // refers to this type.
    data class TransferLimits(
        val internalSend: String,
        val internalReceive: String,
        val externalSend: String,
        val internalSendUsed: String,
        val internalReceiveUsed: String,
        val externalSendUsed: String
    ):Serializable

    enum class ProductStatus:Serializable{
        ACTIVE, MATURED, BLOCKED, PENDING, CANCELLED
    }

    enum class WarningLevel:Serializable{
        NONE, BLUE, YELLOW, RED, ON_HOLD, RENEW
    }

    // The JvmName renames the generated getter, which would otherwise clash on the JVM with the
    // explicit getDueInstallments below. Each read recomputes the value and nothing is cached.
    val dueInstallments: Int @JvmName("dueInstallmentsValue") get() = getDueInstallments()

    val daysUtilNextInstallment: Int @JvmName("daysUtilNextInstallmentValue") get() = getDaysUtilNextInstallment()

    val remainingDaysOnHold: Int? @JvmName("remainingDaysOnHoldValue") get() = getRemainingDaysOnHold()

    fun getDueInstallments(): Int {
        // If currentDebt and a nonzero monthlyInstallmentValue are set, the debt is divided by the
        // installment. Example: debt 250 / installment 100 gives 2.5, rounded HALF_UP to 3
        // installments. Otherwise it falls back to currentDebtInMonths, which then must be
        // non-null.
        return currentDebt?.takeIf { monthlyInstallmentValue != null && monthlyInstallmentValue.signum() != 0 }?.divide(monthlyInstallmentValue, RoundingMode.HALF_UP)?.setScale(0, RoundingMode.HALF_UP)?.toInt()
            ?: currentDebtInMonths!!
    }

    // Both the installment date and the current time go through getIntBeginningOfDay before
    // subtracting. The clock is read on every call, so the result changes as days pass even when
    // no field changes.
    fun getDaysUtilNextInstallment(): Int {
        return nextInstallmentDate.getIntBeginningOfDay()-Calendar.getInstance().timeInMillis.getIntBeginningOfDay()
    }

    // Returns null when onHoldEndDate is null; otherwise it uses the same day subtraction as
    // getDaysUtilNextInstallment.
    fun getRemainingDaysOnHold() = onHoldEndDate?.let { it.getIntBeginningOfDay() - Calendar.getInstance().timeInMillis.getIntBeginningOfDay() }

    // Each value string equals its constant name. smart_tech_vision passes four arguments, so its
    // conditions stays 0 and its description gets the conditions resource. unknown uses 0 for both
    // name ids.
    enum class IbanProduct(val value: String, val accountNameId:Int, val productTypeId:Int, val description:Int=0, val conditions:Int=0): Serializable {
        smart_tech_vision("smart_tech_vision",R.string.global_product_short_name_iban_account,R.string.global_product_complete_name_iban_account,R.string.conditions_extended_version_iban_account),
        smart_green("smart_green",R.string.global_product_name_smart_green,R.string.global_product_name_smart_green,R.string.global_product_name_smart_green,R.string.global_product_name_smart_green),
        star_green("star_green",R.string.global_product_name_star_green,R.string.global_product_name_star_green,R.string.global_product_name_star_green,R.string.global_product_name_star_green),
        ipo("ipo",R.string.global_product_name_ipo,R.string.global_product_name_ipo,R.string.global_product_name_ipo,R.string.global_product_name_ipo),
        unknown("unknown",0,0);

        companion object {
            /**
             * The input is lowercased before valueOf, so "IPO" resolves to ipo. Any name that
             * still doesn't match is recorded to Crashlytics and mapped to unknown instead of
             * throwing.
             */
            fun fromString(value: String): IbanProduct {
                return try {
                    valueOf(value.lowercase())
                } catch (e: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    unknown
                }
            }

            /**
             * Unlike fromString, this match is case sensitive: "IPO" returns "". A known key
             * returns its constant's value, which is the same string.
             */
            fun renameProduct(product:String):String{
                return when(product){
                    "smart_tech_vision" -> smart_tech_vision.value
                    "smart_green" -> smart_green.value
                    "ipo" -> ipo.value
                    "star_green" -> star_green.value
                    else -> ""
                }
            }

        }
    }


    // Uses the nameId argument, not this instance's productName, and never reads brandKey. All
    // four known products share one conditions resource; unknown or null gives "".
    fun getConditions(nameId:IbanProduct?, brandKey: String, context: Context):String{
        return when(nameId){
            IbanProduct.smart_tech_vision, IbanProduct.smart_green, IbanProduct.star_green, IbanProduct.ipo -> context.getStringCustom(
                R.string.conditions_extended_version_iban_account)
            else -> ""
        }
    }

    // Returns String?: null when context is null, "" for unknown, and otherwise the shared account
    // name for all four known products.
    fun getProductName(context: Context?) =
        when(productName){
            IbanProduct.smart_tech_vision, IbanProduct.smart_green, IbanProduct.star_green, IbanProduct.ipo -> context?.getStringCustom(R.string.iban_account)
            else -> ""
        }

    // True for every IbanProduct constant except unknown.
    fun isStarProduct(): Boolean {
        return when(productName){
            IbanProduct.smart_tech_vision, IbanProduct.smart_green, IbanProduct.star_green, IbanProduct.ipo -> true
            else -> false
        }
    }

    // BLOCKED and PENDING count as neither, so this returns false for them as well as for ACTIVE.
    fun isProductMaturedOrCancelled(): Boolean {
        return profileProductStatus == ProductStatus.MATURED || profileProductStatus == ProductStatus.CANCELLED
    }
}
