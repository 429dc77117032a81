/*
 * Shows a fixed bank-details screen inflated from the f_pending_bank layout, with no data loading
 * or click handling. onAttach requires the host to implement OnMainInteractionListener and keeps
 * it. onViewCreated then uses it to show the header titled with the banking-details string and a
 * transparent colour.
 */
package com.garvira.gazoo.ui.main.managefunds.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.R
import com.garvira.gazoo.ui.main.base.BaseMainFragment
import com.garvira.gazoo.ui.main.components.MainHeader
import com.garvira.gazoo.utils.getStringCustom

class FPendingBank : BaseMainFragment() {

    companion object {
        val TAG = javaClass.canonicalName!!
        fun newInstance() = FPendingBank()
    }

    /**
     * Set in onAttach, before onViewCreated reads it to configure the header.
     */
    private lateinit var listener: OnMainInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.f_pending_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, getStringCustom(R.string.settings_banking_details), MainHeader.RightButton.NONE, MainHeader.HeaderColor.TRANSPARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnMainInteractionListener")
        }
    }

}
