// Stand-in for the feature-flag client's polling modes (io.getunleash.polling): how often the client asks the proxy.
package io.getunleash.polling

class AutoPollingMode(val intervalSeconds: Long)

object PollingModes {
    fun autoPoll(intervalSeconds: Long) = AutoPollingMode(intervalSeconds)
}
