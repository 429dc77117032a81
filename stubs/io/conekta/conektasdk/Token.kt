// Stand-in for the Conekta SDK's Token (io.conekta.conektasdk): asks for a card token and hands the answer, a token
// or an error object, to the listener on the UI thread. Cards are declined unless Conekta.approvesCards is set.
package io.conekta.conektasdk

import android.app.Activity
import org.json.JSONObject
import java.security.MessageDigest

class Token(private val activity: Activity) {
    fun interface CreateToken {
        fun onCreateTokenReady(data: JSONObject)
    }

    private var listener: CreateToken? = null

    fun onCreateTokenListener(listener: CreateToken) {
        this.listener = listener
    }

    fun create(card: Card) {
        val answer = when {
            Conekta.key == null -> error("parameter_validation_error", "missing_public_key", "No public key was set")
            !Conekta.approvesCards -> error("card_error", "card_declined", "The card was declined")
            else -> JSONObject().put("object", "token").put("id", tokenId(card).also { Conekta.tokens[it] = card }).put("livemode", false)
        }
        activity.runOnUiThread { listener?.onCreateTokenReady(answer) }
    }

    private fun error(type: String, code: String, message: String) =
        JSONObject().put("object", "error").put("type", type).put("code", code).put("message", message)

    private fun tokenId(card: Card): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${card.number}|${card.expMonth}|${card.expYear}|${card.name}".toByteArray())
        return "tok_" + digest.take(8).joinToString("") { "%02x".format(it) } + card.number.takeLast(4)
    }
}
