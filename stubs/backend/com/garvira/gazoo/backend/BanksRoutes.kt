package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.util.UUID

/**
 * Withdrawals (Payees.kt): the user's withdrawal bank accounts (listed, checked, added with a bank statement, deleted;
 * their status is read in AccountsRoutes), and a withdrawal from a holding to an approved account, confirmed by SMS
 * code, with the satisfaction survey asked from an amount on.
 */
fun banksRoutes(routes: Routes, state: BackendState) {
    val payees = state.payees

    fun listed(owner: User, search: String?, page: Int, size: Int): Map<String, Any> {
        val found = payees.banks(owner).filter { search == null || it.holder.contains(search, true) || it.iban.contains(search, true) }
        val values = found.drop(page * size).take(size)
        return mapOf("hasNextPage" to (found.size > (page + 1) * size), "page" to page, "pageSize" to size,
            "size" to values.size, "values" to values.map { it.json() })
    }

    fun checked(owner: User, number: String): String {
        val plain = number.filter { it.isLetterOrDigit() }.uppercase()
        val valid = if (owner.country == "MX") Payees.isClabe(plain) else Payees.isIban(plain)
        if (!valid) throw Answer(error(400, if (owner.country == "MX") "INVALID_CLABE" else "INVALID_PARAMETER", "iban"))
        return plain
    }

    // Before profile/{cvl}/bank, which would take "beneficiaries" for a cvl.
    routes.on("GET", "/api/v1/profile/beneficiaries/bank") { call ->
        ok(listed(call.user, call.query("search"), call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 20))
    }

    routes.on("GET", "/api/v1/profile/{cvl}/bank") { call ->
        ok(listed(call.accounts().user, call.query("holder~like"), call.query("page")?.toInt() ?: 0, call.query("limit")?.toInt() ?: 10))
    }

    routes.on("POST", "/api/v1/profile/{cvl}/bank/iban") { call ->
        checked(call.accounts().user, call.body.get("iban")?.asString.orEmpty())
        noContent()
    }

    // A multipart form: "iban", "holder" and the bank statement as "document".
    routes.on("POST", "/api/v1/profile/{cvl}/bank") { call ->
        val owner = call.accounts().user
        val parts = call.parts() ?: return@on error(400, "INVALID_PARAMETER", "multipart body")
        val iban = checked(owner, parts.firstOrNull { it.name == "iban" }?.text.orEmpty())
        val holder = parts.firstOrNull { it.name == "holder" }?.text.orEmpty()
        val documents = parts.filter { it.fileName != null }
        if (holder.isBlank() || documents.isEmpty()) return@on error(400, "INVALID_PARAMETER", "holder and document")
        if (payees.banks(owner).any { it.iban == iban }) return@on error(400, "ALREADY_EXISTS")
        val account = payees.addBank(owner, iban, holder)
        account.documents += documents
        ok(account.json())
    }

    routes.on("DELETE", "/api/v1/profile/{cvl}/bank/{accountId}") { call ->
        val account = payees.banks(call.accounts().user).firstOrNull { it.id == call.param("accountId") }
            ?: return@on error(404, "NOT_FOUND")
        payees.banks -= account
        noContent().overTheNetwork()
    }

    routes.on("DELETE", "/api/v1/profile/bulk") { call ->
        val ids = call.bodyArray().map { it.asString }
        payees.banks.removeAll { it.owner === call.user && it.id in ids }
        noContent().overTheNetwork()
    }

    routes.on("GET", "/api/v1/profile/{cvl}/product/{profileProductId}/survey/{amount}") { call ->
        call.holding("profileProductId")
        ok(BigDecimal(call.param("amount")) >= payees.surveyFromAmount).overTheNetwork()
    }

    // Step one: the amount to an approved account of the user's; the money stays until the code sent by SMS comes back.
    routes.on("POST", "/api/v1/profile/{cvl}/product/{profileProductId}/withdrawRequest") { call ->
        val holding = call.holding("profileProductId")
        val user = call.user
        val bank = payees.banks(user).firstOrNull { it.id == call.body.get("profileBeneficiaryBankId")?.asString }
        if (bank?.status != "APPROVED") return@on error(400, "INVALID_PARAMETER", "profileBeneficiaryBankId")
        val amount = call.body.get("amount").asBigDecimal
        holding.checkFunds(amount)
        payees.withdrawals += Withdrawal(user, holding, bank, amount, UUID.randomUUID().toString().take(8).uppercase())
        state.sendCode(user.username, "WITHDRAWAL")
        noContent().overTheNetwork()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/product/{profileProductId}/withdraw") { call ->
        val holding = call.holding("profileProductId")
        val user = call.user
        val code = call.body.get("token")?.asString?.replace("-", "")
        if (code == null || code != state.lastCode(user.username, "WITHDRAWAL"))
            return@on error(400, "OTP_NOT_MATCHED")
        val withdrawal = payees.withdrawals.lastOrNull {
            it.user === user && it.holding === holding && it.movement == null && it.bank.id == call.body.get("profileBeneficiaryBankId")?.asString &&
                it.amount.compareTo(call.body.get("amount").asBigDecimal) == 0
        } ?: return@on error(400, "INVALID_PARAMETER", "no such withdrawal requested")
        withdrawal.movement = state.accounts(user).withdraw(holding, withdrawal.amount)
        withdrawal.survey = call.body.getAsJsonObject("satisfactionSurvey")
        ok(mapOf("trackingNumber" to withdrawal.trackingNumber))
    }
}

/** A JSON array body. */
fun Call.bodyArray(): JsonArray = JsonParser.parseString(request.body.clone().readUtf8()).asJsonArray
