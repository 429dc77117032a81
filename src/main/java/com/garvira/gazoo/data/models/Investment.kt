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
 * Serializable so that a whole investment, with its nested types, can be passed as one object.
 * warningLevel is the only mutable field, so it can be set after the object is built.
 */
data class Investment(
    /*The id of the investment if the product has already been purchased*/
    val investmentId : String?,
    /*The profile product id*/
    val profileProductId : String?,
    /*The currency code*/
    val currencyAlpha3Code : String,
    /*The balance*/
    val balance: BigDecimal,
    /*Bonus interest rate applied to the investment (star products only)*/
    val interestRateBonus : String,
    /*The initial deposit amount for star products*/
    val initialDepositAmount: BigDecimal,
    /*The setup fee to pay when signing a contract (star products only)*/
    val setupFee: BigDecimal?,
    /*Estimated payback for the initialForecast period (star products only)*/
    val setupFeeTotalInterest: BigDecimal?,
    /*Estimated interest for the initialForecast period (star products only)*/
    val setupFeeInterestForecast: BigDecimal?,
    /*Forecast for the initial term (star products only)*/
    val setupFeeForecast: BigDecimal?,
    /*Estimated payback for maturity (star products only)*/
    val payback: BigDecimal?,
    /*Estimated interest for maturity (star products only)*/
    val forecast: BigDecimal?,
    /*Status of the profile product*/
    val profileProductStatus: ProductStatus,
    /*Start date of the first term in milliseconds*/
    val startDate: Long,
    /*End date of the first term in milliseconds (star products only)*/
    val endDate : Long?,
    /*A limitation date for the maturity of the investment*/
    val termDate : Long?,
    /*The previous amount renewed in the investment (star products only)*/
    val lastRenewalAmount: BigDecimal?,
    /*The previous renewal date for the term in milliseconds (star products only)*/
    val lastRenewalDate: Long?,
    /*Interest earned for the investment*/
    val interestEarned : InterestEarned,
    /*Product id*/
    val productId : String,
    /*Product type*/
    val productType : ProductType,
    /*Interest payment frequency*/
    val interestPaymentFrequency: PaymentRecurrence,
    /*Base interest rate*/
    val interestRate : String,
    /*Interest strategy - The type of interest that is being used on a star deposit*/
    val interestStrategy: Product.InterestStrategy?,
    /*Where is the interest paid to*/
    val interestPaidTo: Product.InterestPaidTo,
    /*Name Id of the product (e.g. iban_account)*/
    val productName : IbanProduct,
    /*Penalty rate*/
    val penalty : String,
    /*Smart renew - outstanding amount on the deposit - (remaining interest + capital deposit) applicable for recurring installment product only*/
    val currentDebt: BigDecimal?,
    /*Smart renew - due outstanding debt in months (same as currentDebt but in months) applicable for recurring installment product only*/
    val currentDebtInMonths: Int?,
    /*Smart renew - how much can a user owe before the recurring installment product is blocked*/
    val debtTolerance: BigDecimal?,
    /*Smart renew - The installment value applicable for recurring installment product only*/
    val monthlyInstallmentValue: BigDecimal?,
    /*Smart renew - The month debit day applicable for recurring installment product only*/
    val installmentDay: Int,
    /*Smart renew - The date of the next installment, applicable for recurring installment product only*/
    val nextInstallmentDate: Long,
    /*Smart completion - if true, the deposit can be completed*/
    val automaticCompletion: Boolean,
    /*Smart renew - if true, the renewal amount has been updated with inflation rate.*/
    val adjustForInflation: Boolean,
    /*Smart pending installments - if true, a new installment and/or set of penalties is/are available for payment*/
    val hasPendingInstallments: Boolean,
    /*The transfer limits for the current product*/
    val transferLimits: TransferLimits?,
    /*Smart renew - The warning level is set based on the remaining days for the user*/
    var warningLevel: WarningLevel?,
    /*Number of months the investment is allowed to remain in hold or is allowed to be opened in hold*/
    val debtToleranceInMonths: Int?,
    /*Allow the user to put the investment on hold*/
    val allowOnHold: Boolean,
    /*Allow the user to increase the investment amount to boost the interest rate*/
    val allowBoost: Boolean,
    /*number of days to send the renewal warning concept, this is the number of days left to pay before any extra charges*/
    val warningDaysLeft: Int?,
    /*start date of the onHold period*/
    val onHoldStartDate: Long?,
    /*end date of the onHold period*/
    val onHoldEndDate: Long?,
    /*True if cancelling the investment forfeits the bonus interest rate*/
    val lostBonusInterestRate: Boolean?,
    /*The risk level of the asset*/
    val assetRiskLevel: String?,
    /*The probability of default*/
    val probabilityOfDefault: String?,
    /*Allocation funds*/
    val allocation: AllocationObject? = null,
    /*True if the investment can be cancelled*/
    val canBeCancelled: Boolean,
    /*Selected action after term ends, only applicable for star cards and ipo*/
    val termAction: String?,
    /*Net interest rate for STAR cards and IPO (variable + base), only applicable for star cards and ipo*/
    val netInterestRate: String?,
    /*Net bonus interest rate for STAR cards and IPO, only applicable for star cards and ipo*/
    val netInterestRateBonus: String?,
    /*Net base interest rate for STAR cards, only applicable for star cards*/
    val netBaseInterestRate: String?,
    /*Net variable interest rate for STAR cards, only applicable for star cards*/
    val netVariableInterestRate: String?
) : Serializable {

    // Nested types implement Serializable because Investment is Serializable, and every field it
    // holds must be serializable too.
    data class InterestEarned(
        val today: BigDecimal,
        val thisWeek: BigDecimal,
        val thisMonth: BigDecimal,
        val thisYear: BigDecimal,
        val allTime: BigDecimal
    ) : Serializable

    data class TransferLimits(
        val internalSend: String,
        val internalReceive: String,
        val externalSend: String,
        val internalSendUsed: String,
        val internalReceiveUsed: String,
        val externalSendUsed: String
    ) : Serializable

    enum class ProductType: Serializable { ACCOUNT, TERM_DEPOSIT, TERM_ANNUITY, RECURRING_INSTALLMENT, ADVANCED_TERM_DEPOSIT}

    enum class PaymentRecurrence: Serializable {DAILY, MONTHLY, YEARLY, ONE_TIME}

    enum class ProductStatus: Serializable {ACTIVE, MATURED, BLOCKED, PENDING, CANCELLED}

    enum class WarningLevel : Serializable { NONE, BLUE, YELLOW, RED, ON_HOLD, RENEW }

    // value is the product name string as it appears in the data. accountNameId, productTypeId,
    // description and conditions are string resource ids, and 0 means no resource. Arguments are
    // positional after value, so an entry with only three resource ids leaves conditions at 0.
    enum class IbanProduct(
        val value: String,
        val accountNameId: Int,
        val productTypeId: Int,
        val description: Int = 0,
        val conditions: Int = 0
    ) : Serializable {
        iban_account("iban_account", R.string.global_product_short_name_iban_account,
            R.string.global_product_complete_name_iban_account,
            R.string.conditions_extended_version_iban_account
        ),
        iban_one(
            "iban_one",
            R.string.global_product_short_name_iban_one,
            R.string.global_product_complete_name_iban_one,
            R.string.invest_screen_investment_plan_smart_one_description,
            R.string.conditions_extended_version_iban_one),
        iban_market(
            "iban_market",
            R.string.global_product_short_name_iban_market,
            R.string.global_product_complete_name_iban_market,
            R.string.invest_screen_investment_plan_smart_market_description,
            R.string.conditions_extended_version_iban_market),
        iban_market5("iban_market5",
            R.string.global_product_short_name_iban_market5,
            R.string.global_product_complete_name_iban_market5,
            R.string.invest_screen_investment_plan_smart_market_description,
            R.string.conditions_extended_version_iban_market5),
        iban_investor("iban_investor",
            R.string.global_product_short_name_iban_investor,
            R.string.global_product_complete_name_iban_investor,
            R.string.conditions_extended_version_iban_investor),
        iban_dynamic("iban_dynamic",
            R.string.global_product_short_name_iban_dynamic,
            R.string.global_product_complete_name_iban_dynamic,
            R.string.invest_screen_investment_plan_smart_dynamic_description,
            R.string.conditions_extended_version_iban_dynamic),
        iban_market4("iban_market4",
            R.string.global_product_short_name_iban_market4,
            R.string.global_product_complete_name_iban_market4,
            R.string.invest_screen_investment_plan_smart_market_description,
            R.string.conditions_extended_version_iban_market4),
        iban_one3("iban_one3",
            R.string.global_product_short_name_iban_one3,
            R.string.global_product_complete_name_iban_one3,
            R.string.invest_screen_investment_plan_smart_one_description,
            R.string.conditions_extended_version_iban_one),
        iban_30("iban_30", 
            R.string.global_product_short_name_iban_30,
            R.string.global_product_complete_name_iban_30,
            R.string.invest_screen_investment_plan_smart_30_description,
            R.string.conditions_extended_version_iban_30),
        iban_90("iban_90",
            R.string.global_product_short_name_iban_90,
            R.string.global_product_complete_name_iban_90,
            R.string.invest_screen_investment_plan_smart_90_description,
            R.string.conditions_extended_version_iban_90),
        iban_180("iban_180",
            R.string.global_product_short_name_iban_180,
            R.string.global_product_complete_name_iban_180,
            R.string.invest_screen_investment_plan_smart_180_description,
            R.string.conditions_extended_version_iban_180),
        star("star",
            R.string.global_product_short_name_star,
            R.string.global_product_complete_name_star,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_star),
        /**
         * starv4 and starv5 share the star names and description but have their own conditions
         * resources. starv7 reuses the star conditions.
         */
        starv4("starv4",
            R.string.global_product_short_name_star,
            R.string.global_product_complete_name_star,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_starv4),
        starv5("starv5",
            R.string.global_product_short_name_star,
            R.string.global_product_complete_name_star,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_starv5),
        starv7("starv7",
            R.string.global_product_short_name_star,
            R.string.global_product_complete_name_star,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_star),
        /**
         * antares uses its complete name for both the short and the complete name.
         */
        antares("antares",
            R.string.global_product_complete_name_star_pt_it,
            R.string.global_product_complete_name_star_pt_it,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_antares),
        aura("aura",
            R.string.global_product_complete_name_aura,
            R.string.global_product_complete_name_aura,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_aura),
        advance_smart_one("advance_smart_one",
            R.string.global_product_short_name_advance_smart_one,
            R.string.global_product_complete_name_advance_smart_one,
            R.string.invest_screen_investment_plan_star_description,
            R.string.conditions_extended_version_advance_smart_one),
        /**
         * The products from here on use a single name resource for every field.
         */
        smart_tech_vision("smart_tech_vision",
            R.string.global_product_name_tech_vision,
            R.string.global_product_name_tech_vision,
            R.string.global_product_name_tech_vision,
            R.string.global_product_name_tech_vision),
        smart_green("smart_green",
            R.string.global_product_name_smart_green,
            R.string.global_product_name_smart_green,
            R.string.global_product_name_smart_green,
            R.string.global_product_name_smart_green),
        star_green("star_green",
            R.string.global_product_name_star_green,
            R.string.global_product_name_star_green,
            R.string.global_product_name_star_green,
            R.string.global_product_name_star_green),
        ipo("ipo",
            R.string.global_product_name_ipo,
            R.string.global_product_name_ipo,
            R.string.global_product_name_ipo,
            R.string.global_product_name_ipo),
        /**
         * Fallback for unrecognised names. All of its resource ids are 0, so anything that
         * resolves a string from them must check for 0 first.
         */
        unknown(value = "unknown",
            accountNameId = 0,
            productTypeId = 0,
            description = 0,
            conditions = 0,);

        /**
         * Lookup helpers keyed on the raw product name string that the data carries.
         */
        companion object {
            fun fromString(value: String): IbanProduct {
                return try {
                    // Enum constants are named in lowercase so that valueOf on the lowercased
                    // input finds them, e.g. "IBAN_30" and "iban_30" both give iban_30. A new
                    // constant must keep its name equal to the lowercase form of its value.
                    IbanProduct.valueOf(value.lowercase())
                } catch (exception: IllegalArgumentException) {
                    // An unmatched name is reported to Crashlytics and then mapped to unknown
                    // instead of throwing, so one unfamiliar product cannot break parsing of the
                    // whole list. The input "unknown" itself matches the unknown constant and is
                    // not reported.
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    unknown
                }
            }

            /**
             * Maps a product name to a shorter key. Several variants share one key: iban_market,
             * iban_market5 and iban_market4 all give "market4", iban_one and iban_one3 give
             * "one3", and every star version gives "star". The match is exact and case-sensitive,
             * unlike fromString. Names not listed, including iban_investor and unknown, give an
             * empty string.
             */
            fun renameProduct(product: String): String {
                return when(product) {
                    iban_account.value ->  "account"
                    iban_30.value -> "30"
                    iban_90.value ->  "90"
                    iban_180.value ->  "180"
                    iban_market.value -> "market4"
                    iban_market5.value -> "market4"
                    iban_market4.value -> "market4"
                    iban_one.value -> "one3"
                    iban_one3.value -> "one3"
                    starv5.value ->  "star"
                    starv4.value ->  "star"
                    starv7.value ->  "star"
                    star.value ->  "star"
                    iban_dynamic.value ->  "dynamic"
                    antares.value ->  "antares"
                    aura.value ->  "aura"
                    advance_smart_one.value -> "advanced-one"
                    smart_tech_vision.value -> "smart_tech_vision"
                    smart_green.value -> "smart_green"
                    star_green.value -> "star_green"
                    ipo.value -> "ipo"

                    else -> ""
                }
            }
        }
    }

    // Number of unpaid installments. If currentDebt and a nonzero monthlyInstallmentValue are
    // present, currentDebt is divided by monthlyInstallmentValue at currentDebt's scale and then
    // rounded half up to a whole number.
    // For example, 250.00 / 100.00 gives 2.50, which rounds to 3, and 240.00 / 100.00 gives 2.40,
    // which rounds to 2. Otherwise it falls back to currentDebtInMonths. If that fallback is used
    // and currentDebtInMonths is null, the final !! throws NullPointerException.
    val dueInstallments: Int @JvmName("dueInstallmentsValue") get() = getDueInstallments()

    val daysUtilNextInstallment: Int @JvmName("daysUtilNextInstallmentValue") get() = getDaysUtilNextInstallment()

    val remainingDaysOnHold: Int? @JvmName("remainingDaysOnHoldValue") get() = getRemainingDaysOnHold()

    fun getDueInstallments(): Int = (if (currentDebt != null && monthlyInstallmentValue != null && monthlyInstallmentValue.signum() != 0) {
        (currentDebt.divide(monthlyInstallmentValue, RoundingMode.HALF_UP)
            ?.setScale(0, RoundingMode.HALF_UP)?.toInt()) ?: currentDebtInMonths
    } else {
        currentDebtInMonths
    })!!

    // Whole calendar days from today to nextInstallmentDate, computed as a difference of day
    // numbers. It is 0 on the due day and negative once the date has passed.
    fun getDaysUtilNextInstallment() = getIntBeginningOfDay(nextInstallmentDate) - getIntBeginningOfDay(Calendar.getInstance().timeInMillis)

    // Calendar days left until onHoldEndDate, using the same day arithmetic as the installment
    // countdown. It returns null when there is no on-hold end date, and a negative value after the
    // period has ended.
    fun getRemainingDaysOnHold() = onHoldEndDate?.let { getIntBeginningOfDay(it) - getIntBeginningOfDay(Calendar.getInstance().timeInMillis) }

    // Display name for the star family. antares and aura have their own names, and every other
    // product, star or not, gets the generic short star name. It returns null when context is
    // null.
    fun getStarProductName(context: Context?): String? {
        return when (productName) {
            IbanProduct.antares -> context?.getStringCustom(R.string.global_product_complete_name_star_pt_it)
            IbanProduct.aura -> context?.getStringCustom(R.string.global_product_complete_name_aura)
            else -> context?.getStringCustom(R.string.global_product_short_name_star)
        }
    }

    // Picks the conditions text from its own mapping rather than from IbanProduct.conditions, so
    // the two can differ. For example, iban_one3 resolves here to its own conditions resource, and
    // starv4 and starv5 resolve to the shared star resource. Only the star versions, antares and
    // aura pass brandKey as a format argument. For unknown or null the result is an empty string.
    fun getConditions(nameId: IbanProduct?, brandKey: String, context: Context): String {
        return when (nameId) {
            IbanProduct.iban_account ->
                context.getStringCustom(R.string.conditions_extended_version_iban_account)
            IbanProduct.iban_30 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_30)
            IbanProduct.iban_90 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_90)
            IbanProduct.iban_180 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_180)
            IbanProduct.iban_market ->
                context.getStringCustom(R.string.conditions_extended_version_iban_market)
            IbanProduct.iban_market5 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_market5)
            IbanProduct.iban_market4 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_market4)
            IbanProduct.iban_one3 ->
                context.getStringCustom(R.string.conditions_extended_version_iban_one3)
            IbanProduct.iban_one ->
                context.getStringCustom(R.string.conditions_extended_version_iban_one)
            IbanProduct.iban_investor ->
                context.getStringCustom(R.string.conditions_extended_version_iban_investor)
            IbanProduct.iban_dynamic ->
                context.getStringCustom(R.string.conditions_extended_version_iban_dynamic)
            // All star versions share one conditions text, filled in with brandKey.
            IbanProduct.star, IbanProduct.starv4, IbanProduct.starv5, IbanProduct.starv7 ->
                context.getStringCustom(R.string.conditions_extended_version_star, brandKey)
            IbanProduct.antares ->
                context.getStringCustom(R.string.conditions_extended_version_star_pt_it, brandKey)
            // aura reuses the generic star conditions text, not a resource of its own.
            IbanProduct.aura ->
                context.getStringCustom(R.string.conditions_extended_version_star, brandKey)
            IbanProduct.advance_smart_one ->
                context.getStringCustom(R.string.conditions_extended_version_advance_smart_one)
            // These products return their product name string in place of a conditions text.
            IbanProduct.smart_tech_vision ->
                context.getStringCustom(R.string.global_product_name_tech_vision)
            IbanProduct.smart_green ->
                context.getStringCustom(R.string.global_product_name_smart_green)
            IbanProduct.star_green ->
                context.getStringCustom(R.string.global_product_name_star_green)
            IbanProduct.ipo ->
                context.getStringCustom(R.string.global_product_name_ipo)
            else -> ""
        }
    }

    // Resolves the user-facing name. The result is null when context is null, and an empty string
    // for unknown or iban_investor-less mappings not listed below.
    fun getProductName(context: Context?) = when (productName) {
        IbanProduct.iban_account -> context?.getStringCustom(R.string.iban_account)
        IbanProduct.iban_one -> context?.getStringCustom(R.string.iban_one)
        IbanProduct.iban_market -> context?.getStringCustom(R.string.iban_market)
        // iban_market5 is shown under the iban_market short name rather than its own.
        IbanProduct.iban_market5 -> context?.getStringCustom(R.string.global_product_short_name_iban_market)
        IbanProduct.iban_investor -> context?.getStringCustom(R.string.iban_investor)
        IbanProduct.iban_dynamic -> context?.getStringCustom(R.string.global_product_short_name_iban_dynamic)
        IbanProduct.iban_market4 -> context?.getStringCustom(R.string.global_product_short_name_iban_market4)
        IbanProduct.iban_30 -> context?.getStringCustom(R.string.global_product_short_name_iban_30)
        IbanProduct.iban_90 -> context?.getStringCustom(R.string.global_product_short_name_iban_90)
        IbanProduct.iban_180 -> context?.getStringCustom(R.string.global_product_short_name_iban_180)
        IbanProduct.iban_one3 -> context?.getStringCustom(R.string.global_product_short_name_iban_one3)
        IbanProduct.advance_smart_one -> context?.getStringCustom(R.string.global_product_short_name_advance_smart_one)
        IbanProduct.smart_tech_vision -> context?.getStringCustom(R.string.global_product_name_tech_vision)
        IbanProduct.smart_green -> context?.getStringCustom(R.string.global_product_name_smart_green)
        IbanProduct.star_green -> context?.getStringCustom(R.string.global_product_name_star_green)
        IbanProduct.ipo -> context?.getStringCustom(R.string.global_product_name_ipo)
        // The whole star family, antares and aura included, goes through getStarProductName so
        // they share its naming rules.
        IbanProduct.star, IbanProduct.starv4, IbanProduct.starv5, IbanProduct.starv7, IbanProduct.antares,
        IbanProduct.aura -> getStarProductName(context)
        else -> ""
    }

    // star_green counts as a star product here, even though getProductName and getConditions
    // handle it apart from the star versions. ipo is not a star product.
    fun isStarProduct() = when (productName) {
        IbanProduct.star,
        IbanProduct.antares, IbanProduct.starv5, IbanProduct.starv7,
        IbanProduct.starv4, IbanProduct.aura, IbanProduct.star_green -> true
        else -> false
    }

    // Only iban_account is treated as the main account.
    fun isMainAccount() = productName == IbanProduct.iban_account

    // MATURED and CANCELLED are the end states. ACTIVE, BLOCKED and PENDING all return false.
    fun isProductMaturedOrCancelled() = when(profileProductStatus) {
        ProductStatus.MATURED,
        ProductStatus.CANCELLED -> true
        else -> false
    }
}
