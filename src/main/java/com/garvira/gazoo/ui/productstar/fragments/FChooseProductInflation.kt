/*
 * A single step of a product form in which the user picks an inflation option from a radio group.
 * It shares a ProductFormViewModel scoped to the activity, so the chosen option and the form
 * progress persist across steps. A feature flag decides whether both options are offered or only
 * FIXED, which is then preselected. The continue button hands control back to the host through the
 * listener.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garvira.gazoo.R
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.FChoosePoductInflationBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.utils.getStringCustom

class FChooseProductInflation : BaseFragment() {
    lateinit var binding: FChoosePoductInflationBinding
    lateinit var listener: OnProductFormInteractionListener

    lateinit var sharedViewModel: ProductFormViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FChoosePoductInflationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        // Scoping the model to the activity gives every fragment in that activity the same
        // instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ProductFormViewModel::class.java)
        this.binding.productFormViewModel = sharedViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vInflationRadioGroup.setupCallback {
            // Progress advances only on the first selection
            if (sharedViewModel.selectedInflation.value == null) {
                sharedViewModel.incrementProgress()
            }
            // Each option key added below is an InflationOption, so this cast holds for the
            // choices added in this fragment.
            sharedViewModel.selectedInflation.value = it as InflationOption
        }

        binding.vInflationRadioGroup.addRadioButton(
                getStringCustom(R.string.inflation_screen_fixed_title),
                getStringCustom(R.string.inflation_screen_fixed_description),
                InflationOption.FIXED)
        if (RemoteConfigUnleash.getBoolean(FeatureFlag.HIDE_2_PERCENT_INFLATION)) {
            binding.vInflationRadioGroup.selectOption(InflationOption.FIXED)
            // Because the value is set directly here, a later selection finds it non-null and does
            // not raise progress again.
            sharedViewModel.selectedInflation.value = InflationOption.FIXED
        } else {
            binding.vInflationRadioGroup.addRadioButton(
                    getStringCustom(R.string.inflation_screen_inflation_title),
                    getStringCustom(R.string.inflation_screen_inflation_description),
                    InflationOption.INFLATION_2)
        }

        // Restores an earlier choice kept by the activity-scoped model, for example when this view
        // is created again.
        sharedViewModel.selectedInflation.value?.let {
            binding.vInflationRadioGroup.selectOption(it)
        }

        binding.btnContinue.setOnClickListener {
            listener.nextStep()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only when the host context implements the interface.
        if (context is OnProductFormInteractionListener) {
            listener = context
        }
    }


    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the name is the companion
         * class's canonical name.
         */
        val TAG: String = this.javaClass.canonicalName!!

        fun getInstance(): FChooseProductInflation {
            return FChooseProductInflation()
        }
    }
}
