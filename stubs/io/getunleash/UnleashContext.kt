// Stand-in for the feature-flag client's context (io.getunleash.UnleashContext): who the toggles are asked for.
package io.getunleash

data class UnleashContext(
    val appName: String?,
    val environment: String?,
    val userId: String?,
    val properties: Map<String, String>
) {
    class Builder internal constructor() {
        private var appName: String? = null
        private var environment: String? = null
        private var userId: String? = null
        private var properties: Map<String, String> = emptyMap()

        fun appName(appName: String) = apply { this.appName = appName }
        fun environment(environment: String) = apply { this.environment = environment }
        fun userId(userId: String) = apply { this.userId = userId }
        fun properties(properties: Map<String, String>) = apply { this.properties = properties.toMap() }

        fun build() = UnleashContext(appName, environment, userId, properties)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
