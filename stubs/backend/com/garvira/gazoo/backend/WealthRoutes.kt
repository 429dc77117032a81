package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Wealth aggregation ("other providers"): the user's other banks, read by an aggregation service once the user has
 * logged in to them through its widget. The app asks for an operation id and loads the widget page (served here too,
 * under /wealthreader-widget/); the page posts the bank login with that operation id to the aggregator, which links
 * the bank to the user of the operation (state.wealth). Then the app lists the linked banks with their totals,
 * synchronises one (the bank answers with its [LinkedProvider.bankStatus]), unlinks one, and pages through a bank's
 * accounts and portfolios, their movements and a portfolio's composition (pages from 0).
 * The entities the aggregator reads are the bank's list (bank.json "wealthEntities").
 */
fun wealthRoutes(routes: Routes, state: BackendState) {
    val wealth = state.wealth

    routes.on("POST", "/api/v1/wealthreader/generateOperationId") { call ->
        val user = call.user
        val operationId = state.newId()
        wealth.operations[operationId] = user
        ok(mapOf(
            "userAccountId" to user.id,
            "operationId" to operationId,
            "status" to "CREATED",
            "entities" to wealth.entities().map { it.get("code").asString }
        ))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts") { call ->
        ok(wealth.providers(call.user).map { it.json() })
    }

    // The aggregator logs in to the bank again: the link takes the status the bank answers.
    routes.on("POST", "/api/v1/wealthreader/{userInformationId}/synchronize") { call ->
        val provider = call.provider()
        provider.status = provider.bankStatus
        if (provider.status == "ACTIVE") provider.updatedAt = System.currentTimeMillis()
        ok(mapOf(
            "code" to provider.status,
            "entityId" to provider.entity.get("id").asString,
            "entityCode" to provider.entityCode,
            "accountStatus" to provider.status,
            "description" to if (provider.status == "ACTIVE") "Synchronized" else "The bank asks for ${provider.status}"
        ))
    }

    routes.on("DELETE", "/api/v1/wealthreader/{userInformationId}/unlink") { call ->
        val provider = call.provider()
        wealth.providers -= provider
        ok(mapOf("id" to provider.id, "status" to "UNLINKED"))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts/{userInformationId}/accountProducts") { call ->
        ok(call.paged(call.provider().accounts.map { it.json() }))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts/{userInformationId}/portfolios") { call ->
        ok(call.paged(call.provider().portfolios.map { it.json() }))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts/accountProducts/{accountId}/transactions") { call ->
        val account = wealth.providers(call.user).flatMap { it.accounts }.firstOrNull { it.id == call.param("accountId") }
            ?: return@on error(404, "NOT_FOUND", "account")
        ok(call.paged(account.movements.reversed().map { it.json() }))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts/portfolios/{portfolioId}/transactions") { call ->
        val portfolio = call.portfolio()
        ok(call.paged(portfolio.movements.reversed().map { it.json(portfolio) }))
    }

    routes.on("GET", "/api/v1/wealthreader/linkedAccounts/portfolios/{portfolioId}/composition") { call ->
        val portfolio = call.portfolio()
        ok(call.paged(portfolio.positions.filter { it.shares.signum() > 0 }.map { it.json(portfolio) }))
    }

    // The widget page the app loads in its WebView, and the aggregator's login behind it.
    routes.on("GET", "/wealthreader-widget/wealthReaderAndroidvTwo.html") { _ ->
        MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(widgetPage(wealth))
    }

    routes.on("POST", "/wealthreader-widget/link") { call ->
        val operationId = call.body.get("operationId")?.asString
        val user = wealth.operations[operationId] ?: return@on widgetError(operationId, 403, "Unknown operation")
        val entity = call.body.get("entity")?.asString
        if (wealth.entities().none { it.get("code").asString == entity }) return@on widgetError(operationId, 404, "Unknown entity")
        if (call.body.get("username")?.asString.isNullOrBlank() || call.body.get("password")?.asString.isNullOrBlank())
            return@on widgetError(operationId, 2, "Enter the user and the password of your bank")
        wealth.link(user, entity!!)
        respond(200, JsonObject().apply {
            addProperty("code", 200)
            addProperty("status", "flow completed")
        })
    }
}

/** An error as the widget hands it to the app: {"error": {"code", "message"}, "statistics": {"session"}}. */
private fun widgetError(session: String?, code: Int, message: String): MockResponse = respond(200, JsonObject().apply {
    add("error", JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    })
    add("statistics", JsonObject().apply { addProperty("session", session ?: "") })
})

/**
 * The widget's page: a bank list and a login form. Its script talks to the app through the "Android" bridge: the
 * operation id, the entity to open on and its country come from the app; the aggregator's answer goes back to it.
 */
private fun widgetPage(wealth: WealthState): String {
    val options = wealth.entities().joinToString("\n") {
        "<option value=\"${it.get("code").asString}\" data-country=\"${it.get("countryCode").asString}\">${it.get("name").asString}</option>"
    }
    return """
        <!DOCTYPE html>
        <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Link a provider</title></head>
        <body>
        <h1>Link a provider</h1>
        <form id="login">
        <select id="entity">
        $options
        </select>
        <input id="username" placeholder="User">
        <input id="password" type="password" placeholder="Password">
        <button>Link</button>
        </form>
        <script>
        var entity = document.getElementById("entity");
        var country = Android.getEntityCountry();
        for (var i = entity.options.length - 1; i >= 0; i--) {
            var code = entity.options[i].dataset.country;
            if (country && code != country && code != "**") entity.remove(i);
        }
        if (Android.getDefaultLogin()) entity.value = Android.getDefaultLogin();
        document.getElementById("login").onsubmit = function (event) {
            event.preventDefault();
            fetch("link", {method: "POST", headers: {"Content-Type": "application/json"}, body: JSON.stringify({
                operationId: Android.getOperationId(),
                entity: entity.value,
                username: document.getElementById("username").value,
                password: document.getElementById("password").value
            })}).then(function (answer) { return answer.text(); }).then(function (answer) { Android.sendResponse(answer); });
        };
        </script>
        </body></html>
    """.trimIndent()
}

/** The path's {userInformationId}: one of the signed-in user's linked banks. */
private fun Call.provider(): LinkedProvider =
    state.wealth.providers(user).firstOrNull { it.id == param("userInformationId") } ?: throw Answer(error(404, "NOT_FOUND", "provider"))

/** The path's {portfolioId}: a portfolio of one of the signed-in user's linked banks. */
private fun Call.portfolio(): WealthPortfolio =
    state.wealth.providers(user).flatMap { it.portfolios }.firstOrNull { it.id == param("portfolioId") }
        ?: throw Answer(error(404, "NOT_FOUND", "portfolio"))

/** The page the query asks for (from 0), ten items a page. */
private fun Call.paged(items: List<JsonObject>): JsonObject {
    val number = query("page")?.toInt() ?: 0
    val values = items.drop(number * PAGE_SIZE).take(PAGE_SIZE)
    return page(values, number).apply {
        addProperty("hasNextPage", items.size > (number + 1) * PAGE_SIZE)
        addProperty("pageSize", PAGE_SIZE)
    }
}

private const val PAGE_SIZE = 10

/** The aggregator's side: the operations the app opened for the widget, and the banks users linked. */
class WealthState(private val state: BackendState) {
    /** Operation ids and the user each was made for: the widget links a bank under one. */
    val operations = mutableMapOf<String, User>()
    val providers = mutableListOf<LinkedProvider>()

    fun entities(): List<JsonObject> = state.bank.list("wealthEntities").map { it.asJsonObject }

    fun providers(user: User): List<LinkedProvider> = providers.filter { it.user === user }

    /** The user's bank [entityCode] linked (or logged in to again): what the aggregator does after a widget login. */
    fun link(user: User, entityCode: String): LinkedProvider {
        val provider = providers(user).firstOrNull { it.entityCode == entityCode }
            ?: LinkedProvider(state.newId(), state.newId(), user, entities().first { it.get("code").asString == entityCode })
                .also { providers += it }
        provider.status = "ACTIVE"
        provider.bankStatus = "ACTIVE"
        provider.updatedAt = System.currentTimeMillis()
        return provider
    }

    fun newAccount(provider: LinkedProvider, name: String, code: String, currency: String = "EUR"): WealthAccount =
        WealthAccount(state.newId(), name, code, currency).also { provider.accounts += it }

    fun newPortfolio(provider: LinkedProvider, name: String, code: String, subtype: String, contractingDate: Long, currency: String = "EUR"): WealthPortfolio =
        WealthPortfolio(state.newId(), name, code, subtype, contractingDate, currency).also { provider.portfolios += it }
}

/**
 * One bank a user linked. [status] is the link's state as last synchronised (ACTIVE, NEED_LOGIN, NEED_OTP, ERROR);
 * [bankStatus] is what the bank answers at the next synchronisation (NEED_LOGIN once the saved login has expired...).
 */
class LinkedProvider(val id: String, val informationId: String, val user: User, val entity: JsonObject) {
    val entityCode: String get() = entity.get("code").asString
    var status = "ACTIVE"
    var bankStatus = "ACTIVE"
    var updatedAt = System.currentTimeMillis()
    val accounts = mutableListOf<WealthAccount>()
    val portfolios = mutableListOf<WealthPortfolio>()

    fun json() = JsonObject().apply {
        add("userInformation", JsonObject().apply {
            addProperty("id", id)
            addProperty("idUserInformation", informationId)
            addProperty("userAccountId", user.id)
            addProperty("name", "${user.firstName} ${user.lastName}".trim())
            addProperty("email", user.email)
            addProperty("cellPhone", user.callingCode + user.phoneNumber)
            addProperty("gender", "")
            addProperty("birthDate", 0L)
            addProperty("address", "")
            addProperty("city", "")
            addProperty("country", user.country)
            addProperty("postalCode", "")
            addProperty("birthPlace", "")
            addProperty("maritalStatus", "")
            addProperty("job", "")
            add("entity", entity)
            addProperty("status", status)
            addProperty("updatedAt", updatedAt)
        })
        add("totalBalances", json(accounts.groupBy { it.currency }.map { (currency, list) ->
            val total = list.fold(BigDecimal.ZERO) { sum, it -> sum + it.balance }
            mapOf("currency" to currency, "totalAvailableBalance" to total, "totalCurrentBalance" to total)
        }))
        add("portfolioValues", json(portfolios.groupBy { it.currency }.map { (currency, list) ->
            fun total(subtype: String?) = list.filter { subtype == null || it.subtype == subtype }.fold(BigDecimal.ZERO) { sum, it -> sum + it.value }
            mapOf("currency" to currency, "totalValue" to total(null), "totalStocks" to total("STOCKS"),
                "totalFunds" to total("FUNDS"), "totalPensionPlans" to total("PENSION_PLAN"))
        }))
    }
}

/** A bank account; its balance changes only through its movements, newest last. */
class WealthAccount(val id: String, val name: String, val code: String, val currency: String) {
    var balance: BigDecimal = BigDecimal.ZERO
    val movements = mutableListOf<AccountMovement>()

    fun move(amount: BigDecimal, description: String, date: Long = System.currentTimeMillis()): AccountMovement {
        balance += amount
        return AccountMovement(id + "-" + movements.size, date, amount, balance, description).also { movements += it }
    }

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("uuid", id)
        addProperty("code", code)
        addProperty("name", name)
        addProperty("currency", currency)
        addProperty("availableBalance", balance)
        addProperty("currentBalance", balance)
    }
}

class AccountMovement(val id: String, val date: Long, val amount: BigDecimal, val balance: BigDecimal, val description: String) {
    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("uuid", id)
        addProperty("operationDate", date)
        addProperty("valueDate", date)
        addProperty("amount", amount)
        addProperty("balance", balance)
        addProperty("description", description)
    }
}

/**
 * A portfolio (STOCKS, FUNDS or PENSION_PLAN) held at a bank: its positions (the composition) follow its purchases
 * and sales, newest last; a pending operation moves no shares yet. A pension plan's assets go by their DGS code, the
 * others' by their ISIN. Its value is its positions at their last price; what it yields, that value less the money
 * put in.
 */
class WealthPortfolio(val id: String, val name: String, val code: String, val subtype: String, val contractingDate: Long, val currency: String) {
    val positions = mutableListOf<Position>()
    val movements = mutableListOf<PortfolioMovement>()

    val value: BigDecimal get() = positions.fold(BigDecimal.ZERO) { sum, it -> sum + it.value }
    val contributions: BigDecimal
        get() = movements.filter { !it.pending }.fold(BigDecimal.ZERO) { sum, it -> if (it.type == "PURCHASE") sum + it.total else sum - it.total }

    fun buy(asset: String, description: String, shares: BigDecimal, price: BigDecimal, date: Long = System.currentTimeMillis(), pending: Boolean = false) =
        trade("PURCHASE", asset, description, shares, price, date, pending)

    fun sell(asset: String, description: String, shares: BigDecimal, price: BigDecimal, date: Long = System.currentTimeMillis(), pending: Boolean = false) =
        trade("SALE", asset, description, shares, price, date, pending)

    private fun trade(type: String, asset: String, description: String, shares: BigDecimal, price: BigDecimal, date: Long, pending: Boolean): PortfolioMovement {
        if (!pending) {
            val position = positions.firstOrNull { it.asset == asset } ?: Position(id + "-" + positions.size, asset, description).also { positions += it }
            position.shares += if (type == "PURCHASE") shares else shares.negate()
            position.price = price
        }
        return PortfolioMovement(id + "-m" + movements.size, type, asset, description, shares, price, date, pending).also { movements += it }
    }

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("uuid", id)
        addProperty("subtype", subtype)
        addProperty("code", code)
        addProperty("name", name)
        addProperty("currency", currency)
        addProperty("totalValue", value)
        addProperty("yield", value - contributions)
        addProperty("contributions", contributions)
        addProperty("contractingDate", contractingDate)
        addProperty("linkedAccount", code)
        addProperty("withholdings", BigDecimal.ZERO)
    }
}

class Position(val id: String, val asset: String, val description: String) {
    var shares: BigDecimal = BigDecimal.ZERO
    var price: BigDecimal = BigDecimal.ZERO
    val value: BigDecimal get() = (shares * price).setScale(2, RoundingMode.HALF_UP)

    fun json(portfolio: WealthPortfolio) = JsonObject().apply {
        addProperty("id", id)
        addProperty("currency", portfolio.currency)
        addProperty("weighting", if (portfolio.value.signum() == 0) 0 else (value * BigDecimal(100)).divide(portfolio.value, 0, RoundingMode.HALF_UP).toLong())
        addProperty("shares", shares)
        addProperty("price", price)
        addProperty("totalAmount", value)
        addProperty(if (portfolio.subtype == "PENSION_PLAN") "dgs" else "isin", asset)
        addProperty(if (portfolio.subtype == "PENSION_PLAN") "dgsDescription" else "isinDescription", description)
    }
}

class PortfolioMovement(val id: String, val type: String, val asset: String, val description: String, val shares: BigDecimal,
                        val price: BigDecimal, val date: Long, val pending: Boolean) {
    val total: BigDecimal get() = (shares * price).setScale(2, RoundingMode.HALF_UP)

    fun json(portfolio: WealthPortfolio) = JsonObject().apply {
        addProperty("id", id)
        addProperty("uuid", id)
        addProperty("operationPending", pending)
        addProperty("operationDate", date)
        addProperty("valueDate", date)
        addProperty("operationType", type)
        addProperty("isin", asset)
        addProperty("shares", shares)
        addProperty("price", price)
        addProperty("totalAmount", total)
        addProperty("currency", portfolio.currency)
        addProperty("exchangeRate", 1.0)
        addProperty(if (portfolio.subtype == "PENSION_PLAN") "dgsDescription" else "isinDescription", description)
    }
}
