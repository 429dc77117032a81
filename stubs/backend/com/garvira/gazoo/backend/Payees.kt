package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Where users' money goes out of the bank stand-in: `state.payees`.
 *
 * - [WithdrawalAccount]s: a user's own bank accounts (IBAN, or CLABE in Mexico) that withdrawals are paid to. One is
 *   added with a bank statement (its [WithdrawalAccount.documents]) and starts PENDING until the bank has looked at
 *   the statement ([WithdrawalAccount.status] = "APPROVED" or "REJECTED"); only an approved one takes withdrawals.
 * - [Beneficiary]s (the app's linked accounts): the accounts a user transfers to, each a number the bank
 *   [validate]s: another user's CVL (a user of this bank, paid by ACCOUNT_TRANSFER) or an external IBAN or CLABE
 *   (paid out by OUTWARD_TRANSFER).
 * - [Withdrawal]s: requested with an SMS code sent to the user, completed when the code comes back (the money
 *   leaves the holding then, through Accounts.withdraw); [Transfer]s: the transfers made.
 */
class Payees(private val state: BackendState) {
    /** Withdrawals of this amount or more ask the user the satisfaction survey first. */
    var surveyFromAmount = BigDecimal("1000.00")

    val banks = mutableListOf<WithdrawalAccount>()
    val beneficiaries = mutableListOf<Beneficiary>()
    val withdrawals = mutableListOf<Withdrawal>()
    val transfers = mutableListOf<Transfer>()

    fun banks(user: User) = banks.filter { it.owner === user }

    fun beneficiaries(user: User) = beneficiaries.filter { it.owner === user }

    fun addBank(user: User, iban: String, holder: String, status: String = "PENDING"): WithdrawalAccount =
        WithdrawalAccount(state.newId(), user, iban.filter { it.isLetterOrDigit() }.uppercase(), holder, status).also { banks += it }

    /** What the bank knows of an account number: its type, and the user of this bank it belongs to, if any. */
    fun validate(user: User, number: String): JsonObject {
        val plain = number.filter { it.isLetterOrDigit() }.uppercase()
        val owner = userWithCvl(plain)
        if (owner === user) throw Answer(error(400, "LINKED_ACCOUNT_SAME_CVL"))
        val type = when {
            owner != null -> "CVL"
            isClabe(plain) -> "CLABE"
            isIban(plain) -> "IBAN"
            else -> throw Answer(error(400, "LINKED_ACCOUNT_INVALID_ACCOUNT_NUMBER"))
        }
        return JsonObject().apply {
            addProperty("isEligibleForTransfer", owner == null || !owner.blocked)
            addProperty("isIbanUser", owner != null)
            addProperty("initials", owner?.let { "${it.firstName.take(1)}${it.lastName.take(1)}" } ?: plain.take(2))
            addProperty("accountType", type)
        }
    }

    /** The user whose CVL a number is, with or without its letters. */
    fun userWithCvl(number: String): User? =
        state.users.firstOrNull { it.cvl.equals(number, true) || it.cvl.filter { c -> c.isDigit() } == number }

    companion object {
        /** ISO 13616: moved country and check digits, letters as 10..35, the whole number mod 97 is 1. */
        fun isIban(iban: String): Boolean {
            if (iban.length !in 15..34 || !iban.take(2).all { it in 'A'..'Z' } || !iban.all { it.isLetterOrDigit() }) return false
            val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
            return BigInteger(digits).mod(BigInteger.valueOf(97)).toInt() == 1
        }

        /** A Mexican CLABE: 18 digits, the last one the check digit of weights 3, 7, 1. */
        fun isClabe(clabe: String): Boolean {
            if (clabe.length != 18 || !clabe.all { it.isDigit() }) return false
            val sum = (0 until 17).sumOf { (clabe[it] - '0') * intArrayOf(3, 7, 1)[it % 3] % 10 }
            return (10 - sum % 10) % 10 == clabe[17] - '0'
        }
    }
}

/** A user's own bank account that withdrawals are paid to; json() is the app's BankAccount. */
class WithdrawalAccount(val id: String, val owner: User, val iban: String, var holder: String, var status: String) {
    /** The bank statement sent with it: the multipart parts as uploaded. */
    val documents = mutableListOf<FormPart>()

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("cvl", owner.cvl)
        addProperty("iban", iban)
        addProperty("prettyIban", iban.chunked(4).joinToString(" "))
        addProperty("holder", holder)
        addProperty("status", status)
    }
}

/** An account the user transfers to (a linked account); json() is the app's BeneficiaryResponse. */
class Beneficiary(val id: String, val owner: User, val accountNumber: String, var alias: String, val validation: JsonObject) {
    var fullName: String? = null
    var documentId: String? = null

    fun json() = JsonObject().apply {
        addProperty("linkedAccountId", id)
        addProperty("alias", alias)
        addProperty("accountNumber", accountNumber)
        addProperty("fullName", fullName ?: "")
        addProperty("documentId", documentId)
        addProperty("isIbanUser", validation.get("isIbanUser").asBoolean)
        addProperty("isEligibleForTransfer", validation.get("isEligibleForTransfer").asBoolean)
        addProperty("initials", validation.get("initials").asString)
    }
}

/** A withdrawal: requested (code sent), then completed with the movement it made. */
class Withdrawal(val user: User, val holding: Holding, val bank: WithdrawalAccount, val amount: BigDecimal, val trackingNumber: String) {
    var movement: Movement? = null

    /** The satisfaction survey's answers, as sent. */
    var survey: JsonObject? = null
}

class Transfer(val user: User, val from: Holding, val beneficiary: Beneficiary, val amount: BigDecimal, val description: String?,
               val movement: Movement, val trackingNumber: String)
