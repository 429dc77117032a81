package com.garvira.gazoo.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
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

/** The signed-in user, when the path's {userID} is theirs. */
fun Call.ownUser(): User = user.also { if (it.id != param("userID")) throw Answer(error(403, "FORBIDDEN")) }

/** One part of a multipart form: a field's text, or a file with its name and type. */
class FormPart(val fileName: String?, val contentType: String?, val bytes: ByteArray, val name: String = "") {
    val text get() = String(bytes)
    val isFile get() = fileName != null && bytes.isNotEmpty()
}

/** The parts of a multipart/form-data body, or null when the body is not one. */
fun Call.parts(): List<FormPart>? {
    val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return null
    val parts = mutableListOf<FormPart>()
    MultipartReader(request.body.clone(), boundary).use { reader ->
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            fun attribute(name: String) = Regex("; $name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts += FormPart(attribute("filename"), part.headers["Content-Type"], part.body.readByteArray(), attribute("name").orEmpty())
        }
    }
    return parts
}

fun pdfResponse(pdf: ByteArray): MockResponse =
    MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf))

/** A plain PDF document of text [lines] in Helvetica, 60 lines a page. */
fun textPdf(lines: List<String>): ByteArray {
    val pages = lines.chunked(60).ifEmpty { listOf(emptyList()) }
    val objects = mutableListOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
    pages.forEachIndexed { i, page ->
        val text = page.joinToString(" T* ", "BT /F1 10 Tf 12 TL 40 800 Td ", " ET") {
            "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj"
        }
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
        objects += "<< /Length ${text.length} >>\nstream\n$text\nendstream"
    }
    val out = ByteArrayOutputStream()
    val offsets = mutableListOf<Int>()
    out.write("%PDF-1.4\n".toByteArray())
    objects.forEachIndexed { i, body ->
        offsets += out.size()
        out.write("${i + 1} 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
    }
    val xref = out.size()
    out.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
        "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
    return out.toByteArray()
}
