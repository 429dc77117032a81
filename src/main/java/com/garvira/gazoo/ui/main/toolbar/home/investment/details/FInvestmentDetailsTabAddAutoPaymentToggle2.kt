/*
 * Deferred action that sets the auto-payment switch to match the current investment's automatic
 * completion setting.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.details

import com.garvira.gazoo.databinding.FInvestmentDetailsTabBinding

internal class FInvestmentDetailsTabAddAutoPaymentToggle2(
        private val binding: FInvestmentDetailsTabBinding,
        private val tab: FInvestmentDetailsTab
) : () -> Unit {
    public override fun invoke() {
        // Sync the switch with the investment's automatic completion setting
        if (!(tab.currentInvestment != null && binding.vActivateAutoPaymentSwitch?.isChecked == tab.currentInvestment?.automaticCompletion)) {
            binding.vActivateAutoPaymentSwitch?.isChecked = (tab.currentInvestment?.automaticCompletion == true)
        }
    }
}
