/*
 * A single shared no-argument callback; invoking it has no effect.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

object NoTermsAction : () -> Unit {

    override fun invoke(){}
}
