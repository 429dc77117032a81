/*
 * Final screen of the forgotten-passcode flow. It shows the completion layout, closes the soft
 * keyboard left open by the earlier input steps, and passes the finish tap to the shared listener.
 * Resume and pause log entry and exit for the completion view.
 */
package com.garvira.gazoo.ui.forgotpasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.hideSoftInput
import com.garvira.gazoo.databinding.FPasscodeChangedBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName

class FPasscodeChanged : BaseForgotPasscodeFragment() {

    private lateinit var binding: FPasscodeChangedBinding

    companion object {
        val TAG = this::class.java.canonicalName as String
        fun newInstance(): FPasscodeChanged {
            return FPasscodeChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeChangedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated because hiding the keyboard needs the created view.
        hideSoftInput(requireContext(), view)
        binding.vFinishButton.setOnClickListener {
            // The finish button does no work itself; closing the flow is left entirely to the
            // listener.
            listener.finishProcess()
        }
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.COMPLETION, EventContext.FORGOT_PASSCODE)
    }

    override fun onPause() {
        listener.logViewExit(ViewName.COMPLETION, EventContext.FORGOT_PASSCODE)
        super.onPause()
    }
}
