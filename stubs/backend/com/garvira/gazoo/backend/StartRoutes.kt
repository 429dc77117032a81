/*
 * Registers the start-up routes over BackendState: minimum API version, one analytics id per
 * externalId, push tokens mapped to users, a country's products filtered by field~eq and field~neq
 * and sorted numerically by sortBy, remote config and toggles with variants. page returns a whole
 * list as one page.
 */
package com.garvira.gazoo.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the app calls from its start: versions, analytics, push tokens, products on offer, config and flags. */
fun startRoutes(routes: Routes, state: BackendState) {
    routes.on("GET", "/api/version") {
        respond(200, JsonObject().apply {
            add("meta", meta())
            add("data", JsonObject().apply { addProperty("minimumVersion", state.minimumApiVersion) })
        })
    }

    routes.on("POST", "/api/v1/analytics") { call ->
        val externalId = call.body.get("externalId")?.asString ?: return@on error(400, "INVALID_FIELDS")
        ok(JsonObject().apply { addProperty("analyticsId", state.analyticsIds.getOrPut(externalId) { state.newId() }) })
    }

    routes.on("POST", "/api/v1/notification/push/token") { call ->
        state.pushTokens[call.body.get("token").asString] = call.user.id
        noContent()
    }

    routes.on("DELETE", "/api/v1/notification/push/token") { call ->
        val user = call.user
        state.pushTokens.remove(call.body.get("token").asString, user.id)
        noContent()
    }

    // The products a country offers, filtered (field~neq, field~eq) and sorted (sortBy, sortDir) as asked.
    routes.on("GET", "/api/v1/product/country/{country}") { call ->
        var products = state.bank.list("products").map { it.asJsonObject }
            .filter { product -> product.getAsJsonArray("countries").any { it.asString == call.param("country") } }
        call.request.requestUrl!!.queryParameterNames.forEach { name ->
            val value = call.query(name)
            when {
                name.endsWith("~neq") -> products = products.filter { it.get(name.removeSuffix("~neq"))?.asString != value }
                name.endsWith("~eq") -> products = products.filter { it.get(name.removeSuffix("~eq"))?.asString == value }
            }
        }
        call.query("sortBy")?.let { field ->
            products = products.sortedBy { it.get(field)?.asString?.toBigDecimalOrNull() }
            if (call.query("sortDir") == "desc") products = products.reversed()
        }
        ok(page(products))
    }

    routes.on("GET", "/remote-config") {
        respond(200, JsonObject().apply {
            add("entries", JsonObject().apply { state.remoteConfig.forEach { (key, value) -> addProperty(key, value) } })
        })
    }

    routes.on("GET", "/proxy") {
        respond(200, JsonObject().apply {
            add("toggles", JsonArray().apply {
                state.toggles.forEach { (name, enabled) ->
                    add(JsonObject().apply {
                        addProperty("name", name)
                        addProperty("enabled", enabled)
                        add("variant", JsonObject().apply {
                            addProperty("name", state.variants[name] ?: "disabled")
                            addProperty("enabled", state.variants[name] != null)
                        })
                    })
                }
            })
        })
    }
}

/** One page holding every item: the app's paged lists (hasNextPage, page, pageSize, size, values). */
fun page(items: List<Any>, page: Int = 1) = JsonObject().apply {
    addProperty("hasNextPage", false)
    addProperty("page", page)
    addProperty("pageSize", items.size)
    addProperty("size", items.size)
    add("values", JsonArray().apply { items.forEach { add(json(it)) } })
}
