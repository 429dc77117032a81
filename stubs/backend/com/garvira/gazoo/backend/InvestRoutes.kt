package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.LocalDate
import java.util.Calendar

/**
 * Investing (on Accounts.kt): a promotion's preview, investing in a product, and the STAR (recurring installment)
 * plans: their forecast, the minimum monthly installment, opening one and boosting it. The promotions are bank.json's
 * "promotions" (shared with FundsRoutes.kt): a code, its type (BONUS_INTEREST_RATE with value.rate and value.days,
 * FIXED with value.amount, INITIAL_INVESTMENT_PERCENTAGE with value.percentage), the product types it is for, a minimum
 * amount, its dates and how often one profile may use it.
 */
fun investRoutes(routes: Routes, state: BackendState) {
    // A promotion's effect on an investment, before investing: the errors, or the bonus and the balance expected
    // at the end of the term.
    routes.on("POST", "/api/v1/profile/{cvl}/product/preview") { call ->
        val accounts = call.accounts()
        val product = accounts.product(call.body.get("productId").asString)
        val amount = call.body.get("amount").asBigDecimal
        val code = call.body.get("promoCode")?.asString.orEmpty()
        val result = JsonObject()
        val errors = JsonArray()
        val promotion = state.plans.promotion(accounts, code, product, amount)
        if (promotion.error != null) {
            errors.add(JsonObject().apply { addProperty("code", promotion.error) })
        } else {
            val bonus = promotion.bonus(amount)
            result.addProperty("bonusAmount", bonus.toPlainString())
            result.addProperty("expectedBalance", (grown(product, amount) + bonus).toPlainString())
            result.add("promotion", promotion.json)
        }
        result.add("errors", errors)
        ok(result)
    }

    // Opens an investment in a product with money from the main account, with the promotion the code names.
    routes.on("POST", "/api/v1/profile/{cvl}/product") { call ->
        val accounts = call.accounts()
        if (accounts.holding(call.body.get("sourceProfileProductId").asString) !== accounts.main) throw Answer(error(400, "INVALID_PARAMETER", "sourceProfileProductId"))
        val product = accounts.product(call.body.get("productId").asString)
        val amount = call.body.get("amount").asBigDecimal
        if (amount < product.get("minimumDepositAmount").asBigDecimal) throw Answer(error(400, "UNDER_MINIMUM_INVESTMENT"))
        val code = call.body.get("promoCode")?.asString.orEmpty()
        val promotion = if (code.isEmpty()) null else state.plans.promotion(accounts, code, product, amount)
        promotion?.error?.let { throw Answer(error(400, it)) }
        val holding = accounts.invest(product, amount)
        promotion?.json?.let { state.plans.promotions[holding.id] = it }
        ok(holding.json())
    }

    // A STAR plan's forecast: the balance at the end of the term, its rates, setup fee, payback and boosts.
    routes.on("POST", "/api/v1/recurringInstallmentProduct/{productId}/preview") { call ->
        val accounts = call.accounts()
        val product = accounts.product(call.param("productId"))
        val plan = StarPlan(call.body.get("termPeriodYears").asInt, call.body.get("adjustInflation").asBoolean, null)
        val initial = call.body.get("initialInvestment").asBigDecimal
        val monthly = call.body.get("monthlyInstallment").asBigDecimal
        val boosts = call.body.get("investmentId")?.takeIf { !it.isJsonNull }?.let { accounts.holding(it.asString) }
            ?.movements?.filter { it.context == "BOOST" }?.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount } ?: BigDecimal.ZERO
        val fee = plan.setupFee(product, monthly)
        val perMonth = fee.divide(BigDecimal(plan.termYears * 12), 2, RoundingMode.HALF_UP)
        ok(JsonObject().apply {
            addProperty("expectedBalance", plan.forecast(product, initial + boosts, monthly))
            addProperty("variableInterestRate", product.get("interestRareBonus")?.takeIf { !it.isJsonNull }?.asString ?: "0")
            listOf("netInterestRate", "netVariableInterestRate", "netBaseInterestRate").forEach { add(it, product.get(it)) }
            addProperty("setupFee", fee)
            addProperty("debtTolerance", monthly * BigDecimal(3))
            addProperty("debtToleranceInMonths", 3)
            // The setup fee is paid back over the term: year -> [{month: amount}].
            add("annualSetupFee", JsonObject().apply {
                (1..plan.termYears).forEach { year ->
                    add(year.toString(), JsonArray().apply { (1..12).forEach { month -> add(JsonObject().apply { addProperty(month.toString(), perMonth) }) } })
                }
            })
            addProperty("boost", boosts)
        })
    }

    // The lowest monthly installment a STAR plan of this term and initial investment takes: the product's minimum,
    // in the product's currency, for one of the terms it offers.
    routes.on("GET", "/api/v1/recurringInstallmentProduct/{productId}/monthly-installment-inflation") { call ->
        val product = call.accounts().product(call.param("productId"))
        val years = call.query("investmentDuration")?.toIntOrNull()
        if (years == null || years !in StarPlan.TERMS) throw Answer(error(400, "INVALID_PARAMETER", "investmentDuration"))
        if (call.query("currencyCode") != product.get("currencyAlpha3Code").asString) throw Answer(error(400, "INVALID_PARAMETER", "currencyCode"))
        val amount = call.query("investmentAmount")?.toBigDecimalOrNull() ?: throw Answer(error(400, "INVALID_PARAMETER", "investmentAmount"))
        if (amount < product.get("minimumDepositAmount").asBigDecimal) throw Answer(error(400, "UNDER_MINIMUM_INVESTMENT"))
        ok(mapOf("minimumInstallmentAmount" to product.get("minimumMonthlyInstallment").asBigDecimal))
    }

    // Opens a STAR plan: the initial investment from the main account, then the monthly installment chosen, paid
    // automatically or not, on the day chosen (a month from today without one).
    routes.on("POST", "/api/v1/recurringInstallmentProduct/{productId}") { call ->
        val accounts = call.accounts()
        val product = accounts.product(call.param("productId"))
        val amount = call.body.get("amount").asBigDecimal
        val monthly = call.body.get("monthlyInstallment").asBigDecimal
        val plan = StarPlan(call.body.get("termPeriod").asInt, call.body.get("adjustInflation").asBoolean,
            call.body.get("installmentDay")?.asInt)
        if (plan.termYears !in StarPlan.TERMS || (plan.installmentDay ?: 1) !in 1..31) throw Answer(error(400, "INVALID_PARAMETER"))
        if (amount < product.get("minimumDepositAmount").asBigDecimal || monthly < product.get("minimumMonthlyInstallment").asBigDecimal)
            throw Answer(error(400, "UNDER_MINIMUM_INVESTMENT"))
        val holding = accounts.invest(product, amount)
        holding.monthlyInstallment = monthly
        holding.automaticCompletion = call.body.get("autoPayment")?.asBoolean ?: false
        plan.installmentDay?.let { day ->
            holding.nextInstallmentDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
            }.timeInMillis
        }
        state.plans.starPlans[holding.id] = plan
        ok(holding.json())
    }

    // Adds money from the main account to a STAR plan: at least one monthly installment.
    routes.on("POST", "/api/v1/recurringInstallmentProduct/{productId}/boost") { call ->
        val accounts = call.accounts()
        val holding = call.holding("productId")
        if (holding.type != "RECURRING_INSTALLMENT" || holding.status != "ACTIVE") throw Answer(error(400, "INVALID_PARAMETER"))
        val amount = call.body.get("amount").asBigDecimal
        if (amount < holding.monthlyInstallment!!) throw Answer(error(400, "UNDER_MINIMUM_INVESTMENT"))
        accounts.move(accounts.main, holding, amount, "BOOST")
        ok(holding.json())
    }
}

/** An investment's amount at the end of the product's term, at its rate (simple or compound). */
private fun grown(product: JsonObject, amount: BigDecimal): BigDecimal {
    val years = (product.get("termInDays")?.takeIf { !it.isJsonNull }?.asString?.toDouble() ?: 365.0) / 365
    val rate = product.get("interestRate").asDouble / 100
    val factor = if (product.get("interestStrategy").asString == "SIMPLE") 1 + rate * years else Math.pow(1 + rate, years)
    return amount.multiply(BigDecimal(factor), MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP)
}

/** What the bank keeps beside Accounts: the promotion each investment used, each STAR plan's choices. */
class Plans(private val bank: BankData) {
    /** Holding id -> the promotion (bank.json) it was opened with. */
    val promotions = mutableMapOf<String, JsonObject>()

    /** Holding id -> the STAR plan it was opened with. */
    val starPlans = mutableMapOf<String, StarPlan>()

    class Promotion(val json: JsonObject?, val error: String?) {
        /** The bonus the promotion adds to [amount]: interest at its rate for its days, a fixed amount or a share. */
        fun bonus(amount: BigDecimal): BigDecimal {
            val value = json!!.getAsJsonObject("value")
            return when (json.get("type").asString) {
                "BONUS_INTEREST_RATE" -> amount * value.get("rate").asBigDecimal * value.get("days").asBigDecimal / BigDecimal(36500)
                "FIXED" -> value.get("amount").asBigDecimal
                else -> amount * value.get("percentage").asBigDecimal / BigDecimal(100)
            }.setScale(2, RoundingMode.HALF_UP)
        }
    }

    /** The promotion [code] names, or the first reason it does not apply to [amount] in [product] for this user. */
    fun promotion(accounts: Accounts, code: String, product: JsonObject, amount: BigDecimal): Promotion {
        val promotion = bank.list("promotions").map { it.asJsonObject }.firstOrNull { it.get("code").asString.equals(code, true) }
            ?: return Promotion(null, "PROMOTION_NOT_FOUND")
        val today = LocalDate.now()
        val used = accounts.holdings.count { promotions[it.id]?.get("code")?.asString == promotion.get("code").asString }
        return Promotion(promotion, when {
            today < LocalDate.parse(promotion.get("startDate").asString) || today > LocalDate.parse(promotion.get("endDate").asString) ->
                "PROMOTION_NOT_WITHIN_DATES"
            promotion.getAsJsonArray("productTypes").none { it.asString == product.get("productType").asString } -> "PROMOTION_NOT_FOR_PRODUCT"
            amount < promotion.get("minimumAmount").asBigDecimal -> "PROMOTION_UNDER_INITIAL_INVESTMENT"
            used >= promotion.get("usesPerProfile").asInt -> "PROMOTION_OVER_PROFILE_LIMIT"
            else -> null
        })
    }
}

/** A STAR plan's term, inflation choice (installments 2% higher each year) and installment day. */
class StarPlan(val termYears: Int, val adjustInflation: Boolean, val installmentDay: Int?) {
    /** The setup fee: the product's highest setup fee share of every installment over the term. */
    fun setupFee(product: JsonObject, monthly: BigDecimal): BigDecimal =
        installments(monthly).fold(BigDecimal.ZERO) { sum, it -> sum + it } * product.get("maximumSetupFeePercentage").asBigDecimal /
            BigDecimal(100)

    /** The balance at the end of the term: [initial] and each installment, with interest compounded monthly. */
    fun forecast(product: JsonObject, initial: BigDecimal, monthly: BigDecimal): BigDecimal {
        val rate = BigDecimal.ONE + product.get("interestRate").asBigDecimal.divide(BigDecimal(1200), MathContext.DECIMAL64)
        return installments(monthly).fold(initial) { balance, installment -> balance.multiply(rate, MathContext.DECIMAL64) + installment }
            .setScale(2, RoundingMode.HALF_UP)
    }

    private fun installments(monthly: BigDecimal): List<BigDecimal> = (0 until termYears * 12).map { month ->
        if (adjustInflation) monthly.multiply(BigDecimal("1.02").pow(month / 12), MathContext.DECIMAL64) else monthly
    }

    companion object {
        /** The terms offered, in years. */
        val TERMS = listOf(5, 10, 15, 20, 25, 30)
    }
}
