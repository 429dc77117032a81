/*
 * Shows the screen where the user types a new passcode. PasscodeInputView reports through
 * onPasscodeReady and onPasscodeNotReady whether the input is complete, and these callbacks switch
 * the confirm button on or off. Confirming calls initPasscodeChange on the inherited listener,
 * then replaces the screen with FSms and hands it the passcode. View enter and exit are logged
 * under the passcode view name.
 */
package com.garvira.gazoo.ui.main.changepasscode

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.FPasscodeBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.PasscodeInputView

class FNewPasscode : BaseChangePasscodeFragment(), PasscodeInputView.OnPasscodeInputInteractionListener {

    private lateinit var binding: FPasscodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vTitlePasscode.apply {
            text = getStringCustom(R.string.forgot_passcode_pin_title)
            gravity = Gravity.CENTER
            TextViewCompat.setTextAppearance(this, R.style.Medium20Center0_SlateGrey)
        }
        // Passing this fragment as the listener is what routes the ready and not-ready callbacks
        // below back to this class.
        binding.vPasscodeInputView.start(this@FNewPasscode)
    }

    override fun onPasscodeReady(passcode: String) {
        binding.vConfirmPasscode.isEnabled = true
        // The click listener is set again on each ready call, so it captures the latest passcode.
        // Disabling the button first keeps a second tap from starting the change twice.
        binding.vConfirmPasscode.setOnClickListener {
            binding.vConfirmPasscode.isEnabled = false
            listener.initPasscodeChange()
            // The new passcode goes to FSms in its arguments, and FSms later sends it together
            // with the SMS code.
            showFragment(FSms.newInstance(passcode), R.id.frame, FSms.TAG, false)
        }
    }

    override fun onPasscodeNotReady() {
        // Any click listener set earlier stays attached but cannot fire while the button is
        // disabled.
        binding.vConfirmPasscode.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.PASSCODE, EventContext.CHANGE_PASSCODE)
    }

    override fun onPause() {
        // Exit is logged before super.onPause, the mirror of the enter log placed after
        // super.onResume.
        listener.logViewExit(ViewName.PASSCODE, EventContext.CHANGE_PASSCODE)
        super.onPause()
    }

    companion object {
        val TAG: String = javaClass.canonicalName

        fun newInstance() = FNewPasscode()
    }
}
