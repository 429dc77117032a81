package com.garvira.gazoo.backend

import com.google.gson.JsonObject

/**
 * Sign-up: the countries served, a registration opened by email (its token goes in the later paths), the phone and
 * its SMS code, referral codes, the waiting list for countries not served, the user made from what was entered,
 * national identity numbers checked against the name and birth date, and the devices a user saves.
 */
fun registrationRoutes(routes: Routes, state: BackendState) {
    val signUps = state.registration

    fun country(code: String?) = state.bank.list("countries").map { it.asJsonObject }.firstOrNull { it.get("countryCode").asString == code }

    fun registration(call: Call) = signUps.registrations[call.param("token")] ?: throw Answer(error(404, "NOT_FOUND", "no such registration"))

    fun emailTaken(email: String) = state.users.any { it.email.equals(email, ignoreCase = true) }

    /** A code a user can pass on: a user's own referral code, or one of a partner (UAB) bank. */
    fun referralIsUab(code: String?): Boolean? = when {
        code.isNullOrBlank() -> null
        code in signUps.uabReferralCodes -> true
        state.users.any { it.extra.get("referralCode")?.asString == code } -> false
        else -> null
    }

    routes.on("GET", "/api/v1/countries/all") { ok(state.bank.list("countries")) }

    routes.on("GET", "/api/v1/countries/{id}") { call ->
        country(call.param("id"))?.let { ok(it) } ?: error(404, "NOT_FOUND", "no such country")
    }

    routes.on("POST", "/api/v1/registration/email/analytics") { call ->
        val email = call.body.get("email")?.asString?.trim().orEmpty()
        when {
            !EMAIL.matches(email) -> error(400, "INVALID_PARAMETER", "invalid email")
            emailTaken(email) -> error(409, "ALREADY_EXISTS", "email already registered")
            else -> {
                val analyticsId = call.request.getHeader("analytics-id") ?: state.newId()
                val registration = Registration(state.newId(), email, analyticsId)
                registration.uabUser = call.body.get("uabUser")?.takeUnless { it.isJsonNull }?.asBoolean
                signUps.registrations[registration.token] = registration
                ok(mapOf("lifecycleId" to registration.token, "analyticsId" to analyticsId))
            }
        }
    }

    routes.on("PUT", "/api/v1/registration/{token}/phone") { call ->
        val registration = registration(call)
        val phone = call.body.getAsJsonObject("phone")
        val callingCode = phone?.get("callingCode")?.asString.orEmpty()
        val number = phone?.get("phoneNumber")?.asString.orEmpty()
        when {
            callingCode.isEmpty() || number.isEmpty() -> error(400, "INVALID_PARAMETER", "phone required")
            state.userByUsername(callingCode + number) != null -> error(409, "ALREADY_EXISTS", "phone already registered")
            else -> {
                registration.callingCode = callingCode
                registration.phoneNumber = number
                registration.phoneVerified = false
                state.sendCode(callingCode + number, "REGISTRATION")
                noContent()
            }
        }
    }

    routes.on("PUT", "/api/v1/registration/{token}/phone/verify") { call ->
        val registration = registration(call)
        val code = call.body.get("token")?.asString?.replace("-", "")
        if (code == null || code != state.lastCode(registration.callingCode + registration.phoneNumber)) {
            return@on error(400, "OTP_NOT_MATCHED")
        }
        registration.phoneVerified = true
        noContent()
    }

    routes.on("GET", "/api/v1/registration/referral/{code}") { call ->
        referralIsUab(call.param("code"))?.let { ok(mapOf("isUab" to it)) } ?: error(404, "NOT_FOUND", "no such referral code")
    }

    routes.on("POST", "/api/v1/registration/{token}/validateCode") { call ->
        val registration = registration(call)
        val code = call.body.get("referralCode")?.takeUnless { it.isJsonNull }?.asString
        if (referralIsUab(code) == null) return@on error(404, "NOT_FOUND", "no such referral code")
        registration.referralCode = code
        noContent()
    }

    routes.on("POST", "/api/v1/registration/{token}/waiting-list") { call ->
        val registration = registration(call)
        val country = call.body.get("addressCountry")?.asString ?: return@on error(400, "INVALID_PARAMETER", "country required")
        registration.waitingListCountry = country
        signUps.waitingList += registration
        noContent()
    }

    // The user, made from the registration (email, verified phone) and the details entered; the password is the
    // passcode that signs in. The referral code sent is the one the user came with; the user gets an own one.
    routes.on("POST", "/api/v1/registration/{token}/complete") { call ->
        val registration = registration(call)
        val body = call.body
        val password = body.get("password")?.takeUnless { it.isJsonNull }?.asString
        val country = body.get("addressCountry")?.takeUnless { it.isJsonNull }?.asString
        when {
            !registration.phoneVerified -> return@on error(403, "INVALID_PARAMETER", "phone not verified")
            password.isNullOrEmpty() || country(country) == null -> return@on error(400, "INVALID_PARAMETER")
            emailTaken(registration.email) -> return@on error(409, "ALREADY_EXISTS", "email already registered")
        }
        val user = state.addUser(registration.callingCode, registration.phoneNumber, password!!, registration.email,
            body.get("firstName")?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
            body.get("lastName")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), country!!)
        user.emailVerified = false
        user.kycStatus = "CREATED"
        user.proofOfAddressStatus = "MISSING"
        user.analyticsId = registration.analyticsId
        body.entrySet().filter { (key, value) -> key !in setOf("password", "referralCode") && !value.isJsonNull }
            .forEach { (key, value) -> user.extra.add(key, value) }
        user.extra.addProperty("referredBy", body.get("referralCode")?.takeUnless { it.isJsonNull }?.asString?.ifBlank { null } ?: registration.referralCode)
        user.extra.addProperty("referralCode", "REF" + user.cvl.removePrefix("CVL"))
        user.extra.addProperty("p2pClient", registration.uabUser == true)
        user.extra.addProperty("hasSourceOfFunds", false)
        user.extra.addProperty("hasCrowdfunding", false)
        signUps.registrations.remove(registration.token)
        ok(user.details())
    }

    // A Mexican CURP (18) and RFC (13) both begin with the initials of the surnames and given name and the birth date
    // (yyMMdd); a number is valid when these match the person.
    routes.on("POST", "/api/v1/validations/nationalIdentityDocument") { call ->
        fun field(name: String) = call.body.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty().uppercase()
        val curp = field("nationalIdentificationNumber")
        val rfc = field("taxNumber")
        val birthDate = field("birthDate").split("-")
        val born = if (birthDate.size == 3) birthDate[0].takeLast(2) + birthDate[1] + birthDate[2] else ""
        val surname = field("penultimateName").ifEmpty { field("lastName") }
        val valid = curp.length == 18 && rfc.length == 13 && curp.take(10) == rfc.take(10) &&
            curp.substring(4, 10) == born && curp[0] == surname.firstOrNull() && curp[3] == field("firstName").firstOrNull()
        if (valid) ok(true) else error(400, "INVALID_PARAMETER", "identity number does not match", false)
    }
}

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** Sign-ups under way, the waiting list, and the partner (UAB) bank's referral codes. */
class RegistrationState {
    val registrations = mutableMapOf<String, Registration>()
    val waitingList = mutableListOf<Registration>()
    val uabReferralCodes = mutableSetOf<String>()
}

class Registration(val token: String, val email: String, val analyticsId: String) {
    var uabUser: Boolean? = null
    var callingCode = ""
    var phoneNumber = ""
    var phoneVerified = false
    var referralCode: String? = null
    var waitingListCountry: String? = null
}
