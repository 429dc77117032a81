package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The user's debit card: the waiting list, the order (its fields checked first), activation with the last four
 * digits printed on the card, the PIN, lock and unlock, and blocking for a reason. Activation, a new PIN and a block
 * each need the one-time code the bank sends by SMS just before (state.sendCode; the app sends it as "123-456").
 * The card types a user may order and the block reasons are the bank's (bank.json "cards", "cardBlockReasons").
 */
fun cardRoutes(routes: Routes, state: BackendState) {
    routes.on("GET", "/api/v1/profile/{cvl}/card") { call ->
        ok(page(listOfNotNull(call.accounts().user.card?.json())))
    }

    routes.on("GET", "/api/v1/cardwaitinglist/{cvl}") { call ->
        call.accounts().user.inCardWaitingList = true
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/fieldFormatValidation") { call ->
        call.accounts().user
        checkOrderFields(call.body.getAsJsonObject("data") ?: JsonObject())
        ok(JsonObject())
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/order") { call ->
        val user = call.accounts().user
        val data = call.body.getAsJsonObject("data") ?: JsonObject()
        val cardType = call.body.get("cardType")?.asString
        when {
            !user.cardEligible -> return@on error(403, "NOT_CARD_ELIGIBLE")
            user.card != null -> return@on error(409, "DUPLICATED_CARD_ORDER")
            cardType !in user.cardTypes -> return@on error(400, "INVALID_PARAMETER", "cardType")
        }
        checkOrderFields(data)
        listOf("fullName", "shippingAddressLine1", "shippingPostalCode", "shippingCity", "shippingCountry", "cardHolderName")
            .firstOrNull { data.get(it)?.asString.isNullOrBlank() }?.let { return@on error(400, "INVALID_PARAMETER", it) }
        ok(state.issueCard(user, data.get("cardHolderName").asString, cardType!!, data).json())
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/validatePIN") { call ->
        call.accounts().user
        checkPin(call.body.get("pin")?.asString)
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/validateLast4Digits") { call ->
        val card = call.card("ORDERED")
        if (call.body.get("last4Digits")?.asString != card.last4Digits) error(400, "CARD_LAST4_MISMATCH") else noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/activationRequest") { call ->
        call.card("ORDERED")
        state.sendCode(call.user.username, "CARD_ACTIVATION")
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/activation") { call ->
        val card = call.card("ORDERED")
        call.checkCode()
        if (call.body.get("last4Digits")?.asString != card.last4Digits) return@on error(400, "CARD_LAST4_MISMATCH")
        card.pin = checkPin(call.body.get("pin")?.asString)
        card.status = "ACTIVE"
        ok(card.json())
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/setPinRequest") { call ->
        call.card("ACTIVE")
        state.sendCode(call.user.username, "CARD_PIN")
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/setPin") { call ->
        val card = call.card("ACTIVE")
        call.checkCode()
        card.pin = checkPin(call.body.get("pin")?.asString)
        noContent()
    }

    routes.on("GET", "/api/v1/profile/{cvl}/card/{card_id}/blockCardReasons") { call ->
        call.card("ACTIVE", "LOCKED")
        ok(state.bank.list("cardBlockReasons"))
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/blockCardRequest") { call ->
        call.card("ACTIVE", "LOCKED")
        state.sendCode(call.user.username, "CARD_BLOCK")
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/blockCard") { call ->
        val card = call.card("ACTIVE", "LOCKED")
        call.checkCode()
        val reason = call.body.get("reason")?.asString
        if (state.bank.list("cardBlockReasons").none { it.asString == reason }) return@on error(400, "INVALID_PARAMETER", "reason")
        card.blockReason = reason
        card.status = "BLOCKED"
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/lockCard") { call ->
        call.card("ACTIVE").status = "LOCKED"
        noContent()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/card/{card_id}/unlockCard") { call ->
        call.card("LOCKED").status = "ACTIVE"
        noContent()
    }
}

/** The bank offers [user] the card types of their country: the user becomes card eligible. */
fun BackendState.offerCard(user: User) {
    user.cardTypes = bank.list("cards").map { it.asJsonObject }
        .filter { card -> card.getAsJsonArray("countries").any { it.asString == user.country } }
        .map { it.get("cardType").asString }
}

/** The bank issues [user] a card of [cardType] on their main account, as ordered with [order]: ORDERED. */
fun BackendState.issueCard(user: User, cardHolderName: String, cardType: String = user.cardTypes.first(), order: JsonObject = JsonObject()): BankCard {
    val product = bank.list("cards").map { it.asJsonObject }.first { it.get("cardType").asString == cardType }
    val main = accounts(user).main
    return BankCard(newId(), user.cvl, main.id, cardType, main.currency, product.get("dailyLimit").asBigDecimal, cardHolderName, order)
        .also { user.card = it }
}

/** A card the bank issued; [order] is what the user sent with the order (shipping address, location...). */
class BankCard(
    val id: String,
    val cvl: String,
    val accountId: String,
    val cardType: String,
    val currency: String,
    val dailyLimit: BigDecimal,
    val cardHolderName: String,
    val order: JsonObject
) {
    var status = "ORDERED"
    /** Printed on the card; the app shows it once the card is active. */
    val last4Digits = "%04d".format((0..9999).random())
    val expirationDate: String = SimpleDateFormat("MM/yy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, 4) }.time)
    var pin: String? = null
    var blockReason: String? = null
    var todaySpent: BigDecimal = BigDecimal.ZERO

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("cvl", cvl)
        addProperty("accountId", accountId)
        addProperty("status", status)
        addProperty("currencyAlpha3Code", currency)
        addProperty("dailyLimit", dailyLimit)
        addProperty("cardHolderName", cardHolderName)
        addProperty("expirationDate", expirationDate)
        if (status != "ORDERED") addProperty("last4Digits", last4Digits)
        addProperty("todaySpent", todaySpent)
    }
}

/** The user's card the path's {card_id} names, in one of [statuses]. */
private fun Call.card(vararg statuses: String): BankCard {
    val card = accounts().user.card?.takeIf { it.id == param("card_id") } ?: throw Answer(error(404, "NOT_FOUND", "card"))
    if (card.status !in statuses) throw Answer(error(400, "INVALID_CARD_STATUS", card.status))
    return card
}

/** The body's "token" must be the code last sent to the user's phone. */
private fun Call.checkCode() {
    val token = body.get("token")?.asString?.replace("-", "")
    if (token == null || token != state.lastCode(user.username)) throw Answer(error(400, "OTP_NOT_MATCHED"))
}

/** The order fields the body holds: a name to print (letters and spaces, up to 20) and a full name. */
private fun checkOrderFields(data: JsonObject) {
    data.get("cardHolderName")?.takeIf { !it.isJsonNull }?.asString?.let {
        if (it.isBlank() || it.length > 20 || !it.all { c -> c.isLetter() || c == ' ' }) throw Answer(error(400, "INVALID_CARD_HOLDER_NAME"))
    }
    data.get("fullName")?.takeIf { !it.isJsonNull }?.asString?.let {
        if (it.isBlank()) throw Answer(error(400, "INVALID_CARD_USER_FULL_NAME"))
    }
}

/** A PIN is four digits, neither all the same nor a run up or down (1234, 9876). */
private fun checkPin(pin: String?): String {
    if (pin == null || !Regex("\\d{4}").matches(pin)) throw Answer(error(400, "INVALID_PARAMETER", "pin"))
    val steps = pin.zipWithNext { a, b -> b - a }.toSet()
    when {
        steps == setOf(0) -> throw Answer(error(400, "CARD_PIN_SAME_DIGITS"))
        steps == setOf(1) || steps == setOf(-1) -> throw Answer(error(400, "CARD_PIN_SEQUENCE"))
    }
    return pin
}
