/*
 * Shows the screen for a user who has no investment funds yet. onAttach stores the hosting
 * activity as the listener, onCreateView keeps the view binding, and onViewCreated uses both to
 * set the header, show the bottom navigation and request the products enabled for the user's
 * country of residence. From that response, the first product named "iban_account" fills two
 * disclaimer texts with its interest rate, minimum deposit and currency. The add-funds button
 * hands navigation back to the host.
 */
package com.garvira.gazoo.ui.main.managefunds.invest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.toMoneyDecimalPartOptional
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.databinding.FNoInvestmentsBinding
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.utils.setOnClickListener

class FNoInvestmentFunds : BaseMainFragment() {

    companion object {
        val TAG = javaClass.canonicalName!!
        fun newInstance() = FNoInvestmentFunds()
    }

    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated, so it is set by the
     * time they read it.
     */
    private lateinit var listener: OnMainInteractionListener
    private lateinit var binding: FNoInvestmentsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FNoInvestmentsBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(false, "", MainHeader.RightButton.NONE, MainHeader.HeaderColor.WHITE)
        listener.showBottomNavigation(true)


        // Query filters exclude TERM_ANNUITY products and sort the rest by interest rate in
        // ascending order.
        callAPI(NetworkManager.PROFILE_PRODUCTS.enabledProductsByCountry(listener.getCurrentUser().countryOfResidence.countryCode, hashMapOf<String, String>().apply {
                put("productType~neq", "TERM_ANNUITY")
                put("sortBy", "interestRate")
                put("sortDir", "asc")
            }),
            { products ->
                // Fill the disclaimers from the first IBAN account product
                products?.data?.values?.let { values ->
                    for (product in values) {
                        // Only the first product with this name value is used, and the break stops
                        // the search after it.
                        if (product.name.value == "iban_account") {

                            binding.vFirstDisclaimerText.text =
                                getStringCustom(R.string.invest_no_funds_iban_account_info_section_1,
                                    product.interestRate.toPercent())

                            binding.vSecondDisclaimerText.text =
                                getStringCustom(R.string.invest_no_funds_iban_account_info_section_2,
                                    product.minimumDepositAmount.toMoneyDecimalPartOptional(product.currencyAlpha3Code))
                            break
                        }
                    }
                }
                // Reached after the loop whether or not a match was found, or even when the data
                // is null. On that path the disclaimers keep their layout text.
                listener.hideLoading()
            },
            { }
        )

        binding.vButtonAddFunds.setOnClickListener(1000L) {
            listener.goToAddFunds()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the listener makes attaching fail immediately.
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
