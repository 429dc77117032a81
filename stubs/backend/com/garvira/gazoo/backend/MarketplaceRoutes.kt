package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Base64

/**
 * The marketplace of partner services: the bank's services and their application types (sub-menus), the quizzes a
 * request asks, the amortisation of a credit and the legal documents are the bank's (bank.json "marketplace*").
 * Each user has a legal contract per partner service to accept before applying; a request (application) holds the
 * quiz answers. When the bank changes a request's status ([MarketplaceState.changeStatus]) the user gets an unread
 * notification, until the app marks it as read. Served also: the insurance partner's page (a plain page) and the
 * account a Smart Green request is paid into.
 */
fun marketplaceRoutes(routes: Routes, state: BackendState) {
    val market = state.marketplace

    routes.on("GET", "/api/v1/appServices/configList") { call ->
        call.user
        ok(state.bank.list("marketplaceServices"))
    }

    routes.on("GET", "/api/v1/applicationTypes/{serviceCode}/list") { call ->
        call.user
        ok(market.applicationTypes().filter { it.get("service").asString == call.param("serviceCode") })
    }

    routes.on("POST", "/api/v1/legalContracts/listByUser") { call ->
        ok(market.contracts(call.user).map { it.json() })
    }

    routes.on("PUT", "/api/v1/legalContracts/markAsAccepted") { call ->
        val id = call.body.get("userLegalContractId")?.asString
        val contract = market.contracts(call.user).firstOrNull { it.id == id } ?: return@on error(404, "NOT_FOUND", "legal contract")
        if (!contract.accepted) {
            contract.accepted = true
            contract.acceptedAt = System.currentTimeMillis()
        }
        ok(contract.json())
    }

    routes.on("GET", "/api/v1/quiz/byApplicationSubtype/{subtypeCode}") { call ->
        call.user
        val quiz = market.quizFor(call.param("subtypeCode")) ?: return@on error(404, "NOT_FOUND", "quiz")
        ok(JsonObject().apply { listOf("id", "name", "description", "profileType").forEach { add(it, quiz.get(it)) } })
    }

    routes.on("GET", "/api/v1/quiz/questionsByQuizId/{quizId}") { call ->
        call.user
        val quiz = market.quiz(call.param("quizId")) ?: return@on error(404, "NOT_FOUND", "quiz")
        val questions = quiz.getAsJsonArray("questions").toList()
        ok(page(questions.take(call.query("limit")?.toIntOrNull() ?: questions.size), 0))
    }

    // The app's quiz sends here, through Retrofit and through Volley alike.
    routes.on("POST", "/api/v1/applications") { call ->
        ok(market.submit(call.user, call.body).json())
    }

    routes.on("GET", "/api/v1/applications/list") { call ->
        val mine = market.applications.filter { it.user == call.user }.sortedByDescending { it.createdAt }
        val number = call.query("page")?.toIntOrNull() ?: 0
        ok(page(mine.drop(number * PAGE_SIZE).take(PAGE_SIZE).map { it.json() }, number).apply {
            addProperty("pageSize", PAGE_SIZE)
            addProperty("size", mine.size)
            addProperty("hasNextPage", (number + 1) * PAGE_SIZE < mine.size)
        })
    }

    routes.on("POST", "/api/v1/applications/simulator/generateAmortizationTableValues") { call ->
        call.user
        ok(market.amortization(call.body).json())
    }

    routes.on("POST", "/api/v1/applications/simulator/generateAmortizationTablePdf") { call ->
        call.user
        val table = market.amortization(call.body)
        ok(JsonObject().apply {
            add("amortizationTablePdf", JsonObject().apply {
                addProperty("contentType", "application/pdf")
                addProperty("encode64File", Base64.getEncoder().encodeToString(table.pdf()))
            })
        })
    }

    routes.on("GET", "/api/v1/applications/genericWireDetails") { call ->
        val user = call.user
        val values = JsonArray().apply {
            state.bank.list("marketplaceWireDetails").forEach { add(it) }
            add(JsonObject().apply {
                addProperty("name", "wire_details.entry.name.reference_number")
                addProperty("value", user.cvl)
                addProperty("highlight", true)
            })
        }
        ok(JsonObject().apply { add("values", values) })
    }

    // The list is SettingsRoutes' (the user's notifications, where changeStatus adds them).
    routes.on("PUT", "/api/v1/notification/app/markAsRead/{notificationId}") { call ->
        val notification = state.settings.of(call.user).notifications.firstOrNull { it.get("id").asString == call.param("notificationId") }
            ?: return@on error(404, "NOT_FOUND", "notification")
        notification.addProperty("isRead", true)
        ok(notification)
    }

    // The legal documents the app fetches by their address (getPdf).
    routes.on("GET", "/api/v1/legal/marketplace/{document}") { call ->
        val path = "legal/marketplace/" + call.param("document")
        val document = state.bank.list("marketplaceLegalDocuments").map { it.asJsonObject }.firstOrNull { it.get("path").asString == path }
            ?: return@on error(404, "NOT_FOUND", path)
        pdfResponse(textPdf(listOf(document.get("title").asString)))
    }

    // The insurance partner's calculator, which the app shows in a web view.
    routes.on("GET", "/insurance/life") { _ ->
        MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html><body><h1>Life insurance</h1><p>Tell us who is insured to get your price.</p></body></html>")
    }
}

private const val PAGE_SIZE = 10

/** The marketplace's requests and each user's legal contracts (see marketplaceRoutes). */
class MarketplaceState(private val state: BackendState) {
    private val contracts = mutableMapOf<String, List<LegalContract>>()
    val applications = mutableListOf<Application>()

    /** The user's contracts, one per partner service the bank lists, none accepted at first. */
    fun contracts(user: User): List<LegalContract> = contracts.getOrPut(user.id) {
        state.bank.list("marketplaceLegalContracts").map { it.asJsonObject }.map {
            LegalContract(state.newId(), it.get("serviceCode").asString, it.get("applicationSubtypeCode")?.takeIf { s -> !s.isJsonNull }?.asString,
                it.get("version").asLong, it.get("legalContractType").asString)
        }
    }

    /** The user's contract for [serviceCode] (or the [subtypeCode] it is for), accepted. */
    fun accept(user: User, serviceCode: String, subtypeCode: String? = null) =
        contracts(user).first { it.serviceCode == serviceCode && (subtypeCode == null || it.subtypeCode == subtypeCode) }.apply {
            accepted = true
            acceptedAt = System.currentTimeMillis()
        }

    fun applicationTypes(): List<JsonObject> = state.bank.list("marketplaceApplicationTypes").map { it.asJsonObject }

    fun subtype(code: String?): JsonObject? = applicationTypes().flatMap { it.getAsJsonArray("subTypes").map { s -> s.asJsonObject } }
        .firstOrNull { it.get("code").asString == code }

    fun quiz(id: String): JsonObject? = state.bank.list("marketplaceQuizzes").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    fun quizFor(subtypeCode: String): JsonObject? = state.bank.list("marketplaceQuizzes").map { it.asJsonObject }
        .firstOrNull { quiz -> quiz.getAsJsonArray("subtypes").any { it.asString == subtypeCode } }

    /**
     * A request for a subtype of an application type, with the subtype's quiz answered: every question of the quiz
     * once, a required one with an answer ("-" is the app's "none").
     */
    fun submit(user: User, body: JsonObject): Application {
        val typeCode = body.get("applicationTypeCode")?.asString
        val subtypeCode = body.get("applicationSubtypeCode")?.asString
        val type = applicationTypes().firstOrNull { it.get("code").asString == typeCode } ?: throw Answer(error(400, "INVALID_PARAMETER", "applicationTypeCode"))
        if (type.getAsJsonArray("subTypes").none { it.asJsonObject.get("code").asString == subtypeCode }) throw Answer(error(400, "INVALID_PARAMETER", "applicationSubtypeCode"))
        val answers = body.getAsJsonObject("quizAnswers") ?: JsonObject()
        val quiz = quizFor(subtypeCode!!)?.takeIf { it.get("id").asString == answers.get("quizId")?.asString }
            ?: throw Answer(error(400, "INVALID_PARAMETER", "quizId"))
        val given = (answers.getAsJsonArray("questionAnswers") ?: JsonArray()).associate {
            it.asJsonObject.get("questionId").asString to it.asJsonObject.getAsJsonArray("answers").map { a -> a.asString }
        }
        quiz.getAsJsonArray("questions").map { it.asJsonObject }.forEach { question ->
            val answer = given[question.get("_id").asString] ?: throw Answer(error(400, "INVALID_PARAMETER", question.get("_id").asString))
            if (question.get("required").asBoolean && answer.all { it.isBlank() || it == "-" }) throw Answer(error(400, "QUESTION_REQUIRED", question.get("_id").asString))
        }
        return Application(state.newId(), user, typeCode!!, subtypeCode, body.get("amount")?.asString ?: "0", body.get("months")?.asLong ?: 0, given)
            .also { applications += it }
    }

    /** The bank moves a request on (UNDER_REVIEW, SENT_TO_CLIENT, COMPLETED, CANCELED...): the user is notified. */
    fun changeStatus(application: Application, statusCode: String): JsonObject {
        val previous = application.statusCode
        application.statusCode = statusCode
        application.updatedAt = System.currentTimeMillis()
        return JsonObject().apply {
            addProperty("id", state.newId())
            addProperty("isRead", false)
            addProperty("type", "APPLICATION_STATUS_CHANGED")
            add("details", JsonObject().apply {
                addProperty("newStatusCode", statusCode)
                addProperty("applicationId", application.id)
                addProperty("previousStatus", previous)
                addProperty("updatedAt", application.updatedAt.toString())
            })
        }.also { state.settings.of(application.user).notifications += it }
    }

    /**
     * A credit of "creditValue" over "monthlyFeeNumber" months at the subtype's annual rate, repaid in equal monthly
     * fees (French amortisation), within the subtype's limits.
     */
    fun amortization(body: JsonObject): Amortization {
        val subtype = subtype(body.get("applicationSubtypeCode")?.asString)?.takeIf { it.has("annualRate") }
            ?: throw Answer(error(400, "INVALID_PARAMETER", "applicationSubtypeCode"))
        val capital = body.get("creditValue")?.asBigDecimal ?: BigDecimal.ZERO
        val months = body.get("monthlyFeeNumber")?.asInt ?: 0
        if (capital < subtype.get("minAmount").asBigDecimal || capital > subtype.get("maxAmount").asBigDecimal) throw Answer(error(400, "INVALID_PARAMETER", "creditValue"))
        if (months < subtype.get("minTerm").asInt || months > subtype.get("maxTerm").asInt) throw Answer(error(400, "INVALID_PARAMETER", "monthlyFeeNumber"))
        return Amortization(capital.setScale(2, RoundingMode.HALF_UP), months, subtype.get("annualRate").asBigDecimal)
    }
}

class LegalContract(val id: String, val serviceCode: String, val subtypeCode: String?, val version: Long, val type: String) {
    var accepted = false
    var acceptedAt = 0L

    // The app sends serviceId back as the userLegalContractId it accepts.
    fun json() = JsonObject().apply {
        addProperty("serviceId", id)
        addProperty("serviceCode", serviceCode)
        addProperty("applicationSubtypeCode", subtypeCode)
        addProperty("version", version)
        addProperty("legalContractType", type)
        addProperty("acceptedAt", acceptedAt)
        addProperty("accepted", accepted)
    }
}

/** A request the user sent: its quiz answers by question id. */
class Application(val id: String, val user: User, val typeCode: String, val subtypeCode: String, val amount: String, val months: Long,
                  val answers: Map<String, List<String>>) {
    var statusCode = "CREATED"
    val createdAt = System.currentTimeMillis()
    var updatedAt = createdAt

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("applicationTypeCode", typeCode)
        addProperty("applicationSubtypeCode", subtypeCode)
        addProperty("amount", amount)
        addProperty("months", months)
        addProperty("createdAt", createdAt)
        addProperty("updatedAt", updatedAt)
        addProperty("statusCode", statusCode)
        addProperty("profileName", "${user.firstName} ${user.lastName}".trim())
        addProperty("email", user.email)
    }
}

/** Equal monthly fees: each pays the month's interest on the balance and the rest of the capital. */
class Amortization(val capital: BigDecimal, val months: Int, val annualRate: BigDecimal) {
    private val monthlyRate = annualRate.divide(BigDecimal(1200), MathContext.DECIMAL64)
    val fee: BigDecimal = if (monthlyRate.signum() == 0) capital.divide(BigDecimal(months), 2, RoundingMode.HALF_UP) else
        (capital * monthlyRate).divide(BigDecimal.ONE - BigDecimal.ONE.divide((BigDecimal.ONE + monthlyRate).pow(months), MathContext.DECIMAL64), 2, RoundingMode.HALF_UP)

    /** Month, capital, interest, fee, balance after it; the last fee pays off what is left. */
    val rows: List<List<BigDecimal>> = run {
        var balance = capital
        (1..months).map { month ->
            val interest = (balance * monthlyRate).setScale(2, RoundingMode.HALF_UP)
            val paid = if (month == months) balance else (fee - interest).min(balance)
            balance -= paid
            listOf(BigDecimal(month), paid, interest, paid + interest, balance)
        }
    }

    fun json() = JsonObject().apply {
        val zero = "0.00"
        addProperty("monthlyPayment", fee.toPlainString())
        addProperty("totalCapital", capital.toPlainString())
        addProperty("totalFee", rows.sumOf { it[3] }.toPlainString())
        addProperty("totalInsurances", zero)
        addProperty("totalRate", rows.sumOf { it[2] }.toPlainString())
        addProperty("estimatedAverageMonthlyRate", monthlyRate.multiply(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString())
        add("amortizationValues", JsonArray().apply {
            rows.forEach { row ->
                add(JsonObject().apply {
                    addProperty("fee", row[0].toLong())
                    addProperty("capital", row[1].toPlainString())
                    addProperty("interest", row[2].toPlainString())
                    addProperty("insurance", zero)
                    addProperty("totalFee", row[3].toPlainString())
                    addProperty("balance", row[4].toPlainString())
                })
            }
        })
    }

    fun pdf(): ByteArray = textPdf(listOf("Amortisation table", "Capital $capital EUR, $months months at $annualRate% a year, monthly fee $fee EUR", "",
        "Month   Capital   Interest   Fee   Balance") + rows.map { it.joinToString("   ") { v -> v.toPlainString() } })
}
