/*
 * On a statement error, ignores the message, shows the FStatements error dialog, and hides loading
 * only when the context is a BaseActivity.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

import com.garvira.gazoo.ui.base.BaseActivity

internal class StatementErrorHandler(private val statements: FStatements) : (String?) -> Unit {

    override fun invoke(it: String?) {
        statements.alertDialogStatementError()
        (statements.context as? BaseActivity)?.hideLoading()
    }
}
