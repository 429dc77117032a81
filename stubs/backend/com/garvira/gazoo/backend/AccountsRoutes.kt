package com.garvira.gazoo.backend

/**
 * The signed-in user's accounts and investments (Accounts.kt): the overview, the products on offer, one product with
 * its movements.
 */
fun accountsRoutes(routes: Routes, state: BackendState) {
    routes.on("GET", "/api/v1/profile/{cvl}/overview") { call ->
        val accounts = call.accounts()
        ok(mapOf(
            "invested" to accounts.holdings.any { it.type != "ACCOUNT" },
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
}

/** The signed-in user's accounts, when the path's {cvl} is theirs. */
fun Call.accounts(): Accounts {
    val user = user
    if (params["cvl"]?.let { it != user.cvl } == true) throw Answer(error(403, "FORBIDDEN"))
    return state.accounts(user)
}

/** The holding the path's {id} names, among the signed-in user's. */
fun Call.holding(name: String = "id"): Holding =
    accounts().holding(param(name)) ?: throw Answer(error(404, "NOT_FOUND", "product ${param(name)}"))
