/*
 * Failure callback for the unlink-provider request: it hides the owner's loading frame on the UI
 * thread and logs the error message.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log
import android.view.View

internal class WealtReaderUnlinkProviderFailure(
    private val owner: FAnotherServicesMain
) : Function1<String?, Unit> {

    override operator fun invoke(errorMessage: String?) {
        owner.requireActivity().runOnUiThread {
            owner.binding.frameLoading.visibility = View.GONE
        }

        Log.e("error", "error: " + errorMessage)
    }
}
