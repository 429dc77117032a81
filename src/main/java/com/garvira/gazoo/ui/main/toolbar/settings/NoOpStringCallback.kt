/*
 * A shared callback for nullable strings that ignores its argument.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

internal object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(it: String?) = Unit
}
