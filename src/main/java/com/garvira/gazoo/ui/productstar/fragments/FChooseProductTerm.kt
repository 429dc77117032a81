/*
 * Builds the term step of the product form as a radio group with one option per Terms entry, in
 * declaration order. It is bound to a ProductFormViewModel scoped to the host activity. Picking an
 * option advances progress, stores the chosen Terms in selectedTerm and clears forecast. When the
 * view is rebuilt, the stored term is selected again, and Continue passes control to the host's
 * nextStep.
 */
package com.garvira.gazoo.ui.productstar.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvira.gazoo.databinding.FChooseProductTermBinding
import com.garvira.gazoo.ui.base.BaseFragment
import com.garvira.gazoo.ui.productstar.OnProductFormInteractionListener
import com.garvira.gazoo.ui.productstar.ProductFormViewModel
import com.garvira.gazoo.utils.getStringCustom

/**
 * Fragment for asking the user which term in years he/she is interested in
 */
class FChooseProductTerm : BaseFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String
        fun getInstance(): FChooseProductTerm {
            return FChooseProductTerm()
        }
    }

    lateinit var binding: FChooseProductTermBinding
    lateinit var sharedViewModel: ProductFormViewModel
    lateinit var listener: OnProductFormInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FChooseProductTermBinding.inflate(layoutInflater)

        // The view model comes from the host activity, so every step of the form shares one
        // instance; the cast assumes the context is a FragmentActivity.
        sharedViewModel = ViewModelProvider(context as FragmentActivity)[ProductFormViewModel::class.java]
        binding.productFormViewModel = sharedViewModel
        binding.lifecycleOwner = this

        // This runs on each pick, and the item comes back as the Terms value passed to
        // addRadioButton below; setting forecast to null drops any forecast held for the previous
        // term.
        binding.vTermRadioGroup.setupCallback {
            sharedViewModel.incrementProgress()
            // Save selected term
            sharedViewModel.selectedTerm.value = it as Terms
            sharedViewModel.forecast.value = null
        }
        for (term in Terms.values()) {
            binding.vTermRadioGroup.addRadioButton(
                getStringCustom(term.textID),
                item = term
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // selectedTerm lives in the view model, which outlives this view, so an earlier pick is
        // shown again after recreation; nothing is selected while it is null.
        sharedViewModel.selectedTerm.value?.let {
            binding.vTermRadioGroup.selectOption(it)
        }
        binding.btnContinue.setOnClickListener {
            listener.nextStep()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays unset.
        if (context is OnProductFormInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        binding.invalidateAll()
    }
}
