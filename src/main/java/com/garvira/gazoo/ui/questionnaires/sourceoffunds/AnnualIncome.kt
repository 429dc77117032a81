/*
 * Annual income brackets run in declaration order from under 10K to 150K and over, and each
 * bracket is tied to its display string resource.
 */
package com.garvira.gazoo.ui.questionnaires.sourceoffunds

import com.garvira.gazoo.R

enum class AnnualIncome(val textID: Int) {
    AGI_LESS_THAN_10K(R.string.kyc_annual_income_AGI_LESS_THAN_10K),
    AGI_10K_TO_19999(R.string.kyc_annual_income_AGI_10K_TO_19999),
    AGI_20K_TO_34999(R.string.kyc_annual_income_AGI_20K_TO_34999),
    AGI_35K_TO_69999(R.string.kyc_annual_income_AGI_35K_TO_69999),
    AGI_70K_TO_149999(R.string.kyc_annual_income_AGI_70K_TO_149999),
    AGI_MORE_THAN_EQUAL_TO_150K(R.string.kyc_annual_income_AGI_MORE_THAN_EQUAL_TO_150K)
}
