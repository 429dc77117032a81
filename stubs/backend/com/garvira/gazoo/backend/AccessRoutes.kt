package com.garvira.gazoo.backend

/**
 * Access beside the sign-in: the email check (a link's code verifies the address, a new code can be sent), and the
 * passcode recovered by phone (forgot passcode) or reset by the signed-in user (change passcode), each confirmed with
 * a code sent by SMS.
 */
fun accessRoutes(routes: Routes, state: BackendState) {
    fun codeMatches(call: Call, to: String, purpose: String): Boolean {
        val code = call.body.get("token")?.asString?.replace("-", "")
        return code != null && code == state.lastCode(to, purpose)
    }

    fun userByPhone(call: Call): User? = call.body.getAsJsonObject("phone")?.let { phone ->
        state.userByUsername(phone.get("callingCode")?.asString.orEmpty() + phone.get("phoneNumber")?.asString.orEmpty())
    }

    // The verification email: its link carries the code, the email and the user id.
    routes.on("POST", "/api/v1/user/{userId}/verifyEmail") { call ->
        val user = state.userById(call.param("userId")) ?: return@on error(404, "USER_NOT_FOUND")
        state.sendCode(user.email, "EMAIL_VERIFICATION")
        noContent()
    }

    routes.on("PUT", "/api/v1/user/{userId}/verifyEmail") { call ->
        val user = state.userById(call.param("userId")) ?: return@on error(404, "USER_NOT_FOUND")
        if (!codeMatches(call, user.email, "EMAIL_VERIFICATION")) return@on error(400, "OTP_NOT_MATCHED")
        user.emailVerified = true
        noContent()
    }

    routes.on("POST", "/api/v1/user/passwordRecovery/phone") { call ->
        val user = userByPhone(call) ?: return@on error(404, "USER_NOT_FOUND")
        state.sendCode(user.username, "PASSWORD_RECOVERY")
        respond(200, meta())
    }

    routes.on("PUT", "/api/v1/user/passwordRecovery/phone") { call ->
        val user = userByPhone(call) ?: return@on error(404, "USER_NOT_FOUND")
        if (!codeMatches(call, user.username, "PASSWORD_RECOVERY")) return@on error(400, "OTP_NOT_MATCHED")
        user.passcode = call.body.get("password").asString
        ok()
    }

    routes.on("POST", "/api/v1/user/passwordReset/phone") { call ->
        state.sendCode(call.user.username, "PASSWORD_RESET")
        respond(200, meta())
    }

    routes.on("PUT", "/api/v1/user/passwordReset/phone") { call ->
        val user = call.user
        if (!codeMatches(call, user.username, "PASSWORD_RESET")) return@on error(400, "OTP_NOT_MATCHED")
        user.passcode = call.body.get("password").asString
        ok()
    }
}

