package com.garvira.gazoo.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

/** The endpoints: a method and a path pattern ("/api/v1/profile/{cvl}/overview") each, tried in order. */
class Routes {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handle: (Call) -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun on(method: String, path: String, handle: (Call) -> MockResponse) {
        val names = Regex("\\{(\\w+)\\}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.split(Regex("\\{\\w+\\}")).joinToString("([^/]+)") { Regex.escape(it) }), names, handle)
    }

    fun dispatch(request: RecordedRequest, state: BackendState): MockResponse {
        val path = request.requestUrl!!.encodedPath
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val call = Call(request, route.names.zip(match.groupValues.drop(1)).toMap(), state)
            return try {
                synchronized(state) { route.handle(call) }
            } catch (answer: Answer) {
                answer.response
            }
        }
        return error(404, "NOT_FOUND", "${request.method} $path")
    }
}

/** One request, with its path parameters, query, JSON body and the signed-in user its token stands for. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val state: BackendState) {
    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    fun param(name: String) = params.getValue(name)

    fun query(name: String): String? = request.requestUrl!!.queryParameter(name)

    val token: String? get() = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The user of a token that has passed any second factor, or an answer of 401. */
    val user: User
        get() {
            val session = token?.let { state.sessions[it] } ?: throw Answer(error(401, "UNAUTHORIZED"))
            if (!session.verified) throw Answer(error(403, "TWO_FACTOR_REQUIRED"))
            return session.user
        }
}

/** Thrown by a handler to answer at once. */
class Answer(val response: MockResponse) : RuntimeException()

private val gson = Gson()

fun json(value: Any?): JsonElement = if (value is JsonElement) value else gson.toJsonTree(value) ?: JsonNull.INSTANCE

fun meta() = JsonObject().apply {
    addProperty("correlationId", UUID.randomUUID().toString())
    addProperty("now", System.currentTimeMillis())
}

/** 200 with the {"meta", "data"} envelope the app's responses share. */
fun ok(data: Any? = null): MockResponse = respond(200, JsonObject().apply {
    add("meta", meta())
    add("data", json(data))
})

fun noContent(): MockResponse = MockResponse().setResponseCode(204)

/** An error in the shape performAPICall reads: {"meta": {"errorCode", "message"}, "data"}. */
fun error(status: Int, code: String, message: String? = null, data: Any? = null): MockResponse =
    respond(status, JsonObject().apply {
        add("meta", meta().apply {
            addProperty("errorCode", code)
            message?.let { addProperty("message", it) }
        })
        data?.let { add("data", json(it)) }
    })

fun respond(status: Int, body: JsonElement): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())
