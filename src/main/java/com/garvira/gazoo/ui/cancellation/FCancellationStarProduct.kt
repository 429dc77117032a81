/*
 * Cancellation screen for the star product. After the base setup it restores the Investment from
 * its arguments, sets the header and texts at once, then requests recurrent cancellation figures
 * through the activity. Success fills four rows (installments, accrued interest, setup-fee bonus
 * and total) in the investment's currency and hides loading. Failure hides loading and aborts the
 * flow. Unlike the smart screen, it leaves the penalty row and liquidity notice untouched.
 */
package com.garvira.gazoo.ui.cancellation

import android.os.Bundle
import android.view.View

import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

/**
 * Star Investment cancellation fragment.
 */
class FCancellationStarProduct : BaseCancellationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and validations

        arguments?.getSerializable(ARG_INVESTMENT)?.also {
            // A missing argument returns early, skipping the header, the texts and the request.
            mInvestment = it as Investment
        } ?: return

        // Init UI
        binding.run {
            // The header reuses the cancel-button string as its title and takes headerListener,
            // which super.onViewCreated set to this fragment.
            mainHeader.configView(
                showBackButton = false,
                title = getStringCustom(R.string.star_cancellation_modal_button_cancel_investment),
                rightButton = MainHeader.RightButton.NONE,
                headerColor = MainHeader.HeaderColor.WHITE,
                listener = headerListener
            )
            // Static texts are set before the request, so they are visible while loading is shown.
            tvTitle.text = getStringCustom(R.string.star_cancellation_modal_title)
            tvDescription.text = getStringCustom(R.string.star_cancellation_modal_subtitle)
        }

        // Init Data
        listener.callRecurrentCancelInformation({ response ->
            val data = response.data
            binding.run {
                tv1stRowLabel.text = getStringCustom(R.string.star_cancellation_modal_overview_installments)
                // All amounts are formatted with the investment's alpha-3 currency code, not a
                // code from the response.
                tv1stRowValue.text = data.installments.toMoney(mInvestment.currencyAlpha3Code)

                tv2ndRowLabel.text = getStringCustom(
                    R.string.star_cancellation_modal_overview_accured_interests,
                    mInvestment.interestRate.toPercent()
                )
                tv2ndRowValue.text = data.interest.toMoney(mInvestment.currencyAlpha3Code)

                tv3rdRowLabel.text = getStringCustom(R.string.star_cancellation_modal_overview_bonus_over_setup_fee)
                tv3rdRowValue.text = data.setupFee.toMoney(mInvestment.currencyAlpha3Code)

                tvTotalLabel.text = getStringCustom(R.string.star_cancellation_modal_overview_total_to_receive)
                // The total is taken as given by the response rather than summed from the rows
                // above.
                tvTotalValue.text = data.total.toMoney(mInvestment.currencyAlpha3Code)
            }
            listener.hideLoading()
        }, {
            listener.hideLoading()
            // The error path hides loading just like the success path before aborting the flow.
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
         * @return A new instance of fragment [FCancellationStarProduct].
         */
        fun newInstance(mInvestment: Investment): FCancellationStarProduct {
            return FCancellationStarProduct().apply {
                arguments = Bundle().apply {
                    // The Investment must be Serializable; onViewCreated reads it back under the
                    // same key and casts it.
                    putSerializable(ARG_INVESTMENT, mInvestment)
                }
            }
        }
    }
}
