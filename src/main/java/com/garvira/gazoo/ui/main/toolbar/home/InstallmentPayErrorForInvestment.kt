/*
 * Error callback for an investment installment payment; same handling as the funds variant: the
 * code's ErrorCode text is shown as a long toast.
 */
package com.garvira.gazoo.ui.main.toolbar.home

import com.garvira.gazoo.data.net.responses.ErrorCode

internal class InstallmentPayErrorForInvestment(private val account: FAccount) : Function1<String, Unit> {

    override operator fun invoke(errorCode: String) {
        account.longToast(ErrorCode.findError(errorCode).textForError)
    }
}
