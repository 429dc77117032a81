/*
 * Shows the completion screen of the change-passcode flow. On creation it hides the header through
 * the inherited listener and closes the soft keyboard. Its finish button passes control back
 * through finishProcess. View enter and exit are logged under the completion view name.
 */
package com.garvira.gazoo.ui.main.changepasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.databinding.FPasscodeChangedBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName

class FPasscodeChanged : BaseChangePasscodeFragment() {

    private lateinit var binding: FPasscodeChangedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeChangedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.hideHeader()
        // The binding's root view is passed to the hide call, so the view has to be inflated
        // before this line runs.
        requireContext().hideSoftInput(binding.root)
        binding.vFinishButton.setOnClickListener {
            listener.finishProcess()
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.COMPLETION, EventContext.CHANGE_PASSCODE)
    }

    override fun onPause() {
        // Exit is logged before super.onPause, matching the enter log that runs after
        // super.onResume.
        listener.logViewExit(ViewName.COMPLETION, EventContext.CHANGE_PASSCODE)
        super.onPause()
    }

    companion object {
        val TAG: String = javaClass.canonicalName

        fun newInstance() = FPasscodeChanged()
    }
}
