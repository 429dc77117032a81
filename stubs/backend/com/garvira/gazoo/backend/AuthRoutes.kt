package com.garvira.gazoo.backend

import com.google.gson.JsonObject

/**
 * Sign-in: a token for a right phone and passcode, a second factor by SMS code where the user has one, and the
 * signed-in user's details with the bank's referral terms.
 */
fun authRoutes(routes: Routes, state: BackendState) {
    routes.on("POST", "/api/v1/auth/login") { call ->
        val user = state.userByUsername(call.body.get("username")?.asString.orEmpty())
        when {
            user == null || user.passcode != call.body.get("password")?.asString ->
                error(401, "WRONG_CREDENTIALS", "Wrong phone or passcode")
            user.blocked -> error(403, "USER_BLOCKED", "user is blocked")
            else -> ok(mapOf("accessToken" to state.openSession(user, verified = !user.twoFactor).token))
        }
    }

    routes.on("POST", "/api/v1/auth/twoFactor/request") { call ->
        val session = state.sessions[call.body.get("accessToken")?.asString] ?: return@on error(401, "UNAUTHORIZED")
        state.sendCode(session.user.username, "LOGIN")
        noContent()
    }

    routes.on("POST", "/api/v1/auth/twoFactor") { call ->
        val session = state.sessions[call.body.get("accessToken")?.asString] ?: return@on error(401, "UNAUTHORIZED")
        val code = call.body.get("code")?.asString?.replace("-", "")
        if (code == null || code != state.lastCode(session.user.username, "LOGIN")) return@on error(400, "OTP_NOT_MATCHED")
        session.verified = true
        noContent()
    }

    routes.on("GET", "/api/v1/user/details") { call ->
        val user = call.user
        if (!user.emailVerified) error(403, "EMAIL_NOT_VERIFIED", data = mapOf("userId" to user.id))
        else ok(user.details().apply {
            // The bank's referral terms for the user's country: what the user and a friend get, for how many friends.
            val terms = state.bank.entry("referralBonus", user.country)
            add("referralInfo", JsonObject().apply {
                listOf("depositThreshold", "referrerBonusAmount", "referredBonusAmount", "maxReferrals").forEach { add(it, terms.get(it)) }
                addProperty("referrerTotalPossibleBonusAmount", (terms.get("referrerBonusAmount").asBigDecimal * terms.get("maxReferrals").asBigDecimal).toPlainString())
            })
        })
    }
}
