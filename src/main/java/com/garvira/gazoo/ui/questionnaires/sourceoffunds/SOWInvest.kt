/*
 * Sources of wealth shown as checkboxes, any number of which may be checked. The constant names
 * fill the submitted sourceOfWealth array, and textID gives each label's string resource.
 */
package com.garvira.gazoo.ui.questionnaires.sourceoffunds

import com.garvira.gazoo.R

/**
 * Declaration order sets the order of the checkboxes on screen.
 */
enum class SOWInvest(val textID: Int) {
    SALARY_EMPLOYED(R.string.kyc_sowField_SALARY_EMPLOYED),
    SALARY_SELF_EMPLOYED(R.string.kyc_sowField_SALARY_SELF_EMPLOYED),
    RETIREMENT_INCOME(R.string.kyc_sowField_RETIREMENT_INCOME),
    SAVINGS(R.string.kyc_sowField_SAVINGS),
    SALES_OF_INVESTMENTS(R.string.kyc_sowField_SALES_OF_INVESTMENTS),
    SALE_OF_PROPERTY(R.string.kyc_sowField_SALE_OF_PROPERTY),
    SALE_OF_BUSINESS(R.string.kyc_sowField_SALE_OF_BUSINESS),
    INHERITANCE_OR_GIFT(R.string.kyc_sowField_INHERITANCE_OR_GIFT),
    BUSINESS_EARNINGS(R.string.kyc_sowField_BUSINESS_EARNINGS),
    SETTLEMENTS(R.string.kyc_sowField_SETTLEMENTS),
    LOANS(R.string.kyc_sowField_LOANS),
    DIVIDENDS_OR_INTEREST_INCOME(R.string.kyc_sowField_DIVIDENDS_OR_INTEREST_INCOME),
    INCOME_FROM_REAL_STATE(R.string.kyc_sowField_INCOME_FROM_REAL_STATE),
    OTHER(R.string.kyc_sowField_OTHER)
}
