/*
 * A custom ConstraintLayout that shows an investment's interest payback against its setup fee,
 * with an animated progress bar. The layout is inflated once in init. configView fills the texts,
 * works out the payback as a percentage of the fee, and animates the bar. It copies the cancelled
 * flag into the binding, so setIsCancelled must be called before configView.
 */
package com.garvira.gazoo.ui.main.components

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.ViewPaybackProgressSimpleBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.math.RoundingMode

class PaybackProgressSimple @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewPaybackProgressSimpleBinding
    private var setupFeeProgress: Int = 0
    private var isCancelled: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPaybackProgressSimpleBinding.inflate(inflater, this, true)
    }

    fun configView(userCurrency: String, investment: Investment) = with(binding) {
        vTitleInterest.text = context.getStringCustom(R.string.v4_movements_payback_total_payback)
        vTitleSetup.text = context.getStringCustom(R.string.movements_setup_fee_message_info)
        vReturnedBalance.text = investment.payback?.toMoney(userCurrency)
        // The forecast fee is used when present, and the recorded fee otherwise.
        val setupFee = investment.setupFeeForecast ?: investment.setupFee
        val interestPayback = investment.payback
        if (setupFee != null) {
            vSetupFee.text = setupFee.toMoney(userCurrency)
            // Both zero checks stop a divide by zero. When either check fails, setupFeeProgress
            // keeps its earlier value, which starts at 0.
            if (setupFee.compareTo(BigDecimal.ZERO) != 0 && interestPayback != null && interestPayback.compareTo(
                    BigDecimal.ZERO
                ) != 0
            ) {
                // For example, a payback of 25 and a fee of 200 give 0.1250, then 12.50, then 12.
                val p = interestPayback.divide(setupFee, 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal("100")).setScale(2, RoundingMode.HALF_UP).toInt()
                // Keep a small minimum so some progress is always visible
                setupFeeProgress = if (p < 3) 3 else p
            }
        }
        // The bar animates from its current value to setupFeeProgress over 1000 ms.
        ObjectAnimator.ofInt(vProgress, "progress", setupFeeProgress).setDuration(1000).start()
        binding.isCancelled = this@PaybackProgressSimple.isCancelled
    }

    fun setIsCancelled(isCancelled: Boolean) {
        // This only stores the flag; the binding reads it at the next configView.
        this.isCancelled = isCancelled
    }
}
