/*
 * Lets the user pick a currency from those allowed for their country of residence. Each pick is
 * written into the shared registration form. The adapter reports selections back through
 * onCurrencySelected. The continue button moves the coordinator to the user-info screen.
 */
package com.garvira.gazoo.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FCurrencyBinding
import com.garvira.gazoo.ui.adapters.CurrencyAdapter
import com.garvira.gazoo.utils.getStringCustom

class FCurrency : BaseRegistrationFragment(), CurrencyAdapter.OnCurrencyInteractionListener {
    private lateinit var binding: FCurrencyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FCurrencyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, true)

        binding.vCurrenciesRecyclerView.setHasFixedSize(true)
        val allowedCurrencies = mRegistrationForm.countryOfResidence.allowedCurrencies
        // When the country has no allowed currencies list, no adapter is set and the list stays
        // empty.
        if (allowedCurrencies != null) {
            binding.vCurrenciesRecyclerView.adapter =
                CurrencyAdapter(allowedCurrencies, this)
        }

        binding.vDisclaimerView.setDisclaimerText(getStringCustom(R.string.registration_messages_alerts_currency_selection))

        binding.vContinue.setOnClickListener {
            // Continue does not check that a currency was chosen; the form keeps whatever
            // currencyAlpha3Code it already had.
            coordinator.showUserInfoScreen()
        }

    }

    override fun onCurrencySelected(currency: String) {
        // Each selection overwrites the previous one, so only the last currency tapped is kept.
        mRegistrationForm.currencyAlpha3Code = currency
    }

    companion object {
        val TAG = FCurrency::class.java.canonicalName

        fun newInstance(): FCurrency {
            return FCurrency()
        }
    }


}
