package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * A user's money at the bank stand-in: `state.accounts(user)` (opened on first use with the main account).
 *
 * - Each [Holding] is one profile product: the main account (the country's `iban_account` product from bank.json in
 *   the currency picked at sign-up, always [main]) or an investment opened from a bank.json product. Its id is the
 *   app's profileProductId (and its investmentId); [Holding.json] is the app's Investment.
 * - [Holding.balance] changes only through [Movement]s, newest last in [Holding.movements]: every operation below
 *   adds one movement to each holding it touches, with the balance after it.
 * - Money in: [deposit] adds a DEPOSIT movement; a pending one (`pending = true`, status PENDING) leaves the balance
 *   as it is until [complete] credits it. A pending deposit can carry [Movement.receipts] (files the user uploads).
 * - Between holdings: [invest] opens an investment and moves its amount out of the main account (INVESTMENT on both
 *   sides); [move] moves any amount between two holdings with a given context; [cancel] pays an investment's balance,
 *   less its product's penalty ([Holding.penalty]), back to the main account (EARLY_TERMINATION) and marks it CANCELLED.
 * - Money out: [withdraw] takes an amount out of a holding (WITHDRAWAL).
 * - Too little money answers an [Answer] of 400 INSUFFICIENT_FUNDS_ACCOUNT (an amount not above zero, 400
 *   INVALID_PARAMETER), so a route can let it through.
 * - A RECURRING_INSTALLMENT holding (star, aura) has a monthly installment: [Holding.currentDebt] is what is due now
 *   ([Holding.dueInstallment] adds one), [payInstallment] pays it from the main account. [Holding.onHoldUntil] and
 *   [Holding.automaticCompletion] are the on-hold period and the automatic completion the app switches.
 * - [bankStatementStatus]: the review of the bank statement that proves a withdrawal account is the user's
 *   (MISSING, PENDING, APPROVED, REJECTED).
 */
class Accounts(private val state: BackendState, val user: User) {
    val holdings = mutableListOf<Holding>()
    var bankStatementStatus = "MISSING"

    /** The main account: the user's country's iban_account product in the currency picked at sign-up, else its first. */
    val main: Holding = open(state.bank.list("products").map { it.asJsonObject }.filter { product ->
        product.get("productType").asString == "ACCOUNT" && product.getAsJsonArray("countries").any { it.asString == user.country }
    }.let { offered -> offered.firstOrNull { it.get("currencyAlpha3Code").asString == user.extra.get("currencyAlpha3Code")?.asString } ?: offered.first() })

    fun holding(id: String): Holding? = holdings.firstOrNull { it.id == id }

    /** A bank.json product by its id ("p-star") or its name ("star"). */
    fun product(idOrName: String): JsonObject = state.bank.list("products").map { it.asJsonObject }
        .first { it.get("id").asString == idOrName || it.get("name").asString == idOrName }

    fun open(product: JsonObject): Holding = Holding(state.newId(), product).also { holdings += it }

    fun deposit(to: Holding, amount: BigDecimal, pending: Boolean = false, channel: String? = null, reference: String? = null): Movement =
        to.add(Movement(state.newId(), "DEPOSIT", if (pending) "PENDING" else "COMPLETED", amount).also {
            it.externalChannel = channel
            it.externalReference = reference
        })

    /** Credits a pending deposit. */
    fun complete(movement: Movement) {
        val holding = holdings.first { movement in it.movements }
        movement.status = "COMPLETED"
        holding.balance += movement.amount
        movement.balanceAfter = holding.balance
    }

    fun withdraw(from: Holding, amount: BigDecimal): Movement {
        from.checkFunds(amount)
        return from.add(Movement(state.newId(), "WITHDRAWAL", "COMPLETED", amount.negate()))
    }

    /** Moves [amount] from one holding to another: a negative movement on [from], a positive one on [to]. */
    fun move(from: Holding, to: Holding, amount: BigDecimal, context: String): Movement {
        from.checkFunds(amount)
        from.add(Movement(state.newId(), context, "COMPLETED", amount.negate()).also { it.destination = to.id })
        return to.add(Movement(state.newId(), context, "COMPLETED", amount).also { it.source = from.id })
    }

    /** Opens an investment in [product] with [amount] taken from the main account. */
    fun invest(product: JsonObject, amount: BigDecimal): Holding {
        main.checkFunds(amount)
        return open(product).also {
            it.initialDeposit = amount
            if (it.type == "RECURRING_INSTALLMENT") it.monthlyInstallment = product.get("minimumMonthlyInstallment").asBigDecimal
            move(main, it, amount, "INVESTMENT")
        }
    }

    fun payInstallment(holding: Holding) {
        val due = holding.currentDebt
        if (due.signum() == 0) throw Answer(error(400, "INVALID_PARAMETER", "No installment is due"))
        move(main, holding, due, "RECURRENT_INSTALLMENT")
        holding.currentDebt = BigDecimal.ZERO
        holding.nextInstallmentDate = Calendar.getInstance().apply {
            timeInMillis = holding.nextInstallmentDate
            add(Calendar.MONTH, 1)
        }.timeInMillis
    }

    fun cancel(holding: Holding) {
        val penalty = holding.penalty()
        if (penalty.signum() > 0) holding.add(Movement(state.newId(), "EARLY_TERMINATION", "COMPLETED", penalty.negate()))
        if (holding.balance.signum() > 0) move(holding, main, holding.balance, "EARLY_TERMINATION")
        holding.status = "CANCELLED"
    }

    fun movement(id: String): Movement? = holdings.firstNotNullOfOrNull { h -> h.movements.firstOrNull { it.id == id } }
}

/** One profile product the user holds (see Accounts). */
class Holding(val id: String, val product: JsonObject) {
    val type: String get() = product.get("productType").asString
    val name: String get() = product.get("name").asString
    val currency: String get() = product.get("currencyAlpha3Code").asString
    var status = "ACTIVE"
    var balance: BigDecimal = BigDecimal.ZERO
    var initialDeposit: BigDecimal = BigDecimal.ZERO
    val startDate = System.currentTimeMillis()
    val movements = mutableListOf<Movement>()

    // Recurring installment products (star, aura) only.
    var monthlyInstallment: BigDecimal? = null
    var currentDebt: BigDecimal = BigDecimal.ZERO
    var nextInstallmentDate: Long = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.timeInMillis
    var onHoldUntil: Long? = null
    var onHoldSince: Long? = null
    var automaticCompletion = false

    /** What cancelling now costs: the product's penalty rate (percent) of the balance. */
    fun penalty(): BigDecimal = (product.get("penalty")?.takeIf { !it.isJsonNull }?.asBigDecimal ?: BigDecimal.ZERO)
        .multiply(balance).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)

    /** Puts a star holding on hold for its tolerance of three months, or resumes it when it is on hold. */
    fun toggleHold() {
        if (onHoldUntil == null) {
            onHoldSince = System.currentTimeMillis()
            onHoldUntil = Calendar.getInstance().apply { add(Calendar.MONTH, 3) }.timeInMillis
        } else {
            onHoldSince = null
            onHoldUntil = null
        }
    }

    /** Makes this month's installment due now. */
    fun dueInstallment() {
        currentDebt += monthlyInstallment!!
        nextInstallmentDate = System.currentTimeMillis()
    }

    fun checkFunds(amount: BigDecimal) {
        if (amount.signum() <= 0) throw Answer(error(400, "INVALID_PARAMETER", "amount"))
        if (balance < amount) throw Answer(error(400, "INSUFFICIENT_FUNDS_ACCOUNT"))
    }

    fun add(movement: Movement): Movement {
        if (movement.status == "COMPLETED") balance += movement.amount
        movement.balanceAfter = balance
        movements += movement
        return movement
    }

    private fun endOf(days: String?): Long? = days?.toLongOrNull()?.let { startDate + it * 24 * 3600 * 1000 }

    /** The app's Investment. */
    fun json(): JsonObject = JsonObject().apply {
        val star = type == "RECURRING_INSTALLMENT"
        addProperty("investmentId", id)
        addProperty("profileProductId", id)
        addProperty("currencyAlpha3Code", currency)
        addProperty("balance", balance)
        addProperty("interestRateBonus", product.get("interestRareBonus")?.takeIf { !it.isJsonNull }?.asString ?: "0")
        addProperty("netInterestRateBonus", product.get("netInterestRateBonus")?.takeIf { !it.isJsonNull }?.asString ?: "0")
        addProperty("initialDepositAmount", initialDeposit)
        addProperty("profileProductStatus", status)
        addProperty("startDate", startDate)
        endOf(product.get("termInDays")?.takeIf { !it.isJsonNull }?.asString)?.let {
            addProperty("endDate", it)
            addProperty("termDate", it)
        }
        add("interestEarned", JsonObject().apply {
            val now = Calendar.getInstance()
            fun since(field: Int) = movements.filter { it.context == "INTEREST" && it.status == "COMPLETED" &&
                (field < 0 || Calendar.getInstance().apply { timeInMillis = it.date }.let { date ->
                    date.get(Calendar.YEAR) == now.get(Calendar.YEAR) && date.get(field) == now.get(field) }) }
                .fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
            addProperty("today", since(Calendar.DAY_OF_YEAR))
            addProperty("thisWeek", since(Calendar.WEEK_OF_YEAR))
            addProperty("thisMonth", since(Calendar.MONTH))
            addProperty("thisYear", since(Calendar.YEAR))
            addProperty("allTime", since(-1))
        })
        addProperty("productId", product.get("id").asString)
        addProperty("productType", type)
        listOf("interestPaymentFrequency", "interestRate", "interestStrategy", "interestPaidTo", "assetRiskLevel",
            "probabilityOfDefault", "netInterestRate", "netBaseInterestRate", "netVariableInterestRate")
            .forEach { add(it, product.get(it)) }
        addProperty("productName", name)
        addProperty("penalty", product.get("penalty")?.takeIf { !it.isJsonNull }?.asString ?: "0")
        if (star) {
            addProperty("monthlyInstallmentValue", monthlyInstallment)
            addProperty("currentDebt", currentDebt)
            addProperty("currentDebtInMonths", currentDebt.divide(monthlyInstallment, 0, RoundingMode.UP).toInt())
            addProperty("debtTolerance", monthlyInstallment!! * BigDecimal(3))
            addProperty("debtToleranceInMonths", 3)
            addProperty("hasPendingInstallments", currentDebt.signum() > 0)
            addProperty("warningDaysLeft", 5)
            addProperty("allowOnHold", onHoldUntil == null)
            onHoldSince?.let { addProperty("onHoldStartDate", it) }
            onHoldUntil?.let { addProperty("onHoldEndDate", it) }
            listOf("setupFee", "setupFeeTotalInterest", "setupFeeInterestForecast", "setupFeeForecast").forEach { addProperty(it, BigDecimal.ZERO) }
            addProperty("payback", getAsJsonObject("interestEarned").get("allTime").asBigDecimal)
            addProperty("forecast", BigDecimal.ZERO)
        } else {
            addProperty("hasPendingInstallments", false)
            addProperty("allowOnHold", false)
        }
        addProperty("installmentDay", Calendar.getInstance().apply { timeInMillis = nextInstallmentDate }.get(Calendar.DAY_OF_MONTH))
        addProperty("nextInstallmentDate", nextInstallmentDate)
        addProperty("automaticCompletion", automaticCompletion)
        addProperty("adjustForInflation", false)
        addProperty("warningLevel", when {
            !star -> "NONE"
            onHoldUntil != null -> "ON_HOLD"
            currentDebt.signum() > 0 -> "YELLOW"
            else -> "NONE"
        })
        addProperty("allowBoost", star)
        addProperty("lostBonusInterestRate", false)
        addProperty("canBeCancelled", type != "ACCOUNT" && status == "ACTIVE")
    }
}

/** One movement of a holding: a positive or negative amount, with its context (DEPOSIT, INVESTMENT...) and status. */
class Movement(val id: String, val context: String, var status: String, val amount: BigDecimal) {
    val date = System.currentTimeMillis()
    var balanceAfter: BigDecimal? = null
    var source: String? = null
    var destination: String? = null
    var externalChannel: String? = null
    var externalReference: String? = null

    /** Files uploaded for a pending deposit. */
    val receipts = mutableListOf<Receipt>()

    /** The app's Movement. */
    fun json(currency: String): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("context", context)
        addProperty("sourceProfileProduct", source)
        addProperty("movementDate", date)
        addProperty("status", status)
        addProperty("amount", amount)
        addProperty("balanceAfter", balanceAfter)
        addProperty("currencyAlpha3Code", currency)
        addProperty("externalChannel", externalChannel)
        addProperty("externalReference", externalReference)
        addProperty("destinationProfileProduct", destination)
    }
}

/** A file the user uploaded as proof of a pending deposit; its type is told by its name, else by its first bytes. */
class Receipt(val id: String, val fileName: String, val content: ByteArray) {
    val createdAt = System.currentTimeMillis()
    var status = "SENT"

    fun extension(): String = fileName.substringAfterLast('.', "").lowercase().takeIf { it in listOf("pdf", "jpg", "jpeg", "png") }
        ?: when {
            content.take(4) == "%PDF".toByteArray().toList() -> "pdf"
            content.take(3) == listOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()) -> "jpg"
            content.take(4) == listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) -> "png"
            else -> "bin"
        }

    fun contentType(): String = when (extension()) {
        "pdf" -> "application/pdf"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        else -> "application/octet-stream"
    }
}
