/*
 * Error callback that shows a long toast with the text ErrorCode maps the error to, then hides
 * main's loading indicator.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.ErrorCode
import org.jetbrains.anko.longToast

internal class BoostErrorHandler(
    private val main: AMain
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        main.longToast(ErrorCode.findError(error).textForError)
        main.hideLoading()
    }
}
