/*
 * Success callback for the unlink-provider request: it clears the owner's default login and its
 * entity country, hides the loading frame on the UI thread, then restarts the flow by requesting a
 * new operation ID.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log
import android.view.View
import com.google.gson.JsonObject

internal class WealtReaderUnlinkProviderSuccess(
    private val owner: FAnotherServicesMain
) : Function1<JsonObject?, Unit> {

    override operator fun invoke(response: JsonObject?) {
        response?.let { observer ->

            Log.e("response", "response: " + response)

            owner.defaultLogin = ""
            owner.defaultLoginEntityCountry = ""

            owner.requireActivity().runOnUiThread {
                owner.binding.frameLoading.visibility = View.GONE
            }



            owner.getWealtReaderGenerateOperationId()

        }
    }
}
