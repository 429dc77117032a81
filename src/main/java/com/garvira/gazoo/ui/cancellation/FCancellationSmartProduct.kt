/*
 * Cancellation screen for the smart product. After the base setup it restores the Investment from
 * its arguments, titles the header and requests the smart cancellation figures through the
 * activity. On success it fills five rows from the response and the stored Investment and shows
 * the penalty row. When enabled, it also shows the liquidity-window notice, then hides loading. On
 * failure it hides loading and aborts the flow.
 */
package com.garvira.gazoo.ui.cancellation

import android.os.Bundle
import android.view.View

import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

/**
 * Investment cancellation fragment.
 */
class FCancellationSmartProduct : BaseCancellationFragment(), MainHeader.OnHeaderInteractionListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and validations

        arguments?.getSerializable(ARG_INVESTMENT)?.also {
            // Without the argument the method returns before the header setup or the request, so
            // mInvestment stays unset.
            mInvestment = it as Investment
        } ?: return

        binding.mainHeader.configView(
            false,
            getStringCustom(R.string.cancel_investment_plan_header),
            MainHeader.RightButton.NONE,
            MainHeader.HeaderColor.WHITE,
            headerListener
        )

        // Init UI
        listener.callSmartCancelInformation({ response ->
            val data = response.data
            val currencyCode = mInvestment.currencyAlpha3Code

            binding.run {
                // For Liquidity Window
                if (checkFlag(FeatureFlag.ENABLE_LIQUIDITY_WINDOW) && data.liquidityWindow?.inLiquidityWindow == true) {
                    layoutLiquidityWindow.visibility = View.VISIBLE
                }

                tvTitle.text = getStringCustom(R.string.star_cancellation_modal_title)
                tvDescription.text = getStringCustom(R.string.cancel_investment_plan_description)

                tv1stRowValue.text = data.currentBalance.toMoney(currencyCode)
                tv1stRowLabel.text = getStringCustom(R.string.cancel_investment_plan_fields_balance)

                tv2ndRowValue.text = data.initialInvestment.toMoney(currencyCode)
                tv2ndRowLabel.text =
                    getStringCustom(R.string.cancel_investment_plan_fields_initial_investment)

                // This value comes from the stored Investment's all-time earnings, not from the
                // response, while the label embeds the investment's interest rate as a percent.
                tv3rdRowValue.text = mInvestment.interestEarned.allTime.toMoney(currencyCode)
                tv3rdRowLabel.text = getStringCustom(
                    R.string.cancel_investment_plan_fields_interest_rate,
                    mInvestment.interestRate.toPercent()
                )

                // Only this screen reveals the penalty row; its amount is labelled as a retention
                // bonus.
                penaltyContainer.visibility = View.VISIBLE
                tv4thRowValue.text = data.penaltyAmount.toMoney(currencyCode)
                tv4thRowLabel.text =
                    getStringCustom(R.string.cancel_investment_plan_fields_retention_bonus)

                // The total is the response's balance after penalty, not a sum computed here from
                // the rows above.
                tvTotalValue.text = data.balanceAfterPenalty.toMoney(currencyCode)
                tvTotalLabel.text =
                    getStringCustom(R.string.cancel_investment_plan_fields_total_withdrawn)
            }
            listener.hideLoading()
        }, {
            // Loading is hidden first, then the activity leaves the cancellation flow.
            listener.hideLoading()
            listener.onCancelProcess()
        })
    }

    companion object {

        //Fragment Tag
        val TAG: String = javaClass.canonicalName!!

        //Fragment Arguments
        private const val ARG_INVESTMENT = "arg_mInvestment"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         * @return A new instance of fragment [FCancellationSmartProduct].
         */
        fun newInstance(mInvestment: Investment): FCancellationSmartProduct {
            // The Investment is stored with putSerializable, so it must be Serializable;
            // onViewCreated casts it back to Investment.
            return FCancellationSmartProduct().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_INVESTMENT, mInvestment)
                }
            }
        }
    }
}
