/*
 * Base class for the tax report step fragments. On attach, it requires the host to implement
 * OnTaxReportInteractionListener and keeps the host as listener. Through it, each step sets the
 * header, submits or confirms details, asks for the PDF and goes back.
 */
package com.garvira.gazoo.ui.taxreport

import android.content.Context
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.ui.base.BaseFragment

abstract class BaseTaxReportFragment : BaseFragment() {

    interface OnTaxReportInteractionListener : BaseFragment.OnFragmentInteractionListener {
        fun configHeader(showBack: Boolean, showCancel: Boolean)
        fun validateTaxDetails(fullName: String, taxNumber: String, onError: (ErrorCode) -> Unit)
        fun requestUpdateTaxDetails()
        fun requestSeeTaxReport()
        fun onStepBack()
    }

    /**
     * Assigned in onAttach, so it can be used from onViewCreated onward; reading it before attach
     * throws.
     */
    lateinit var listener: OnTaxReportInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnTaxReportInteractionListener)
            context
        else
            throw NotImplementedError("$context must implement OnCardActivationListener")
    }
}
