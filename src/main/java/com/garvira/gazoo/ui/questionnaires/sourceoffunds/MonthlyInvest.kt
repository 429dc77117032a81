/*
 * Bands of expected monthly investment, offered as radio buttons. Each constant's name is the
 * submitted value, and textID is its label's string resource.
 */
package com.garvira.gazoo.ui.questionnaires.sourceoffunds

import com.garvira.gazoo.R

/**
 * Declaration order sets the button order.
 */
enum class MonthlyInvest(val textID : Int) {
    MEI_LESS_THAN_14999(R.string.kyc_invest_amount_MEI_LESS_THAN_14999),
    MEI_15K_TO_49999(R.string.kyc_invest_amount_MEI_15K_TO_49999),
    MEI_50K_TO_99999(R.string.kyc_invest_amount_MEI_50K_TO_99999),
    MEI_100K_TO_499999(R.string.kyc_invest_amount_MEI_100K_TO_499999),
    MEI_500K_TO_999999(R.string.kyc_invest_amount_MEI_500K_TO_999999),
    MEI_MORE_THAN_EQUAL_TO_1M(R.string.kyc_invest_amount_MEI_MORE_THAN_EQUAL_TO_1M),
}
