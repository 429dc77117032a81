// Stand-in for the feature-flag client's configuration (io.getunleash.UnleashConfig): which proxy to poll, how, and as
// which app.
package io.getunleash

import io.getunleash.polling.AutoPollingMode

class UnleashConfig private constructor(
    val appName: String,
    val clientKey: String,
    val proxyUrl: String,
    val pollingMode: AutoPollingMode
) {
    class Builder internal constructor() {
        private var appName = ""
        private var clientKey = ""
        private var proxyUrl: String? = null
        private var pollingMode = AutoPollingMode(60L)

        fun appName(appName: String) = apply { this.appName = appName }
        fun clientKey(clientKey: String) = apply { this.clientKey = clientKey }
        fun proxyUrl(proxyUrl: String) = apply { this.proxyUrl = proxyUrl }
        fun pollingMode(pollingMode: AutoPollingMode) = apply { this.pollingMode = pollingMode }

        fun build() = UnleashConfig(appName, clientKey, requireNotNull(proxyUrl) { "proxyUrl is required" }, pollingMode)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
