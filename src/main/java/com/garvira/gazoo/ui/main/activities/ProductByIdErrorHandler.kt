/*
 * Error callback that hides loading, toasts the text of the matching ErrorCode, passes that
 * ErrorCode to onError and logs the raw error under main.TAG.
 */
package com.garvira.gazoo.ui.main.activities

import android.util.Log
import com.garvira.gazoo.data.net.responses.ErrorCode
import org.jetbrains.anko.longToast

internal class ProductByIdErrorHandler(
    private val main: AMain,
    private val onError: (ErrorCode) -> Unit
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        main.hideLoading()
        main.longToast(ErrorCode.findError(error).textForError)
        onError(ErrorCode.findError(error))
        Log.e(main.TAG, "Error updating investment: $error")
    }
}
