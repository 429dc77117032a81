package com.garvira.gazoo.ui.productstar.fragments

/**
 * Enum class to hold on to available options for adjusting percentages for inflation
 */
enum class InflationOption(val inflationValue: Int) {
    /**
     * inflationValue is a yearly percentage: FIXED means no adjustment, INFLATION_2 adds 2.
     */
    FIXED(0), INFLATION_2(2)
}
