/*
 * Failure callback for the wire details call: it ignores the error text and shows a generic error
 * message as a long toast.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.garvira.gazoo.R
import org.jetbrains.anko.longToast

internal class WireDetailsErrorHandler(private val quizz: AMarketplaceQuizz) : (String) -> Unit {
    override fun invoke(it: String) {
        quizz.longToast(R.string.global_generic_error_message)
    }
}
