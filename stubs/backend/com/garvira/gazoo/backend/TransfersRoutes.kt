/*
 * Registers the linked-account and transfer routes on state.payees. Aliases are trimmed and must
 * differ, ignoring case, from the user's other beneficiaries' aliases; a new number is stripped to
 * letters and digits and uppercased, may not repeat, and needs fullName and documentId unless
 * validation says isIbanUser. Lists page from 0, 20 by default. A transfer to a number whose owner
 * userWithCvl finds moves money into that user's main account; otherwise it records a negative
 * OUTWARD_TRANSFER.
 */
package com.garvira.gazoo.backend

import java.math.BigDecimal
import java.util.UUID

/**
 * Transfers (Payees.kt): the user's linked accounts (beneficiaries) listed, validated, created, edited and deleted,
 * and a transfer from a holding to one of them: to another user of the bank an ACCOUNT_TRANSFER into their main
 * account, to an external account an OUTWARD_TRANSFER out of the bank.
 */
fun transfersRoutes(routes: Routes, state: BackendState) {
    val payees = state.payees

    // Aliases are the user's names for the accounts, so two of the user's may not share one.
    fun checkAlias(user: User, alias: String?, except: Beneficiary? = null): String {
        if (alias.isNullOrBlank()) throw Answer(error(400, "INVALID_PARAMETER", "alias"))
        if (payees.beneficiaries(user).any { it !== except && it.alias.equals(alias.trim(), true) })
            throw Answer(error(400, "LINKED_ACCOUNT_DUPLICATED_ALIAS"))
        return alias.trim()
    }

    routes.on("GET", "/api/v1/linkedAccounts") { call ->
        val search = call.query("search")
        val found = payees.beneficiaries(call.user).filter {
            search.isNullOrBlank() || listOfNotNull(it.alias, it.accountNumber, it.fullName).any { text -> text.contains(search, true) }
        }
        val page = call.query("page")?.toInt() ?: 0
        val size = call.query("size")?.toInt() ?: 20
        ok(mapOf("values" to found.drop(page * size).take(size).map { it.json() }, "hasNextPage" to (found.size > (page + 1) * size)))
    }

    routes.on("POST", "/api/v1/linkedAccounts/validate") { call ->
        ok(payees.validate(call.user, call.body.get("accountNumber")?.asString.orEmpty()))
    }

    // An external account also needs its owner's full name and document id.
    routes.on("POST", "/api/v1/linkedAccounts") { call ->
        val user = call.user
        val number = call.body.get("accountNumber")?.asString.orEmpty().filter { it.isLetterOrDigit() }.uppercase()
        val validation = payees.validate(user, number)
        val alias = checkAlias(user, call.body.get("alias")?.asString)
        if (payees.beneficiaries(user).any { it.accountNumber == number }) return@on error(400, "ALREADY_EXISTS")
        val fullName = call.body.get("fullName")?.asString
        val documentId = call.body.get("documentId")?.asString
        if (!validation.get("isIbanUser").asBoolean && (fullName.isNullOrBlank() || documentId.isNullOrBlank()))
            return@on error(400, "INVALID_PARAMETER", "fullName and documentId")
        payees.beneficiaries += Beneficiary(state.newId(), user, number, alias, validation).also {
            it.fullName = fullName ?: payees.userWithCvl(number)?.let { owner -> "${owner.firstName} ${owner.lastName}".trim() }
            it.documentId = documentId
        }
        noContent()
    }

    routes.on("PUT", "/api/v1/linkedAccounts/{accountId}") { call ->
        val user = call.user
        val beneficiary = payees.beneficiaries(user).firstOrNull { it.id == call.param("accountId") } ?: return@on error(404, "NOT_FOUND")
        beneficiary.alias = checkAlias(user, call.body.get("alias")?.asString, beneficiary)
        call.body.get("fullName")?.takeIf { !it.isJsonNull }?.let { beneficiary.fullName = it.asString }
        call.body.get("documentId")?.takeIf { !it.isJsonNull }?.let { beneficiary.documentId = it.asString }
        noContent()
    }

    routes.on("DELETE", "/api/v1/linkedAccounts") { call ->
        val ids = call.bodyArray().map { it.asString }
        payees.beneficiaries.removeAll { it.owner === call.user && it.id in ids }
        noContent().overTheNetwork()
    }

    routes.on("POST", "/api/v1/profile/{cvl}/product/{productID}/transfers") { call ->
        val from = call.holding("productID")
        val user = call.user
        val number = call.body.get("accountNumber")?.asString.orEmpty()
        val beneficiary = payees.beneficiaries(user).firstOrNull { it.accountNumber == number } ?: return@on error(404, "NOT_FOUND")
        if (!beneficiary.validation.get("isEligibleForTransfer").asBoolean) return@on error(400, "USER_NOT_ELIGIBLE_TO_RECEIVE_TRANSFER")
        val amount = BigDecimal(call.body.get("amount").asString)
        if (amount > from.balance) return@on error(400, "INSUFFICIENT_FUNDS")
        val recipient = payees.userWithCvl(number)
        val movement = if (recipient != null) {
            state.accounts(user).move(from, state.accounts(recipient).main, amount, "ACCOUNT_TRANSFER")
            from.movements.last()
        } else {
            from.checkFunds(amount)
            from.add(Movement(state.newId(), "OUTWARD_TRANSFER", "COMPLETED", amount.negate()))
        }
        val transfer = Transfer(user, from, beneficiary, amount, call.body.get("externalDescription")?.asString, movement,
            UUID.randomUUID().toString().take(8).uppercase())
        payees.transfers += transfer
        ok(mapOf("trackingNumber" to transfer.trackingNumber)).overTheNetwork()
    }
}
