/*
 * Shows how far an investment's payback has covered its setup fee, and optionally how far interest
 * has covered a forecast bonus. Each amount is shown as money text and as an animated percentage
 * bar. isCancelled is stored by its setter and reaches the layout only at the end of configView.
 */
package com.garvira.gazoo.ui.main.components

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.garvira.core.toMoney
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.databinding.ViewPaybackProgressBinding

import java.math.BigDecimal
import java.math.RoundingMode

class PaybackProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPaybackProgressBinding

    /**
     * Last computed percentages, kept between calls; when a fee is not above zero, the previous
     * value (0 at first) is reused.
     */
    private var setupFeeProgress = 0
    private var bonusInterestProgress = 0

    private var isPaybackDisabled = false
    private var isCancelled = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaybackProgressBinding.inflate(inflater, this, true)
    }

    /**
     * configView passes lostBonusInterestRate here, with null treated as false.
     */
    private fun setPaybackDisabled(paybackDisabled: Boolean) {
        binding.isPaybackDisabled = paybackDisabled
        isPaybackDisabled = paybackDisabled
    }

    /**
     * payback must be non-null, and so must setupFee when setupFeeForecast is null, or !! throws
     * NullPointerException.
     */
    fun configView(userCurrency: String, investment: Investment) {

        // Setup Fee
        binding.vReturnedBalance.text = investment.payback!!.toMoney(userCurrency)
        // The forecast fee is preferred over setupFee when present.
        if (investment.setupFeeForecast != null) {
            binding.vSetupFee.text = investment.setupFeeForecast!!.toMoney(userCurrency)
            // compareTo(...) == 1 means strictly above zero, whatever the scale, so a zero fee
            // never reaches the division.
            if (investment.setupFeeForecast!!.compareTo(
                    BigDecimal(0)
                ) == 1
            ) {
                // payback × 100 ÷ fee, rounded HALF_EVEN at the dividend's scale, then truncated
                // by toInt. For example, payback 30 and fee 120 give 3000 ÷ 120 = 25. Values above
                // 100 are not capped.
                setupFeeProgress =
                    investment.payback!!
                        .multiply(
                            BigDecimal(100)
                        )
                        .divide(
                            investment.setupFeeForecast,
                            RoundingMode.HALF_EVEN
                        )
                        .toInt()
            }
        } else {
            binding.vSetupFee.text = investment.setupFee!!.toMoney(userCurrency)
            if (investment.setupFee!!.compareTo(BigDecimal(0)) == 1) {
                setupFeeProgress =
                    investment.payback!!
                        .multiply(
                            BigDecimal(
                                100
                            )
                        )
                        .divide(investment.setupFee, RoundingMode.HALF_EVEN)
                        .toInt()
            }
        }
        // Animates progress from the bar's current value to the target over 1000 ms.
        ObjectAnimator.ofInt(binding.vProgress, "progress", setupFeeProgress)
            .setDuration(1000)
            .start()

        // Free bonus interest
        if (RemoteConfig.getBoolean(RemoteConfig.Flag.SETUP_FREE_BONUS)
            && investment.productName != Investment.IbanProduct.starv4
            && investment.setupFeeTotalInterest != null && investment.setupFeeInterestForecast != null
        ) {
            // Reached only with the flag on, a product other than starv4 and both bonus amounts
            // present; otherwise this row's visibility is left as it was.
            binding.vProgressSetupBonus.setVisibleOrGone(true)
            binding.vReturnedBalanceBonus.text =
                investment.setupFeeTotalInterest!!.toMoney(userCurrency)
            binding.vSetupFeeBonus.text =
                investment.setupFeeInterestForecast!!.toMoney(userCurrency)
            if (investment.setupFeeInterestForecast!!.compareTo(BigDecimal(0)) == 1) {
                bonusInterestProgress =
                    investment.setupFeeTotalInterest!!
                        .multiply(
                            BigDecimal(
                                100
                            )
                        )
                        .divide(
                            investment.setupFeeInterestForecast,
                            RoundingMode.HALF_EVEN
                        )
                        .toInt()
            }
            ObjectAnimator.ofInt(binding.vProgressBonus, "progress", bonusInterestProgress)
                .setDuration(1000)
                .start()
        }

        // Lost bonus interest
        setPaybackDisabled(investment.lostBonusInterestRate ?: false)
        // setIsCancelled must be called before configView for the layout to reflect it.
        binding.isCancelled = this.isCancelled
    }

    fun setIsCancelled(isCancelled: Boolean) {
        this.isCancelled = isCancelled
    }
}
