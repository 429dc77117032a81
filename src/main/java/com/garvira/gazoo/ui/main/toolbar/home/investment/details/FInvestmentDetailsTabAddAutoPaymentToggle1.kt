/*
 * Deferred action that updates the tab's switch text using the captured checked state.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.details

internal class FInvestmentDetailsTabAddAutoPaymentToggle1(
        private val tab: FInvestmentDetailsTab,
        private val isChecked: Boolean
) : () -> Unit {
    public override fun invoke() {
        tab.updateSwitchText(isChecked)
    }
}
