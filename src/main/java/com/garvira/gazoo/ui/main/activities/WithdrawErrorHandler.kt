/*
 * Error callback that shows a long toast with the ErrorCode text for the error and leaves loading
 * state unchanged.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.net.responses.ErrorCode
import org.jetbrains.anko.longToast

internal class WithdrawErrorHandler(
    private val main: AMain
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        main.longToast(ErrorCode.findError(error).textForError)
    }
}
