/*
 * Drives the occupation and bank registration step through data binding to the shared registration
 * view model. Validity LiveData from that model sets or clears format errors on the RFC and CURP
 * layouts, and confirm runs identification-number verification, whose result either advances to
 * user details or puts a back-end error on the CURP field.
 */
package com.garvira.gazoo.ui.registration.stp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import com.garvira.core.hideSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FStpRegistrationOccupationBankBinding
import com.garvira.gazoo.ui.base.BaseActivity
import com.garvira.gazoo.ui.registration.BaseRegistrationFragment
import com.garvira.gazoo.utils.getStringCustom

class FSTPOccupationBank : BaseRegistrationFragment() {

    companion object {
        val TAG: String = FSTPOccupationBank.javaClass.canonicalName as String
        fun newInstance() = FSTPOccupationBank()
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FStpRegistrationOccupationBankBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FStpRegistrationOccupationBankBinding.inflate(layoutInflater)
        binding.viewModel = sharedViewModel
        // Lets LiveData expressions in the layout update the bound views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vConfirmUserInfo.setOnClickListener {
            if (sharedViewModel.isOccupationBankFormValid.value == true) {
                (requireActivity() as BaseActivity).showLoading()
                sharedViewModel.verifyIdentificationNumber()
            }
        }

        val fieldValidationMsg = getStringCustom(R.string.validations_invalidFormat)

        val fieldBackEndValidationMsg =
            getStringCustom(R.string.registration_personal_details_documents_ss_id_error)

        // A false value shows the generic format message, and true clears the error.
        sharedViewModel.taxNumberIsValid.observe(viewLifecycleOwner, {
            binding.vRfcLayout.error = if (!it) fieldValidationMsg else null
        })

        sharedViewModel.nationalNumberIsValid.observe(viewLifecycleOwner, {
            binding.vCurpLayout.error = if (!it) fieldValidationMsg else null
        })

        binding.vConfirmUserInfo.setOnClickListener {
            // A null form-validity value counts as invalid, and validateFieldsFormatting runs only
            // once that check passes.
            if (sharedViewModel.isOccupationBankFormValid.value == true && sharedViewModel.validateFieldsFormatting()) {
                (requireActivity() as BaseActivity).showLoading()
                val ve = sharedViewModel.verifyIdentificationNumber()
                // Loading is hidden on any emitted result; success clears the CURP error before
                // advancing, and failure replaces it with the back-end message.
                ve.observe(viewLifecycleOwner, Observer {
                    (requireActivity() as BaseActivity).hideLoading()
                    if (it.isSuccess) {
                        binding.vCurpLayout.error = null
                        listener.nextUserDetailsRegistrationScreen()
                    }
                    it.exceptionOrNull()?.let {
                        binding.vCurpLayout.error = fieldBackEndValidationMsg
                    }
                })
            }
        }

        // Hides the soft keyboard for the occupational area field, whose value comes from the
        // picker opened on click.
        context?.let { hideSoftInput(it, binding.vOccupationalArea) }

        binding.vOccupationalArea.setOnClickListener {
            listener.showOccupationalAreaPicker(sharedViewModel.industry.value)
        }
    }

    override fun getFragmentTag() = TAG
}
