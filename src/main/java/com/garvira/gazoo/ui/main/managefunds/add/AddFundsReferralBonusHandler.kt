/*
 * Handles a referral bonus response. For an eligible user it shows the referral code card with a
 * message built from the deposit threshold and bonus amount, both formatted in the user's
 * currency. For an ineligible user it only toggles the promo code field. The card is never hidden
 * here.
 */
package com.garvira.gazoo.ui.main.managefunds.add

import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.profile.product.ReferralBonusResponse
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.ui.main.base.userCurrency
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal

internal class AddFundsReferralBonusHandler(private val owner: FAddFunds) : Function1<ReferralBonusResponse?, Unit> {

    override fun invoke(response: ReferralBonusResponse?) {
        // A null response, data or conditions object leaves every view as it is, including the
        // promo field.
        response?.data?.referralBonusConditions?.let { data ->
            if (data.eligible) {
                with(owner) {
                    binding.refCodeCardView.setVisibleOrGone(true)
                    // Both amounts become BigDecimal before money formatting, and the string
                    // resource receives the threshold first and the bonus second.
                    binding.refCodeMessageText.text = getStringCustom(R.string.deposit_referral_code_messages_info,
                                                                      BigDecimal(data.depositThreshold)
                                                                              .toMoneyDecimalPartOptional(
                                                                                      listener.userCurrency),
                                                                      BigDecimal(data.bonusAmount)
                                                                              .toMoneyDecimalPartOptional(
                                                                                      listener.userCurrency))
                }
            } else {
                // the promo code is only shown when no target account is specified
                if (owner.targetProductId.isBlank() && owner.checkFlag(RemoteConfig.Flag.ADD_FUNDS_PROMO)) {
                    owner.binding.vPromoCode.setVisibleOrGone(true)
                } else {
                    // Ineligible users with a non-blank target product, or with the promo flag
                    // off, get the promo field hidden.
                    owner.binding.vPromoCode.setVisibleOrGone(false)
                }
            }
        }
    }
}
