/*
 * String callback that discards its argument, whether null or not.
 */
package com.garvira.gazoo.ui.main.toolbar.settings

object StringIgnoreHandler : (String?) -> Unit {

    override fun invoke(result: String?) { }
}
