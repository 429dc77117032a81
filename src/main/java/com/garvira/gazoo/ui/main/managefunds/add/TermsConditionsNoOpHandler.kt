/*
 * A (String) -> Unit handler that ignores its argument and does nothing.
 */
package com.garvira.gazoo.ui.main.managefunds.add

object TermsConditionsNoOpHandler :
    (String) -> Unit {
    override fun invoke(it: String) = Unit
}
