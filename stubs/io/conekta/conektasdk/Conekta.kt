// Stand-in for the Conekta card tokenising SDK's setup (io.conekta.conektasdk.Conekta). A payment service is not
// rebuilt: Token declines every card unless a test turns on approvesCards.
package io.conekta.conektasdk

import android.app.Activity

object Conekta {
    /** Set by a test only: Token.create then answers with a token for the card instead of declining it. */
    @JvmStatic
    var approvesCards = false

    internal var key: String? = null

    /** The card each token issued stands for, as the service tells a merchant holding the token (the backend stand-in). */
    @JvmStatic
    val tokens = mutableMapOf<String, Card>()

    fun setPublicKey(publicKey: String) {
        key = publicKey
    }

    /** The stand-in speaks one answer format, so the version asked for changes nothing. */
    fun setApiVersion(version: String) {
    }

    /** The service's device fingerprinting is not rebuilt. */
    fun collectDevice(activity: Activity) {
    }
}
