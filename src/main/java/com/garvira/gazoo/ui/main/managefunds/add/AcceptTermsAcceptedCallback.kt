/*
 * Turns a callback that receives a JSON result into a no-argument action; the result body is
 * ignored.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.google.gson.JsonObject

internal class AcceptTermsAcceptedCallback(
    private val onTermsAccepted: () -> Unit
) : (JsonObject?) -> Unit {

    override fun invoke(result: JsonObject?) {
        onTermsAccepted()
    }

}
