/*
 * Serializable snapshot of per-loan allocated funds with non-allocated, allocated and overall
 * totals.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds

import java.io.Serializable

data class AllocationObject (
		val allocatedFunds: List<AllocatedFund>,
		val nonAllocatedFunds: Double,
		val totalAllocatedFunds: Double,
		val totalFunds: Double
) : Serializable
