package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Identity and documents: the nationalities whose documents the identity check takes, the identity document and the
 * proof of address each user sends (checked, stored, their status on the user), and the source-of-funds and
 * crowdfunding questionnaires (answers stored, the user's flags updated).
 */
fun kycRoutes(routes: Routes, state: BackendState) {
    val kyc = state.kyc

    // Nationalities with the documents each may show, named in the asked language (English when it has none).
    routes.on("GET", "/api/v1/kyc/configuration") { call ->
        call.user
        val locale = call.query("locale")?.take(2) ?: "en"
        ok(state.bank.list("nationalities").map { it.asJsonObject }.map { nationality ->
            val names = nationality.getAsJsonObject("nationality")
            JsonObject().apply {
                addProperty("countryCode", nationality.get("countryCode").asString)
                addProperty("nationality", (names.get(locale) ?: names.get("en")).asString)
                add("allowedDocuments", nationality.get("allowedDocuments"))
            }
        })
    }

    // The identity document: a nationality, one of its documents, and a picture of each side it has.
    routes.on("POST", "/api/v1/kyc/submit") { call ->
        val user = call.user
        val form = call.form()
        val nationality = state.bank.list("nationalities").map { it.asJsonObject }
            .firstOrNull { it.get("countryCode").asString == form["nationality"]?.text }
            ?: return@on error(400, "INVALID_PARAMETER", "nationality")
        val documentType = form["documentType"]?.text
        if (nationality.getAsJsonArray("allowedDocuments").none { it.asString == documentType })
            return@on error(400, "INVALID_PARAMETER", "documentType")
        val front = form["fileFront"]?.takeIf { it.isFile } ?: return@on error(400, "INVALID_PARAMETER", "fileFront")
        val back = form["fileBack"]?.takeIf { it.isFile }
        if (documentType in TWO_SIDED_DOCUMENTS && back == null) return@on error(400, "INVALID_PARAMETER", "fileBack")
        if (listOfNotNull(front, back).any { it.contentType !in DOCUMENT_TYPES }) return@on error(415, "UNSUPPORTED_MEDIA_TYPE")
        val document = IdentityDocument(state.newId(), nationality.get("countryCode").asString, documentType!!, front, back)
        kyc.identityDocuments[user.id] = document
        user.kycStatus = "PENDING"
        ok(JsonObject().apply {
            addProperty("id", document.id)
            addProperty("status", user.kycStatus)
        })
    }

    routes.on("GET", "/api/v1/users/{userID}/kyc") { call ->
        val user = call.ownUser()
        val document = kyc.identityDocuments[user.id] ?: return@on error(404, "NOT_FOUND")
        ok(JsonObject().apply {
            addProperty("id", document.id)
            addProperty("userAccountId", user.id)
            addProperty("status", user.kycStatus)
            addProperty("fileFrontContentType", document.front.contentType)
            addProperty("fileFrontSize", document.front.bytes.size)
            addProperty("fileBackContentType", document.back?.contentType)
            addProperty("fileBackSize", document.back?.bytes?.size ?: 0)
        })
    }

    // Whether a file of this type and size (in kB) would be taken as a proof of address, before it is sent.
    routes.on("POST", "/api/v1/proofOfAddress/validate") { call ->
        call.user
        val form = call.form()
        val size = form["contentSize"]?.text?.toLongOrNull() ?: return@on error(400, "INVALID_PARAMETER", "contentSize")
        when {
            form["contentType"]?.text !in DOCUMENT_TYPES -> error(415, "UNSUPPORTED_MEDIA_TYPE")
            size > MAX_DOCUMENT_KB -> error(413, "UPLOAD_SIZE_EXCEEDED")
            else -> noContent()
        }
    }

    routes.on("POST", "/api/v1/user/{userID}/proofOfAddress") { call ->
        val user = call.ownUser()
        val file = call.form()["document"]?.takeIf { it.isFile } ?: return@on error(400, "INVALID_PARAMETER", "document")
        if (file.contentType !in DOCUMENT_TYPES) return@on error(415, "UNSUPPORTED_MEDIA_TYPE")
        if (file.bytes.size > MAX_DOCUMENT_KB * 1000) return@on error(413, "UPLOAD_SIZE_EXCEEDED")
        kyc.proofsOfAddress[user.id] = ProofOfAddress(state.newId(), file)
        user.proofOfAddressStatus = "PENDING"
        noContent()
    }

    routes.on("GET", "/api/v1/user/{userID}/proofOfAddress") { call ->
        val user = call.ownUser()
        val proof = kyc.proofsOfAddress[user.id] ?: return@on error(404, "NOT_FOUND")
        ok(JsonObject().apply {
            addProperty("id", proof.id)
            addProperty("userAccountId", user.id)
            addProperty("status", user.proofOfAddressStatus)
            addProperty("fileName", proof.file.fileName)
            addProperty("fileContentType", proof.file.contentType)
            addProperty("fileSize", proof.file.bytes.size)
        })
    }

    routes.on("POST", "/api/v1/kyc/source-of-funds") { call ->
        val user = call.user
        val answers = call.body
        val missing = listOf("workField", "jobFunction", "annualGrossIncome", "monthlyExpectedInvestment")
            .filter { answers.text(it).isNullOrBlank() } +
            listOf("sourceOfWealth").filter { (answers.get(it) as? JsonArray)?.isEmpty != false }
        if (missing.isNotEmpty()) return@on error(400, "INVALID_FIELDS", missing.joinToString())
        kyc.sourceOfFunds[user.id] = answers
        user.extra.addProperty("hasSourceOfFunds", true)
        ok(answers)
    }

    // The crowdfunding knowledge test: every question answered; all answers right makes the user sophisticated.
    routes.on("POST", "/api/v1/kyc/crowdfunding") { call ->
        val user = call.user
        val answers = call.body
        val key = state.bank.list("crowdfundingQuiz").map { it.asJsonObject }
        val unanswered = key.filter { it.get("required").asBoolean && answers.text(it.get("question").asString).isNullOrBlank() }
        if (unanswered.isNotEmpty()) return@on error(400, "INVALID_FIELDS", unanswered.joinToString { it.get("question").asString })
        val allRight = key.all { question ->
            val answer = answers.text(question.get("question").asString) ?: return@all true
            question.getAsJsonArray("right").any { it.asString == answer }
        }
        kyc.crowdfundingQuizzes[user.id] = answers
        user.extra.addProperty("hasCrowdfunding", true)
        user.extra.addProperty("crowdfundingKnowledge", if (allRight) "SOPHISTICATED" else "UNSOPHISTICATED")
        ok(JsonObject().apply { addProperty("crowdfundingKnowledge", user.extra.get("crowdfundingKnowledge").asString) })
    }
}

/** What the identity and document endpoints hold, by user id. */
class KycState {
    val identityDocuments = mutableMapOf<String, IdentityDocument>()
    val proofsOfAddress = mutableMapOf<String, ProofOfAddress>()
    val sourceOfFunds = mutableMapOf<String, JsonObject>()
    val crowdfundingQuizzes = mutableMapOf<String, JsonObject>()
}

class IdentityDocument(val id: String, val nationality: String, val documentType: String, val front: FormPart, val back: FormPart?)

class ProofOfAddress(val id: String, val file: FormPart)

private val TWO_SIDED_DOCUMENTS = setOf("IDENTITY_CARD", "RESIDENT_CARD")
private val DOCUMENT_TYPES = setOf("application/pdf", "image/jpeg", "image/png")
private const val MAX_DOCUMENT_KB = 10_000L

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

/** The fields of a multipart/form-data body, by name. */
private fun Call.form(): Map<String, FormPart> = parts().orEmpty().associateBy { it.name }
