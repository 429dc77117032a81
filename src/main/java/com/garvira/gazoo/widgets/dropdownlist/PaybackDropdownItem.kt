/*
 * Holds one dropdown row and its children; the adapter toggles isExpanded in place.
 */
package com.garvira.gazoo.widgets.dropdownlist

data class PaybackDropdownItem(
    val label : String,
    val amount : String?,
    val listLevel: Int,
    var childrenList : List<PaybackDropdownItem> = emptyList(),
    var isExpanded: Boolean = false
)
