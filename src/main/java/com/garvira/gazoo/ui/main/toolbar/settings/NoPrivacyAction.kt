/*
 * A shared no-argument callback that performs nothing when invoked.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

object NoPrivacyAction : () -> Unit {

    override fun invoke(){}
}
