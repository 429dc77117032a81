/*
 * Work-field choices, each pairing a label string resource ID with a numeric item code; the codes
 * run 1 to 18 in declaration order with no gaps.
 */
package com.garvira.gazoo.data.enums

import com.garvira.gazoo.R
import java.io.Serializable

/**
 * The item code is set explicitly rather than taken from the ordinal, so reordering constants
 * leaves each code unchanged, even though ordinal plus one currently equals it.
 */
enum class FieldOfWork(val textID: Int, val item: Int) : Serializable {
    AGRICULTURE(R.string.kyc_workField_AGRICULTURE, 1),
    ARCHITECTURE(R.string.kyc_workField_ARCHITECTURE, 2),
    ARTS_CULTURE_ENTERTAINMENT(R.string.kyc_workField_ARTS_CULTURE_ENTERTAINMENT, 3),
    COMMUNICATIONS(R.string.kyc_workField_COMMUNICATIONS, 4),
    EDUCATION(R.string.kyc_workField_EDUCATION, 5),
    ENGINEERING(R.string.kyc_workField_ENGINEERING, 6),
    FINANCE(R.string.kyc_workField_FINANCE, 7),
    GOVERNMENT(R.string.kyc_workField_GOVERNMENT, 8),
    HEALTH_CARE(R.string.kyc_workField_HEALTH_CARE, 9),
    IT_TECHNOLOGY(R.string.kyc_workField_IT_TECHNOLOGY, 10),
    LAW(R.string.kyc_workField_LAW, 11),
    MECHANICS(R.string.kyc_workField_MECHANICS, 12),
    NON_PROFIT(R.string.kyc_workField_NON_PROFIT, 13),
    TRANSPORT(R.string.kyc_workField_TRANSPORT, 14),
    RETAIL_SALES_TO_CONSUMERS(R.string.kyc_workField_RETAIL_SALES_TO_CONSUMERS, 15),
    SALES_GENERAL_SALES(R.string.kyc_workField_SALES_GENERAL_SALES, 16),
    SOCIAL_CARE(R.string.kyc_workField_SOCIAL_CARE, 17),
    OTHER(R.string.kyc_workField_OTHER, 18)
}
