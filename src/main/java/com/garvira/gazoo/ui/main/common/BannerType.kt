package com.garvira.gazoo.ui.main.common

/**
 * Enum describing all the Banner kinds we have in the App
 */
enum class BannerType {
    /**
     * Constant names double as dismissal keys via toString(), so renaming one makes its earlier
     * dismissals no longer match.
     */
    REFERRAL,
    TAX_INFO_MISSING,
    KYC_APPROVED,
    KYC_PENDING,
    KYC_CREATED,
    PROOF_OF_ADDRESS,
    KYC_EXPIRING_SOON,
}
