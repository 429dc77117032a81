package com.garvira.gazoo.backend

/**
 * Access beside the sign-in: the email check (a link's code verifies the address, a new code can be sent), and the
 * passcode recovered by phone (forgot passcode) or reset by the signed-in user (change passcode), each confirmed with
 * a code sent by SMS.
 */
fun accessRoutes(routes: Routes, state: BackendState) {
    fun codeMatches(call: Call, to: String, purpose: String): Boolean {
        val code = call.body.get("token")?.asString?.replace("-", "")
        return code != null && code == state.sentCodes.lastOrNull { it.to == to && it.purpose == purpose }?.code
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

/**
 * The least of the accounts overview that lets the main screen reach its profile tab: the user's current account (the
 * ACCOUNT product of the user's country), empty. The accounts overview itself is issue 11's.
 */
fun overviewForAccess(routes: Routes, state: BackendState) {
    routes.on("GET", "/api/v1/profile/{cvl}/overview") { call ->
        val user = call.user
        val product = state.bank.list("products").map { it.asJsonObject }
            .first { p -> p.get("productType").asString == "ACCOUNT" && p.getAsJsonArray("countries").any { it.asString == user.country } }
        val zero = mapOf("today" to 0, "thisWeek" to 0, "thisMonth" to 0, "thisYear" to 0, "allTime" to 0)
        val account = mapOf(
            "investmentId" to "account-${user.cvl}", "profileProductId" to "account-${user.cvl}",
            "currencyAlpha3Code" to product.get("currencyAlpha3Code").asString, "balance" to 0, "initialDepositAmount" to 0,
            "interestRateBonus" to "0", "profileProductStatus" to "ACTIVE", "startDate" to user.createdAt,
            "interestEarned" to zero, "productId" to product.get("id").asString, "productType" to "ACCOUNT",
            "interestPaymentFrequency" to product.get("interestPaymentFrequency").asString,
            "interestRate" to product.get("interestRate").asString, "interestStrategy" to product.get("interestStrategy").asString,
            "interestPaidTo" to product.get("interestPaidTo").asString, "productName" to product.get("name").asString,
            "penalty" to "0", "canBeCancelled" to false
        )
        ok(mapOf("invested" to false, "investments" to listOf(account), "funds" to emptyList<Any>()))
    }
}
