/*
 * Displays the name and tax number the host passed as arguments, and offers two actions: going
 * back to edit them, or confirming, which asks the host to send the update.
 */
package com.garvira.gazoo.ui.taxreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FConfirmTaxDetailsBinding

class FConfirmTaxDetails : BaseTaxReportFragment() {

    companion object {
        val TAG = javaClass.canonicalName as String
        fun newInstance() = FConfirmTaxDetails()
    }

    private lateinit var binding: FConfirmTaxDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FConfirmTaxDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both back and cancel are shown, since this step can return to editing or leave the flow.
        listener.configHeader(showBack = true, showCancel = true)
        // If the arguments are missing, the text is set to null and the views show nothing.
        binding.tvFullName.text = arguments?.getString(ATaxReport.KEY_FULL_NAME)
        binding.tvTaxNumber.text = arguments?.getString(ATaxReport.KEY_TAX_NUMBER)

        binding.vEditFullName.setOnClickListener {
            // Pops back to the edit step; nothing is changed here, and new values come through
            // validateTaxDetails again.
            listener.onStepBack()
        }

        binding.btnContinue.setOnClickListener {
            // Sending and saving happen entirely in the host, which shows the success step or an
            // error toast.
            listener.requestUpdateTaxDetails()
        }
    }
}
