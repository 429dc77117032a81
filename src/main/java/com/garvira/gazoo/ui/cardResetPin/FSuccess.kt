/*
 * Final confirmation screen of the card PIN reset flow: it inflates its layout, asks the host to
 * configure the header, and reports completion through the inherited listener when tapped.
 */
package com.garvira.gazoo.ui.cardResetPin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.databinding.FSuccessBinding

class FSuccess : BaseCardRestPinFragment() {

    private lateinit var binding: FSuccessBinding

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FSuccess {
            return FSuccess()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding is assigned here, so it must not be read before onCreateView runs.
        this.binding = FSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.listener.configHeader(false, false)
        // Tapping only notifies the listener; the host decides what follows.
        this.binding.vPasscodeChanged.setOnClickListener { this.listener.onChangePinCompleted() }
    }
}
