/*
 * Callback that fills a payback dropdown from a map of amount lists and swaps it into the details
 * layout in place of a placeholder view. A null map returns early with no change.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.details

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.widgets.dropdownlist.PaybackDropdownManager
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

internal class FInvestmentDetailsTabAddAnnualSetupFeeEntry2(
        private val dropDownManager: PaybackDropdownManager?,
        private val tab: FInvestmentDetailsTab,
        private val recyclerView: RecyclerView?,
        private val placeHolderId: Ref.IntRef,
        private val nextIndex: Int
) : Function1<Map<String, List<Map<String, BigDecimal>>>?, Unit> {
	public final override fun invoke(map: Map<String, List<Map<String, BigDecimal>>>?) {
		if (map == null) {
			return
		}
		if (dropDownManager != null) {
			dropDownManager.setListOfItems(map)
			dropDownManager.setCurrency(tab.sharedViewModel.currency)
			dropDownManager.shouldReconfigureLevelOneComponent = true

			// Data and currency must be set before configureView, which is skipped when the
			// recycler view is null.
			recyclerView?.let(dropDownManager::configureView)
		}

		// Insert the dropdown in the correct position
		tab.binding.vInvestmentDetailsLayout.apply {
			// Remove the placeholder
			removeView(get(placeHolderId.element))

			// Add dropdown at the same position
			addView(recyclerView, nextIndex)
		}
	}
}
