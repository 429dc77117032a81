package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.math.BigDecimal

/**
 * The signed-in user's accounts and investments (Accounts.kt): the overview, the products on offer, one product with
 * its movements and bonus, the star plans' hold, automatic payment and installments, cancellation, the receipts of
 * pending deposits, and the review status of the user's bank statement.
 */
fun accountsRoutes(routes: Routes, state: BackendState) {
    routes.on("GET", "/api/v1/profile/{cvl}/overview") { call ->
        val accounts = call.accounts()
        ok(mapOf(
            "invested" to accounts.holdings.any { it.balance.signum() > 0 },
            "investments" to accounts.holdings.map { it.json() },
            "funds" to emptyList<Any>()
        ))
    }

    // The products of the user's country whose productType is one of those asked (productType~in), enabled unless
    // bank.json says otherwise, sorted as asked.
    routes.on("GET", "/api/v1/product") { call ->
        val user = call.user
        val types = call.request.requestUrl!!.queryParameterValues("productType~in")
        var products = state.bank.list("products").map { it.asJsonObject }.filter { product ->
            product.getAsJsonArray("countries").any { it.asString == user.country } &&
                (types.isEmpty() || product.get("productType").asString in types) &&
                (call.query("enabled~eq") == null || (product.get("enabled")?.asBoolean ?: true) == call.query("enabled~eq").toBoolean())
        }
        call.query("sortBy")?.let { field ->
            products = products.sortedBy { it.get(field)?.asString?.toBigDecimalOrNull() }
            if (call.query("sortDir") == "desc") products = products.reversed()
        }
        ok(page(products))
    }

    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}") { call ->
        ok(call.holding().json())
    }

    // A holding's movements, newest first, a page at a time (page from 0); status~eq and type~eq filter them.
    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}/movements") { call ->
        val holding = call.holding()
        val movements = holding.movements.reversed().filter {
            (call.query("status~eq") ?: it.status) == it.status && (call.query("type~eq") ?: it.context) == it.context
        }
        val number = call.query("page")?.toInt() ?: 0
        val limit = call.query("limit")?.toInt() ?: 10
        val values = movements.drop(number * limit).take(limit)
        ok(mapOf(
            "hasNextPage" to (movements.size > (number + 1) * limit),
            "page" to number,
            "pageSize" to limit,
            "size" to values.size,
            "values" to values.map { it.json(holding.currency) }
        ))
    }

    routes.on("GET", "/api/v1/profile/{cvl}/product/{id}/promotionBonusAmount") { call ->
        val bonus = call.holding().movements.filter { it.context == "PROMOTION_BONUS" && it.status == "COMPLETED" }
        ok(mapOf("promotionBonusAmount" to bonus.takeIf { it.isNotEmpty() }?.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }?.toPlainString()))
    }

    // Puts a star plan on hold, or resumes it when it is on hold; answers the plan.
    routes.on("PATCH", "/api/v1/recurringInstallmentProduct/{id}/on-hold") { call ->
        val holding = call.holding()
        if (holding.type != "RECURRING_INSTALLMENT" || holding.status != "ACTIVE") return@on error(400, "INVALID_PARAMETER", "not an active plan")
        holding.toggleHold()
        ok(holding.json())
    }

    routes.on("POST", "/api/v1/recurringInstallmentProduct/{id}/automateCompletion") { call ->
        val holding = call.holding()
        val on = call.body.get("autoMonthlyInstallment")?.asBoolean ?: return@on error(400, "INVALID_PARAMETER", "autoMonthlyInstallment")
        holding.automaticCompletion = on
        ok(holding.json())
    }

    // Pays what is due on a star plan from the main account.
    routes.on("POST", "/api/v1/recurringInstallmentProduct/{id}/payInstallment") { call ->
        val holding = call.holding()
        call.accounts().payInstallment(holding)
        ok(holding.json())
    }

    // What cancelling a star plan gives back: what was paid in, the interest earned, the whole.
    routes.on("GET", "/api/v1/recurringInstallmentProduct/{id}/cancellation") { call ->
        val holding = call.holding()
        fun sum(vararg contexts: String) = holding.movements.filter { it.context in contexts && it.status == "COMPLETED" }
            .fold(BigDecimal.ZERO) { total, it -> total + it.amount }
        ok(mapOf(
            "installments" to sum("INVESTMENT", "RECURRENT_INSTALLMENT", "BOOST"),
            "interest" to sum("INTEREST"),
            "setupFee" to BigDecimal.ZERO,
            "total" to holding.balance - holding.penalty()
        ))
    }

    // What cancelling a smart plan now gives back, with its penalty (applyPenalty) or without.
    routes.on("POST", "/api/v1/profile/{cvl}/product/{id}/terminationTerms") { call ->
        val holding = call.holding()
        val penalty = if (call.body.get("applyPenalty")?.asBoolean == true) holding.penalty() else BigDecimal.ZERO
        ok(mapOf(
            "currentBalance" to holding.balance,
            "balanceAfterPenalty" to holding.balance - penalty,
            "penaltyAmount" to penalty,
            "conditionsValidUntil" to System.currentTimeMillis() + 24 * 3600 * 1000,
            "initialInvestment" to holding.initialDeposit,
            "liquidityWindow" to null
        ))
    }

    routes.on("POST", "/api/v1/profile/{cvl}/product/{id}/terminationRequest") { call ->
        val holding = call.holding()
        if (holding.type == "ACCOUNT" || holding.status != "ACTIVE") return@on error(400, "INVALID_PARAMETER", "cannot be cancelled")
        call.accounts().cancel(holding)
        noContent()
    }

    // The files the user uploaded as proof of a pending deposit.
    routes.on("GET", "/api/v1/movement/{movement}/receipts-data") { call ->
        val movement = call.movement()
        val user = call.user
        ok(page(movement.receipts.map { receipt ->
            mapOf(
                "movementId" to movement.id,
                "movementType" to movement.context,
                "movementStatus" to movement.status,
                "movementReceiptId" to movement.id,
                "movementReceiptStatus" to if (movement.receipts.isEmpty()) "MISSING" else "SENT",
                "movementReceiptDataId" to receipt.id,
                "movementReceiptDataCreatedAt" to receipt.createdAt,
                "movementReceiptDataCreatedByValue" to user.id,
                "movementReceiptDataCreatedByType" to "USER",
                "movementReceiptDataShowTo" to "ALL",
                "movementReceiptDataStatus" to receipt.status,
                "movementReceiptDataFileName" to receipt.fileName
            )
        }, page = 0))
    }

    // A multipart upload: the file, and "data" with the receipt's status.
    routes.on("POST", "/api/v1/movement/{movement}/receipts-data") { call ->
        val movement = call.movement()
        if (movement.status != "PENDING") return@on error(400, "INVALID_PARAMETER", "the deposit is not pending")
        val parts = call.parts() ?: return@on error(415, "UNSUPPORTED_MEDIA_TYPE")
        val file = parts.lastOrNull { it.name == "file" } ?: return@on error(400, "INVALID_PARAMETER", "file")
        val status = parts.lastOrNull { it.name == "data" }?.let { JsonParser.parseString(it.text).asJsonObject.get("status")?.asString } ?: "SENT"
        if (file.bytes.size > 1024 * 1024) return@on error(413, "UPLOAD_SIZE_EXCEEDED")
        val receipt = Receipt(state.newId(), file.fileName ?: "file", file.bytes).also { it.status = status }
        movement.receipts += receipt
        respond(201, JsonObject().apply { addProperty("id", receipt.id) })
    }

    routes.on("DELETE", "/api/v1/movement/{movement}/receipts-data/{receipt}") { call ->
        val movement = call.movement()
        if (!movement.receipts.removeIf { it.id == call.param("receipt") }) return@on error(404, "NOT_FOUND")
        noContent()
    }

    // The address the file can be fetched from, as plain text.
    routes.on("GET", "/api/v1/movement/{movement}/receipts-data/{receipt}/viewFileUrl") { call ->
        val receipt = call.movement().receipts.firstOrNull { it.id == call.param("receipt") } ?: return@on error(404, "NOT_FOUND")
        val url = call.request.requestUrl!!.newBuilder().query(null)
            .encodedPath("/files/receipts/${receipt.id}/document.${receipt.extension()}").build()
        MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(url.toString())
    }

    // A receipt's file, by the address viewFileUrl gave (it holds the receipt's id, as a signed link would).
    routes.on("GET", "/files/receipts/{receipt}/{name}") { call ->
        val receipt = state.users.asSequence().flatMap { state.accounts(it).holdings }.flatMap { it.movements }
            .flatMap { it.receipts }.firstOrNull { it.id == call.param("receipt") } ?: return@on error(404, "NOT_FOUND")
        MockResponse().setResponseCode(200).setHeader("Content-Type", receipt.contentType()).setBody(Buffer().write(receipt.content))
    }

    // With withdrawal accounts (Payees.kt), the best status among them: one approved is enough to withdraw.
    routes.on("GET", "/api/v1/profile/{cvl}/bank/details/status") { call ->
        val accounts = call.accounts()
        val statuses = state.payees.banks(accounts.user).map { it.status }
        ok(listOf("APPROVED", "PENDING", "REJECTED").firstOrNull { it in statuses } ?: accounts.bankStatementStatus)
    }
}

/** The signed-in user's movement the path's {movement} names. */
fun Call.movement(): Movement =
    state.accounts(user).movement(param("movement")) ?: throw Answer(error(404, "NOT_FOUND", "movement ${param("movement")}"))

/** The signed-in user's accounts, when the path's {cvl} is theirs. */
fun Call.accounts(): Accounts {
    val user = user
    if (params["cvl"]?.let { it != user.cvl } == true) throw Answer(error(403, "FORBIDDEN"))
    return state.accounts(user)
}

/** The holding the path's {id} names, among the signed-in user's. */
fun Call.holding(name: String = "id"): Holding =
    accounts().holding(param(name)) ?: throw Answer(error(404, "NOT_FOUND", "product ${param(name)}"))
