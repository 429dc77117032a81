/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.garvira.gazoo.ui.main.activities

internal object VersionCheckNoOp : () -> Unit {

    override fun invoke() {

    }
}
