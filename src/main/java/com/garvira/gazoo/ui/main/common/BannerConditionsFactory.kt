package com.garvira.gazoo.ui.main.common

import android.content.Context
import com.garvira.core.isCurrentYear
import com.garvira.gazoo.data.enums.KYCStatus
import com.garvira.gazoo.data.enums.ProofOfAddressStatus
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.utils.getAccountCreationDate
import com.garvira.gazoo.utils.wasBannerDismissed

/**
 * Factory to encapsulate the logic to present banners depending on some conditions
 */
class BannerConditionsFactory(val context: Context) {
    /**
     * Returns the type of Banner which should be presented according to the different conditions.
     * Conditions are prioritized by their order here so, if more than one condition returns `true`,
     * only the banner type related to the first matching condition will be returned.
     * In case none conditions is true, returns null.
     */
    fun getBannerTypeToPresent(kycStatus: KYCStatus?,
                               user: UserSession?,
                               referralCode: String?,
                               hasInvested: Boolean): BannerType? {
        val conditions: MutableList<BannerCondition> = mutableListOf()
        // A null status matches both this and the pending condition, so this condition must stay
        // first for it to win.
        conditions.add(getKYCCreatedCondition(kycStatus))
        conditions.add(getKYCPendingCondition(kycStatus))
        // Pending is true for every status except SUCCESS and EXPIRING_SOON, so in this order the
        // approved condition is reached only with SUCCESS or EXPIRING_SOON.
        conditions.add(getKYCApprovedCondition(kycStatus, hasInvested))
        conditions.add(getProofOfAddressCondition(user?.proofOfAddressStatus))
        conditions.add(getTaxInfoMissingCondition(user))
        conditions.add(getReferralCondition(referralCode))
        conditions.add(getKYCExpirate(kycStatus, user?.isProofOfIdExpiringSoon ?: false))
        // Order is priority: firstOrNull stops at the first true condition, so later conditions,
        // and their dismissal lookups, run only when every earlier one is false.
        return conditions.firstOrNull { it.shouldPresent() }?.type
    }

    private fun getKYCCreatedCondition(kycStatus: KYCStatus?) = object : BannerCondition {
        override val type = BannerType.KYC_CREATED
        override fun shouldPresent(): Boolean {
            return kycStatus == null || kycStatus == KYCStatus.CREATED
        }
    }

    private fun getKYCPendingCondition(kycStatus: KYCStatus?) = object : BannerCondition {
        override val type = BannerType.KYC_PENDING
        override fun shouldPresent(): Boolean {
            return kycStatus == null || (kycStatus != KYCStatus.SUCCESS && kycStatus != KYCStatus.EXPIRING_SOON)
        }
    }

    private fun getKYCApprovedCondition(kycStatus: KYCStatus?, hasInvested: Boolean) = object : BannerCondition {
        override val type = BannerType.KYC_APPROVED
        override fun shouldPresent(): Boolean {
            return if (kycStatus != null) {
                // The dismissal key is the enum constant's name, so renaming KYC_APPROVED would
                // make earlier dismissals no longer match.
                val wasBannerDismissed = context.wasBannerDismissed(BannerType.KYC_APPROVED.toString())
                kycStatus == KYCStatus.SUCCESS && !wasBannerDismissed && !hasInvested
            } else false
        }
    }

    private fun getKYCExpirate(kycStatus: KYCStatus?, isProofOfIdExpiringSoon: Boolean) = object : BannerCondition {
        override val type = BannerType.KYC_EXPIRING_SOON
        override fun shouldPresent(): Boolean {
            return if (kycStatus != null) {
                val wasBannerDismissed = context.wasBannerDismissed(BannerType.KYC_EXPIRING_SOON.toString())
                kycStatus == KYCStatus.EXPIRING_SOON && !wasBannerDismissed && !isProofOfIdExpiringSoon
            } else false
        }
    }

    private fun getProofOfAddressCondition(status: ProofOfAddressStatus?) = object : BannerCondition {
        override val type = BannerType.PROOF_OF_ADDRESS
        override fun shouldPresent(): Boolean {
            // A null status means no proof-of-address banner.
            return status?.let { s ->
                when (s) {
                    ProofOfAddressStatus.MISSING,
                    ProofOfAddressStatus.REJECTED -> true
                    else -> false
                }
            } ?: false
        }
    }

    private fun getTaxInfoMissingCondition(user: UserSession?) = object : BannerCondition {
        override val type = BannerType.TAX_INFO_MISSING
        override fun shouldPresent(): Boolean {
            // With no user or the remote flag off, the result is false and no dismissal lookup is
            // made.
            return if (user != null && RemoteConfig.getBoolean(RemoteConfig.Flag.TAX_REPORT_ENABLED)) {
                val wasDismissed = context.wasBannerDismissed(BannerType.TAX_INFO_MISSING.toString())
                // Both the legal name and the tax number must be present; an empty string counts
                // as missing.
                val isTaxInfoFilled = !user.fullLegalName.isNullOrEmpty() && !user.taxNumber.isNullOrEmpty()
                !wasDismissed && !isTaxInfoFilled && accountCreationDateValidForTax()
            } else false
        }
    }

    private fun getReferralCondition(referralCode: String?) = object : BannerCondition {
        override val type = BannerType.REFERRAL
        override fun shouldPresent(): Boolean {
            val wasBannerDismissed = context.wasBannerDismissed(BannerType.REFERRAL.toString())
            return referralCode?.isNotEmpty() == true && !wasBannerDismissed
        }
    }

    /**
     * Eligible only when the account was created in an earlier year; false when no date is stored
     * or the year cannot be determined.
     */
    fun accountCreationDateValidForTax(): Boolean {
        val dateValidForTaxFiling = context.getAccountCreationDate()
        // -1 means no creation date is stored.
        if (dateValidForTaxFiling == -1L) return false
        val isCurrentYear = dateValidForTaxFiling.isCurrentYear()
        // A null result means the year could not be determined, which is treated as not eligible.
        if (isCurrentYear != null) {
            return !isCurrentYear
        }
        return false
    }

    internal interface BannerCondition {
        /**
         * The BannerType associated to the condition, no matter if it's true or false
         */
        val type: BannerType

        /**
         * The condition returning true or false depending on the desired logic
         */
        fun shouldPresent(): Boolean
    }

    companion object {
        fun get(context: Context): BannerConditionsFactory = BannerConditionsFactory(context)
    }
}
