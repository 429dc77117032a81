/*
 * Failure callback for the operation-ID request: it dismisses the owner's loading dialog if
 * showing, then logs the error message.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log

internal class WealtReaderGenerateOperationIdFailure(
    private val owner: FAnotherServicesMain
) : Function1<String?, Unit> {

    override operator fun invoke(errorMessage: String?) {
        // Posted to the UI thread, so the log below may run before the dialog is dismissed.
        owner.requireActivity().runOnUiThread {

            if (owner.alertDialogLoadingInit.isShowing) {
                owner.alertDialogLoadingInit.dismiss()
            }

        }

        Log.e("error", "error: " + errorMessage)
    }
}
