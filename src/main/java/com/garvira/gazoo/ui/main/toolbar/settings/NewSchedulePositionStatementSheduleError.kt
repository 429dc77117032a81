/*
 * On failure, shows the FStatements error dialog and calls hideLoading when the context casts to
 * BaseActivity; otherwise the cast yields null and nothing further runs.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.ui.base.BaseActivity

class NewSchedulePositionStatementSheduleError(private val statements: FStatements) :
    (String?) -> Unit {
    override fun invoke(error: String?) {
        statements.alertDialogStatementError()
        (statements.context as? BaseActivity)?.hideLoading()
    }
}
