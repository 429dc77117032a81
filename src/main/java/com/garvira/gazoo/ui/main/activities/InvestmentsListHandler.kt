/*
 * Reacts to a loaded investments list by choosing a banner type once, showing the user's overview
 * and possibly opening the information-needed dialog. The banner type comes from
 * BannerConditionsFactory using the KYC status, the user, the referral code and hasInvested, and
 * notifyBannerTypeSet follows each assignment. Users whose residence country code is MX also get
 * updateProfileIconState before the banner step.
 */
package com.garvira.gazoo.ui.main.activities

import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.responses.profile.product.ProductsOverviewResponse
import com.garvira.gazoo.ui.main.common.BannerConditionsFactory
import com.garvira.gazoo.ui.main.base.referralCode
import com.garvira.gazoo.utils.shouldShowInformationMissingDialog

internal class InvestmentsListHandler(
    private val user: UserSession,
    private val main: AMain
) : (ProductsOverviewResponse.InvestmentsList) -> Unit {

    override fun invoke(investmentList: ProductsOverviewResponse.InvestmentsList) {
        if (user.countryOfResidence.countryCode == "MX") {
            main.updateProfileIconState()

            // The null check keeps the first chosen banner across repeated list loads, and
            // notifyBannerTypeSet fires only when a type was just set.
            if (main.mBannerType == null) {
                main.mBannerType = BannerConditionsFactory.get(main)
                    .getBannerTypeToPresent(
                        user.kycStatus,
                        user,
                        main.referralCode,
                        main.hasInvested
                    )
                main.notifyBannerTypeSet()
            }
        } else {
            // Same banner selection as the MX branch, only without the profile icon update.
            if (main.mBannerType == null) {
                main.mBannerType = BannerConditionsFactory.get(main)
                    .getBannerTypeToPresent(
                        user.kycStatus,
                        user,
                        main.referralCode,
                        main.hasInvested
                    )
                main.notifyBannerTypeSet()
            }
        }

        main.showUsersOverviewFirstTime(
            investmentList.investments,
            investmentList.funds
        )

        // Evaluated on every invocation after the overview is shown, so the dialog can be
        // requested on each list load while the condition holds.
        if (shouldShowInformationMissingDialog(user, main)) {
            main.showInformationNeededDialog()
        }
    }
}
