package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import io.conekta.conektasdk.Conekta
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adding funds to the main account (Accounts.kt): the deposit methods, promotions and referral conditions of the
 * user's country (bank.json), the investment terms, wire details, deposits (a wire or a direct debit stays pending
 * until the bank sees the money, Accounts.complete), the Unnax card payment page, cards saved through Conekta, direct
 * debit accounts and scheduled deposits.
 */
class Funds {
    /** Set by a test only: the Unnax payment page then takes the payment instead of declining it. */
    var unnaxApprovesPayments = false

    val unnaxOrders = mutableMapOf<String, UnnaxOrder>()
    private val users = mutableMapOf<String, UserFunds>()

    fun of(user: User): UserFunds = users.getOrPut(user.id) { UserFunds() }
}

class UserFunds {
    /** The deposit methods offered to this user, when not those of the user's country. */
    var depositMethods: List<String>? = null

    val cards = mutableListOf<SavedCard>()
    val directDebitAccounts = mutableListOf<DebitAccount>()
    val scheduledDeposits = mutableListOf<CardSchedule>()

    /** How many deposits used each promotion code. */
    val promotionsUsed = mutableMapOf<String, Int>()
}

class UnnaxOrder(val code: String, val userId: String, val holdingId: String, val amount: BigDecimal, val currency: String,
                 val urlOk: String, val urlKo: String) {
    var paid = false
    var deposited = false
}

class SavedCard(val id: String, val provider: String, val last4: String, val expMonth: Int, val expYear: Int, val holder: String) {
    val createdAt = System.currentTimeMillis()

    /** The app's ExternalCardInfo. */
    fun json() = JsonObject().apply {
        addProperty("externalCardId", id)
        addProperty("externalChannel", "CONEKTA_CARD_DEPOSIT")
        addProperty("cardType", "DEBIT")
        addProperty("brandName", provider)
        addProperty("last4Digits", last4)
        addProperty("expirationMonth", expMonth)
        addProperty("expirationYear", expYear)
        addProperty("cardHolderName", holder)
        addProperty("createdAt", createdAt)
        addProperty("cardProvider", provider)
    }
}

class DebitAccount(val id: String, val clabe: String, var alias: String, var favourite: Boolean) {
    var status = "PENDING"
    var hidden = false

    /** The app's DirectDebitAccount. */
    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("alias", alias)
        addProperty("last4Digits", clabe.takeLast(4))
        addProperty("status", status)
        addProperty("favourite", favourite)
        addProperty("provider", "BANREGIO")
    }
}

class CardSchedule(val id: String, val channel: String, val amount: BigDecimal, var frequency: String?, var startDate: String, val card: SavedCard) {
    var nextDepositDate = startDate

    /** The app's ScheduledDeposit. */
    fun json() = JsonObject().apply {
        addProperty("externalChannel", channel)
        addProperty("scheduledDepositId", id)
        addProperty("amount", amount)
        addProperty("frequency", frequency)
        addProperty("startDate", startDate)
        addProperty("nextDepositDate", nextDepositDate)
        add("cardInfo", card.json())
    }
}

// A card charge, a schedule, a withdrawal, a transfer or a linked account's removal is answered after the app has closed
// its confirmation sheet, as over a real network: the sheet's closing pops its back stack entry, and an answer handled
// first would be popped with it.
fun MockResponse.overTheNetwork() = setHeadersDelay(200, TimeUnit.MILLISECONDS)

fun fundsRoutes(routes: Routes, state: BackendState) {
    val funds = state.funds

    fun Call.amount(name: String = "amount"): BigDecimal =
        body.get(name)?.takeUnless { it.isJsonNull }?.asString?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: throw Answer(error(400, "INVALID_PARAMETER", name))

    fun Call.text(name: String): String = body.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    /** The reasons a promotion code can't go with a deposit of [amount] to [holding]: PROMOTION_... codes. */
    fun promotionErrors(user: User, holding: Holding, code: String, amount: BigDecimal): List<String> {
        val promotion = state.bank.list("promotions").map { it.asJsonObject }.firstOrNull { it.get("code").asString == code }
            ?: return listOf("PROMOTION_NOT_FOUND")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(System.currentTimeMillis())
        return listOfNotNull(
            "PROMOTION_NOT_FOR_PRODUCT".takeIf { promotion.getAsJsonArray("productTypes").none { it.asString == holding.type } },
            "PROMOTION_NOT_WITHIN_DATES".takeIf { today < promotion.get("startDate").asString || today > promotion.get("endDate").asString },
            "PROMOTION_UNDER_INITIAL_INVESTMENT".takeIf { amount < promotion.get("minimumAmount").asBigDecimal },
            "PROMOTION_OVER_PROFILE_LIMIT".takeIf { (funds.of(user).promotionsUsed[code] ?: 0) >= promotion.get("usesPerProfile").asInt }
        )
    }

    fun Call.checkPromotion(holding: Holding, amount: BigDecimal): String? =
        text("promoCode").ifBlank { null }?.also { code ->
            promotionErrors(user, holding, code, amount).firstOrNull()?.let { throw Answer(error(400, it)) }
        }

    fun MockResponse.redirect(to: String) = setResponseCode(302).setHeader("Location", to)

    routes.on("POST", "/api/v1/profile/{cvl}/acceptInvestmentTermsAndConditions") { call ->
        state.settings.of(call.accounts().user).termsAndConditionsAccepted = true
        ok(mapOf("termsAndConditionsAccepted" to true))
    }

    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}/depositMethods") { call ->
        call.holding()
        val offer = state.bank.entry("depositMethods", call.user.country)
        ok(JsonObject().apply {
            add("depositMethods", funds.of(call.user).depositMethods?.let { json(it) } ?: offer.get("depositMethods"))
            add("configs", offer.get("configs"))
            add("options", offer.get("options"))
        })
    }

    // Eligible for the referral bonus: a user who came with a referral code and has not yet deposited the threshold.
    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}/depositConditions") { call ->
        val holding = call.holding()
        val bonus = state.bank.entry("referralBonus", call.user.country)
        val threshold = bonus.get("depositThreshold").asBigDecimal
        val deposited = holding.movements.filter { it.context == "DEPOSIT" }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
        val referred = call.user.extra.get("referredBy")?.takeUnless { it.isJsonNull } != null
        ok(mapOf("referralBonusConditions" to mapOf(
            "eligible" to (referred && deposited < threshold),
            "depositThreshold" to threshold.toPlainString(),
            "bonusAmount" to bonus.get("referredBonusAmount").asString
        )))
    }

    // What a deposit with a promotion code would bring: the reasons it can't, or the bonus and the balance after.
    routes.on("POST", "/api/v1/profile/{cvl}/product/{id}/depositPreview") { call ->
        val holding = call.holding()
        val amount = call.amount()
        val code = call.text("promoCode")
        val errors = promotionErrors(call.user, holding, code, amount)
        if (errors.isNotEmpty()) return@on ok(mapOf("errors" to errors.map { mapOf("code" to it) }))
        val promotion = state.bank.list("promotions").map { it.asJsonObject }.first { it.get("code").asString == code }
        val value = promotion.getAsJsonObject("value")
        val bonus = when (promotion.get("type").asString) {
            "FIXED" -> value.get("amount").asBigDecimal
            "INITIAL_INVESTMENT_PERCENTAGE" -> (amount * value.get("percentage").asBigDecimal).divide(BigDecimal(100))
            else -> null
        }
        ok(JsonObject().apply {
            add("errors", json(emptyList<Any>()))
            addProperty("bonusAmount", bonus?.toPlainString())
            addProperty("expectedBalance", (holding.balance + amount + (bonus ?: BigDecimal.ZERO)).toPlainString())
            add("promotion", JsonObject().apply {
                add("type", promotion.get("type"))
                add("value", value)
            })
        })
    }

    // The bank's details for a transfer to the account; the reference is the user's own.
    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}/genericWireDetails") { call ->
        call.holding()
        val reference = JsonObject().apply {
            addProperty("name", "wire_details.entry.name.reference_number")
            addProperty("value", call.user.cvl)
            addProperty("highlight", true)
        }
        val values = listOf(reference) + state.bank.entry("wireDetails", call.user.country).getAsJsonArray("values").map { it.asJsonObject }
        ok(mapOf("values" to values))
    }

    // A deposit the user made: a wire transfer waits, pending, for the bank to see it; an Unnax card payment is in once
    // its order is paid.
    routes.on("POST", "/api/v1/profile/{cvl}/product/{id}/deposit") { call ->
        val holding = call.holding()
        val accounts = call.accounts()
        val amount = call.amount()
        val channel = call.text("externalChannel")
        val reference = call.text("externalReference")
        val promoCode = call.checkPromotion(holding, amount)
        when (channel) {
            "MANUAL_TRANSFER" -> accounts.deposit(holding, amount, pending = true, channel = channel)
            "UNNAX_CARD" -> {
                val order = funds.unnaxOrders[reference]?.takeIf { it.userId == call.user.id && it.holdingId == holding.id }
                    ?: return@on error(404, "NOT_FOUND", "order $reference")
                if (!order.paid || order.deposited || order.amount.compareTo(amount) != 0) return@on error(400, "INVALID_PARAMETER", "order $reference")
                order.deposited = true
                accounts.deposit(holding, amount, channel = channel, reference = reference)
            }
            else -> return@on error(400, "INVALID_PARAMETER", "externalChannel")
        }
        promoCode?.let { funds.of(call.user).promotionsUsed.merge(it, 1, Int::plus) }
        ok(mapOf("amount" to amount, "isUnnaxDeposit" to (channel == "UNNAX_CARD"), "isCardDeposit" to (channel == "UNNAX_CARD"),
            "promoCode" to promoCode.orEmpty()))
    }

    // An Unnax order: the payment page the app shows, which ends on the app's urlOk or urlKo.
    routes.on("POST", "/api/v1/profile/{cvl}/product/{id}/unnaxDeposit") { call ->
        val holding = call.holding()
        val amount = call.amount()
        call.checkPromotion(holding, amount)
        val order = UnnaxOrder(state.newId(), call.user.id, holding.id, amount, holding.currency, call.text("urlOk"), call.text("urlKo"))
        funds.unnaxOrders[order.code] = order
        ok(mapOf("widget_url" to call.request.requestUrl!!.resolve("/unnax/pay/${order.code}").toString(), "orderCode" to order.code))
    }

    routes.on("GET", "/unnax/pay/{order}") { call ->
        val order = funds.unnaxOrders[call.param("order")] ?: return@on error(404, "NOT_FOUND")
        val amount = "${order.amount.setScale(2)} ${order.currency}"
        MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>Card payment</h1><p>Amount: $amount</p>" +
                "<form method=\"post\" action=\"/unnax/pay/${order.code}\"><button type=\"submit\">Pay</button></form>" +
                "<a href=\"${order.urlKo}\">Cancel</a></body></html>")
    }

    routes.on("POST", "/unnax/pay/{order}") { call ->
        val order = funds.unnaxOrders[call.param("order")] ?: return@on error(404, "NOT_FOUND")
        order.paid = funds.unnaxApprovesPayments
        MockResponse().redirect(if (order.paid) order.urlOk else order.urlKo)
    }

    // Cards, tokenised by Conekta: the providers the bank takes, a number check, the user's cards and deposits with one.

    routes.on("GET", "/api/v1/profiles/{cvl}/cardProviders") { call ->
        call.accounts()
        ok(state.bank.list("cardProviders"))
    }

    fun provider(number: String) = state.bank.list("cardProviders").map { it.asJsonObject }
        .firstOrNull { Regex(it.get("iniRegex").asString).matches(number) }

    routes.on("POST", "/api/v1/profiles/{cvl}/validateCardNumber") { call ->
        call.accounts()
        val number = call.text("cardNumber").filterNot { it.isWhitespace() }
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        when {
            number.length !in 13..19 || !number.all { it.isDigit() } || luhn % 10 != 0 -> error(400, "CARD_PAYMENT_INVALID_CARD_NUMBER")
            provider(number) == null -> error(400, "CARD_PAYMENT_CARD_PROVIDER_NOT_SUPPORTED")
            else -> ok(mapOf("cardNumber" to "valid"))
        }
    }

    routes.on("GET", "/api/v1/profiles/{cvl}/cardPayments/cards") { call ->
        ok(funds.of(call.accounts().user).cards.map { it.json() })
    }

    // The card a Conekta token stands for, as the service tells the merchant that holds the token.
    routes.on("POST", "/api/v1/profiles/{cvl}/cardPayments/cards") { call ->
        val user = call.accounts().user
        val card = Conekta.tokens.remove(call.text("tokenId")) ?: return@on error(400, "INVALID_PARAMETER", "tokenId")
        val provider = provider(card.number) ?: return@on error(400, "CARD_PAYMENT_CARD_PROVIDER_NOT_SUPPORTED")
        if (card.name.isBlank()) return@on error(400, "CARD_PAYMENT_INVALID_CARD_HOLDER_NAME")
        if (card.cvc.length !in 3..4) return@on error(400, "CARD_PAYMENT_INVALID_CARD_VERIFICATION_CODE")
        val saved = SavedCard(state.newId(), provider.get("name").asString, card.number.takeLast(4),
            card.expMonth.toInt(), card.expYear.toInt().let { if (it < 100) it + 2000 else it }, card.name)
        funds.of(user).cards += saved
        ok(saved.json())
    }

    routes.on("DELETE", "/api/v1/profiles/{cvl}/cardPayments/cards/{cardId}") { call ->
        val userFunds = funds.of(call.accounts().user)
        val card = userFunds.cards.firstOrNull { it.id == call.param("cardId") } ?: return@on error(404, "NOT_FOUND")
        userFunds.cards -= card
        userFunds.scheduledDeposits.removeAll { it.card === card }
        ok(card.json())
    }

    // A card payment into the main account, charged through Conekta, which declines unless a test approves.
    routes.on("POST", "/api/v1/profiles/{cvl}/cardPayments/depositWithExistingCard") { call ->
        val accounts = call.accounts()
        val card = funds.of(accounts.user).cards.firstOrNull { it.id == call.text("externalCardId") } ?: return@on error(404, "NOT_FOUND")
        val amount = call.amount()
        val promoCode = call.checkPromotion(accounts.main, amount)
        if (!Conekta.approvesCards) return@on error(402, "CARD_PAYMENT_DECLINED", "The card was declined").overTheNetwork()
        val movement = accounts.deposit(accounts.main, amount, channel = "CONEKTA_CARD_DEPOSIT", reference = card.id)
        promoCode?.let { funds.of(accounts.user).promotionsUsed.merge(it, 1, Int::plus) }
        ok(movement.json(accounts.main.currency)).overTheNetwork()
    }

    // Scheduled card deposits: once on a date ("yyyy-M-d", today or later), or from it with a frequency.

    fun Call.scheduleDate(): String {
        val format = SimpleDateFormat("yyyy-M-d", Locale.ROOT).apply { isLenient = false }
        val date = runCatching { format.parse(text("date"))!! }.getOrNull() ?: throw Answer(error(400, "INVALID_PARAMETER", "date"))
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        if (date.before(today.time)) throw Answer(error(400, "INVALID_PARAMETER", "date"))
        return format.format(date)
    }

    fun Call.frequency(): String? = text("frequency").ifBlank { null }?.also {
        if (it !in setOf("DAILY", "BIWEEKLY", "MONTHLY")) throw Answer(error(400, "INVALID_PARAMETER", "frequency"))
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/scheduledDeposits") { call ->
        val userFunds = funds.of(call.accounts().user)
        val card = userFunds.cards.firstOrNull { it.id == call.text("externalCardId") } ?: return@on error(404, "NOT_FOUND")
        val scheduled = CardSchedule(state.newId(), call.text("externalChannel"), call.amount(), call.frequency(), call.scheduleDate(), card)
        userFunds.scheduledDeposits += scheduled
        ok(scheduled.json()).overTheNetwork()
    }

    routes.on("GET", "/api/v1/profiles/{cvl}/scheduledDeposits") { call ->
        ok(funds.of(call.accounts().user).scheduledDeposits.map { it.json() })
    }

    fun Call.scheduled(): CardSchedule = funds.of(accounts().user).scheduledDeposits
        .firstOrNull { it.id == param("scheduledId") && it.channel == text("externalChannel") }
        ?: throw Answer(error(404, "NOT_FOUND", "scheduled deposit ${param("scheduledId")}"))

    routes.on("PATCH", "/api/v1/profiles/{cvl}/scheduledDeposits/{scheduledId}") { call ->
        val scheduled = call.scheduled()
        scheduled.startDate = call.scheduleDate()
        scheduled.nextDepositDate = scheduled.startDate
        scheduled.frequency = call.frequency()
        ok(scheduled.json()).overTheNetwork()
    }

    routes.on("DELETE", "/api/v1/profiles/{cvl}/scheduledDeposits/{scheduledId}") { call ->
        val scheduled = call.scheduled()
        funds.of(call.user).scheduledDeposits -= scheduled
        ok(scheduled.json()).overTheNetwork()
    }

    // Direct debit (Banregio) accounts: a CLABE under an alias, checked before it is added or changed; a deposit from
    // one is pending until the bank collects it.

    fun Call.directDebitAccounts() = funds.of(accounts().user).directDebitAccounts.filter { !it.hidden }

    fun Call.directDebitAccount(): DebitAccount =
        directDebitAccounts().firstOrNull { it.id == param("accountId") } ?: throw Answer(error(404, "NOT_FOUND", "account ${param("accountId")}"))

    fun Call.checkAlias(alias: String, account: DebitAccount?) {
        if (alias.isBlank()) throw Answer(error(400, "DIRECT_DEBIT_INVALID_ALIAS"))
        if (directDebitAccounts().any { it !== account && it.alias.equals(alias, ignoreCase = true) }) throw Answer(error(400, "DIRECT_DEBIT_DUPLICATED_ACCOUNT_ALIAS"))
    }

    fun Call.checkClabe(clabe: String) {
        val weights = intArrayOf(3, 7, 1)
        if (clabe.length != 18 || !clabe.all { it.isDigit() } ||
            (10 - (0 until 17).sumOf { ((clabe[it] - '0') * weights[it % 3]) % 10 } % 10) % 10 != clabe[17] - '0') {
            throw Answer(error(400, "DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER"))
        }
        if (directDebitAccounts().any { it.clabe == clabe }) throw Answer(error(400, "DIRECT_DEBIT_DUPLICATED_ACCOUNT_NUMBER"))
    }

    routes.on("GET", "/api/v1/profiles/{cvl}/activeDirectDebitAccounts") { call ->
        ok(call.directDebitAccounts().map { it.json() })
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/directDebitAccounts/validateFields") { call ->
        if (call.text("provider") != "BANREGIO") return@on error(400, "INVALID_PARAMETER", "provider")
        call.checkClabe(call.text("accountNumber"))
        call.checkAlias(call.text("alias"), null)
        ok(mapOf("valid" to true))
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/banregioAccount") { call ->
        val clabe = call.text("clabe")
        call.checkClabe(clabe)
        call.checkAlias(call.text("alias"), null)
        val favourite = call.body.get("newFavourite")?.asBoolean ?: false
        if (favourite) call.directDebitAccounts().forEach { it.favourite = false }
        val account = DebitAccount(state.newId(), clabe, call.text("alias"), favourite)
        funds.of(call.user).directDebitAccounts += account
        ok(account.json())
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/directDebitAccounts/{accountId}/validateFields") { call ->
        call.checkAlias(call.text("alias"), call.directDebitAccount())
        ok(mapOf("valid" to true))
    }

    routes.on("PATCH", "/api/v1/profiles/{cvl}/directDebitAccounts/{accountId}") { call ->
        val account = call.directDebitAccount()
        call.checkAlias(call.text("alias"), account)
        account.alias = call.text("alias")
        call.body.get("favourite")?.asBoolean?.let { favourite ->
            if (favourite) call.directDebitAccounts().forEach { it.favourite = false }
            account.favourite = favourite
        }
        noContent()
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/directDebitAccounts/{accountId}/hide") { call ->
        val account = call.directDebitAccount()
        account.hidden = true
        ok(account.json())
    }

    routes.on("POST", "/api/v1/profiles/{cvl}/directDebitAccounts/{accountId}/deposit") { call ->
        val account = call.directDebitAccount()
        val accounts = call.accounts()
        if (account.status == "REJECTED") return@on error(400, "DIRECT_DEBIT_INVALID_ACCOUNT_NUMBER")
        val amount = call.amount()
        val promoCode = call.checkPromotion(accounts.main, amount)
        val movement = accounts.deposit(accounts.main, amount, pending = true, channel = "BANREGIO_DIRECT_DEPOSIT", reference = account.id)
        promoCode?.let { funds.of(accounts.user).promotionsUsed.merge(it, 1, Int::plus) }
        ok(movement.json(accounts.main.currency))
    }
}
