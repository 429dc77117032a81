/*
 * On failure, shows the FStatements error dialog, then calls hideLoading only if the context is a
 * BaseActivity; the error text is not used.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.ui.base.BaseActivity

class NewSchedulePositionStatementError(private val statements: FStatements) :
    (String?) -> Unit {
    override fun invoke(error: String?) {
        statements.alertDialogStatementError()
        (statements.context as? BaseActivity)?.hideLoading()
    }
}
