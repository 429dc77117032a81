/*
 * Maps the error string from the add-email request to an ErrorCode and acts on it.
 */
package com.garvira.gazoo.ui.registration

import com.garvira.gazoo.data.net.responses.ErrorCode
import org.jetbrains.anko.longToast

internal class AddEmailErrorCallback(private val onError: () -> Unit, private val registration: ARegistration) : (String?) -> Unit {
    override fun invoke(errorString: String?) {
        val errorCode = ErrorCode.findError(errorString)
                    when (errorCode) {
                        // Only ALREADY_EXISTS goes to the caller's handler. Every other code shows
                        // its text as a long toast.
                        ErrorCode.ALREADY_EXISTS -> onError()
                else -> registration.longToast(errorCode.textForError)
            }
        }
}
