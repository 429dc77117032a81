/*
 * Collects a one-time SMS code for a phone number and hands it to the host activity for
 * confirmation. The phone number arrives through the arguments and is kept in a companion-level
 * property that every instance shares. OtpInputView is started with that number and this fragment,
 * and it calls back when a code is complete or a resend is requested. onOtpReady waits one second,
 * clears the input, reformats the code and passes it to the listener with an action that shows an
 * error.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.FOtpBinding
import com.garvira.gazoo.widgets.OtpInputView
import java.io.Serializable

class FSmsEdit : BaseEditUserInfoFragment(), OtpInputView.OnOtpInputInteractionListener {

    companion object {
        val TAG: String = FSmsEdit::class.java.canonicalName

        private const val ARG_PHONE_NUMBER = "phone_number"

        private lateinit var phoneNumber: PhoneNumber

        fun newInstance(vPhoneNumber: PhoneNumber): FSmsEdit {
            val fragment = FSmsEdit()
            val args = Bundle()
            args.putSerializable(ARG_PHONE_NUMBER, vPhoneNumber as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listener: OnEditFieldInteractionListener
    lateinit var binding: FOtpBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pName = arguments?.getSerializable(ARG_PHONE_NUMBER)
        if (pName != null) {
            phoneNumber = pName as PhoneNumber
        }
        binding.vOtpInputView.start(phoneNumber,this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnEditFieldInteractionListener) {
            listener = context
        } else {
            throw NotImplementedError("$context must implement OnEditFieldInteractionListener")
        }
    }

    override fun onOtpReady(otpCode: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.vOtpInputView.cleanCode()
            // Ranges are inclusive, so "123456" becomes "123-456". Characters beyond the sixth are
            // dropped, and a code shorter than six characters throws.
            val codeToCheck = "${otpCode.substring(0..2)}-${otpCode.substring(3..5)}"
            listener.onSmsConfirmed(phoneNumber, codeToCheck) {
                binding.vOtpInputView.showError()
            }
        },1000L)
    }

    override fun onResendCode() {
        // Asks the host to send the code to the same number again and ignores the result.
        listener.onPhoneConfirmed(phoneNumber) {

        }
    }



}
