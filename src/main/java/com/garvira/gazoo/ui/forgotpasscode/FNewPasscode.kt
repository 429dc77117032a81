/*
 * Second step of the forgotten-passcode flow. It takes the phone number passed in the arguments,
 * lets the user type a new passcode, and on confirm opens Fsms with both values. The passcode
 * input view reports readiness through the two listener callbacks, which turn the confirm button
 * on and off. Resume and pause log entering and leaving the view.
 */
package com.garvira.gazoo.ui.forgotpasscode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.core.showFragment
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FPasscodeBinding
import com.garvira.gazoo.utils.AnalyticsEvent.EventContext
import com.garvira.gazoo.utils.AnalyticsEvent.ViewName
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.PasscodeInputView

class FNewPasscode : BaseForgotPasscodeFragment(), PasscodeInputView.OnPasscodeInputInteractionListener {

    private lateinit var binding: FPasscodeBinding

    private lateinit var mPhoneNumber: PhoneNumber

    companion object {
        val TAG = this::class.java.canonicalName as String
        /**
         * The phone number travels in the arguments bundle under "phone_number" and is read back
         * in onViewCreated, so both sides must use the same key.
         */
        fun newInstance(phone : PhoneNumber) : FNewPasscode {
            val passcode = FNewPasscode()
            val bundle = Bundle()
            bundle.putSerializable("phone_number", phone)
            passcode.arguments = bundle
            return passcode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vTitlePasscode.text = getStringCustom(R.string.forgot_passcode_pin_title)

        // Without the argument, the method returns before the input view is started. That leaves
        // mPhoneNumber unset and the confirm button untouched.
        arguments?.getSerializable("phone_number")?.let {
            mPhoneNumber = it as PhoneNumber
        } ?: run {
            return
        }
        binding.vPasscodeInputView.start(this)
    }

    override fun onPasscodeReady(passcode: String) {
        binding.vConfirmPasscode.isEnabled = true
        // The click listener is replaced each time the passcode becomes ready, so a click always
        // sends the latest passcode. Disabling the button on click stops a second tap from opening
        // another Fsms until the input reports ready again.
        binding.vConfirmPasscode.setOnClickListener {
            binding.vConfirmPasscode.isEnabled = false
            showFragment(
                Fsms.newInstance(mPhoneNumber, passcode),
                R.id.frame,
                Fsms.TAG
            )
        }
    }

    override fun onPasscodeNotReady() {
        binding.vConfirmPasscode.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        listener.logViewEnter(ViewName.PASSCODE, EventContext.FORGOT_PASSCODE)
    }

    override fun onPause() {
        listener.logViewExit(ViewName.PASSCODE, EventContext.FORGOT_PASSCODE)
        super.onPause()
    }
}
