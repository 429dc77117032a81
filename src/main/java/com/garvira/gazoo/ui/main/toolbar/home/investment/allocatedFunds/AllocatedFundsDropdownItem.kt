/*
 * One node of the allocated-funds tree: listLevel picks its row layout, and the mutable
 * childrenList and isExpanded drive expansion.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds

data class AllocatedFundsDropdownItem(
    val label: String? = null,
    val totalAmount: String? = null,
    val loanDetailItem: Pair<String, String?>? = null,
    val loanKiisUrl: String? = null,
    val listLevel: Int,
    var childrenList: List<AllocatedFundsDropdownItem> = emptyList(),
    var isExpanded: Boolean = false
)
