// Stand-in for the feature-flag client's polling modes (io.calvevia.polling): how often the client asks the proxy.
package io.calvevia.polling

class AutoPollingMode(val intervalSeconds: Long)

object PollingModes {
    fun autoPoll(intervalSeconds: Long) = AutoPollingMode(intervalSeconds)
}
