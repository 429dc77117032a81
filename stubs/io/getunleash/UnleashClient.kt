// Stand-in for Unleash's Android proxy client (io.getunleash.UnleashClient, which no registry here serves): polls the
// proxy in its config on a background thread, with the context as query parameters and the client key as Authorization
// header, and answers isEnabled and getVariant from the proxy's last answer
// ({"toggles":[{"name","enabled","variant":{"name","enabled"}}]}). Before any answer every toggle is off, with the
// "disabled" variant.
package io.getunleash

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

data class Variant(val name: String, val enabled: Boolean)

class UnleashClient(private val config: UnleashConfig, unleashContext: UnleashContext) {
    private class Toggle(val enabled: Boolean, val variant: Variant)

    private val http = OkHttpClient()

    @Volatile
    private var toggles: Map<String, Toggle> = emptyMap()

    /** Setting a new context asks the proxy again at once. */
    @Volatile
    var unleashContext: UnleashContext = unleashContext
        set(value) {
            field = value
            poller.execute { fetch() }
        }

    init {
        poller.scheduleWithFixedDelay({ fetch() }, 0L, config.pollingMode.intervalSeconds, TimeUnit.SECONDS)
    }

    fun isEnabled(toggleName: String): Boolean = toggles[toggleName]?.enabled ?: false

    fun getVariant(toggleName: String): Variant = toggles[toggleName]?.variant ?: DISABLED

    private fun fetch() {
        val context = unleashContext
        try {
            val url = config.proxyUrl.toHttpUrl().newBuilder().apply {
                context.appName?.let { addQueryParameter("appName", it) }
                context.environment?.let { addQueryParameter("environment", it) }
                context.userId?.let { addQueryParameter("userId", it) }
                context.properties.forEach { (key, value) -> addQueryParameter("properties[$key]", value) }
            }.build()
            val request = Request.Builder().url(url).header("Authorization", config.clientKey).build()
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("proxy answered ${response.code}")
                toggles = parse(JSONObject(response.body!!.string()))
            }
        } catch (e: Exception) {
            // The last answer stays in force until the proxy can be reached again.
            Log.w("UnleashClient", "Polling ${config.proxyUrl} failed: $e")
        }
    }

    private fun parse(json: JSONObject): Map<String, Toggle> {
        val list = json.getJSONArray("toggles")
        return (0 until list.length()).associate { i ->
            val toggle = list.getJSONObject(i)
            val variant = toggle.optJSONObject("variant")
                ?.let { Variant(it.getString("name"), it.optBoolean("enabled")) } ?: DISABLED
            toggle.getString("name") to Toggle(toggle.getBoolean("enabled"), variant)
        }
    }

    companion object {
        private val DISABLED = Variant("disabled", false)

        private val poller = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "unleash-poller").apply { isDaemon = true }
        }
    }
}
