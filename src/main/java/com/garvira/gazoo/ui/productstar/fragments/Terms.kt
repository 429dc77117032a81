/*
 * Lists the selectable terms. Each entry pairs a label resource with a year count and a fraction.
 * FChooseProductTerm adds one radio option per entry in this order and stores the chosen entry in
 * the view model.
 */
package com.garvira.gazoo.ui.productstar.fragments

import com.garvira.gazoo.R

enum class Terms (val textID: Int, val termYears: Int, val termPercentage: Double) {

    YEARS_5(R.string.term_screen_term_options_5_years_5_years, 5, 0.0),
    YEARS_10(R.string.term_screen_term_options_10_years_10_years, 10, 0.183),
    YEARS_15(R.string.term_screen_term_options_15_years_15_years, 15, 0.320),
    YEARS_20(R.string.term_screen_term_options_20_years_20_years, 20, 0.525),
    YEARS_25(R.string.term_screen_term_options_25_years_25_years, 25, 0.485),
    YEARS_30(R.string.term_screen_term_options_30_years_30_years, 30, 0.405),

}
