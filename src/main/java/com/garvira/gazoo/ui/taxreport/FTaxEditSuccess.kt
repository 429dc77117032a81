/*
 * Shows the screen that confirms saved tax details. Once the view exists, it sets the shared
 * header. The continue button then asks the listener for the tax report, and the see-later text
 * closes the host activity.
 */
package com.garvira.gazoo.ui.taxreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FTaxEditSuccessBinding

/**
 * indicates that the data was successfully saved, with an option to view the report
 */
class FTaxEditSuccess : BaseTaxReportFragment() {

    private lateinit var binding: FTaxEditSuccessBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FTaxEditSuccessBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These header arguments differ from the edit screen's (false, true).
        listener.configHeader(false, false)

        binding.btnContinue.setOnClickListener {
            listener.requestSeeTaxReport()
        }

        binding.tvSeeLater.setOnClickListener {
            // The safe call does nothing when the fragment has no attached activity.
            activity?.finish()
        }
    }

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FTaxEditSuccess = FTaxEditSuccess()
    }
}
