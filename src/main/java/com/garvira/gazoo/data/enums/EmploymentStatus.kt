/*
 * Employment status choices, each pairing a label string resource ID with a numeric item code that
 * runs 1 to 7 in declaration order.
 */
package com.garvira.gazoo.data.enums

import com.garvira.gazoo.R
import java.io.Serializable

enum class EmploymentStatus(val textID: Int, val item: Int) : Serializable {
    FULL_TIME_EMPLOYMENT(R.string.kyc_employmentField_FULLTIME, 1),
    PART_TIME_EMPLOYMENT(R.string.kyc_employmentField_PARTTIME, 2),
    SELF_EMPLOYED(R.string.kyc_employmentField_SELFEMPLOYED, 3),
    UNEMPLOYED(R.string.kyc_employmentField_UNEMPLOYED, 4),
    STUDENT(R.string.kyc_employmentField_STUDENT, 5),
    RETIRED(R.string.kyc_employmentField_RETIRED, 6),
    OTHER(R.string.kyc_employmentField_OTHER, 7)
}
