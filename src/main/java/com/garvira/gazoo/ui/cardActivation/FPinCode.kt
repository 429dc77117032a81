/*
 * Collects a card PIN in two passes and hands it to the host listener. The first entry goes to the
 * listener for validation, for example rejecting same-digit or sequential PINs. Only after the
 * listener accepts it is it kept in mFirstPin, and the user is asked to type it again. Confirming
 * a second entry that matches submits it through onPinCodeReady, and a mismatch marks the input as
 * an error. The confirm button is enabled only while the widget reports a complete passcode.
 * Resuming the fragment or stepping back from the second pass resets the flow to the first entry.
 */
package com.garvira.gazoo.ui.cardActivation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvira.core.hideSoftInput
import com.garvira.core.showSoftInput
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FPasscodeBinding
import com.garvira.gazoo.utils.getStringCustom
import com.garvira.gazoo.widgets.PasscodeInputView
import com.garvira.gazoo.widgets.StepBar

import org.jetbrains.anko.longToast

class FPinCode : BaseCardActivationFragment(), PasscodeInputView.OnPasscodeInputInteractionListener, StepBar.OnStepBarInteractionListener {

    /**
     * An empty value means the first entry is still being asked for. It is set only from the
     * listener's success callback.
     */
    private var mFirstPin = ""

    private lateinit var binding: FPasscodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.configHeader(true, true, this)

        // The view starts with the first-entry subtitle, and onResume sets the title when the
        // fragment resumes.
        binding.vPasscodeInputView.start(this, false)
        binding.vSubTitlePasscode.setVisibleOrGone(true)
        binding.vSubTitlePasscode.text = getStringCustom(R.string.card_activation_enter_pin_second_title)
        binding.vPasscodeInputView.focus()

        binding.vConfirmPasscode.setOnClickListener {
            val passcode = binding.vPasscodeInputView.getPasscode()

            // Blank here covers both "not yet entered" and the reset values written by onResume
            // and onStepBack.
            if (mFirstPin.isBlank()) {
                /** Validate card's first passcode in case of :
                 * PIN ALL SAME DIGITS AND PIN CANT BE SEQUENCE*/
                listener.onFirstPinCodeReady(passcode, {
                    // The first PIN is stored only in this success callback, so a rejected first
                    // PIN leaves the flow in the first pass.
                    mFirstPin = passcode
                    binding.vTitlePasscode.text = getStringCustom(R.string.card_activation_enter_pin_again_title)
                    binding.vPasscodeInputView.clear()

                    // The soft keyboard is reopened 200 ms after the input is cleared, ready for
                    // the repeat entry.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSoftInput(requireContext(), binding.root)
                    }, 200)

                }, { errorCode ->
                    when (errorCode) {
                        // These two validation errors are shown on the input itself, and any other
                        // error becomes a toast.
                        ErrorCode.CARD_PIN_SAME_DIGITS, ErrorCode.CARD_PIN_SEQUENCE -> {
                            binding.vPasscodeInputView.error(getStringCustom(errorCode.textForError))
                        }
                        else -> {
                            requireContext().longToast(errorCode.textForError)
                        }
                    }
                })

            } else if (mFirstPin == passcode) {
                // The keyboard is hidden right away, without waiting for the listener's result. A
                // failure is reported only as a toast, and mFirstPin is kept.
                listener.onPinCodeReady(passcode) { errorCode ->
                    longToast(errorCode.textForError)
                }
                hideSoftInput(requireContext(), binding.root)
            } else {
                // A repeat that differs keeps mFirstPin, so the user can try the second entry
                // again.
                binding.vPasscodeInputView.error()
            }
        }
    }

    override fun onPasscodeReady(passcode: String) {
        // This fires when the widget holds a complete passcode, which is the only time confirming
        // is allowed.
        binding.vConfirmPasscode.isEnabled = true
    }

    override fun onPasscodeNotReady() {
        binding.vConfirmPasscode.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The reset runs on every resume, including a return from the background, so a
        // half-finished two-pass entry is discarded.
        mFirstPin = ""
        binding.vPasscodeInputView.clear()
        binding.vTitlePasscode.text = getStringCustom(R.string.card_activation_enter_pin_title)
    }

    override fun onStepBack() {
        // From the second pass, back returns to the first pass. From the first pass, it pops this
        // fragment off the back stack.
        if (mFirstPin.isNotEmpty()) {
            mFirstPin = ""
            binding.vPasscodeInputView.clear()
            binding.vTitlePasscode.text = getStringCustom(R.string.card_activation_enter_pin_title)
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCancelProgress() {
        // Cancelling ends the whole activity, not just this step.
        requireActivity().finish()
    }

    companion object {
        val TAG = javaClass.canonicalName as String
        fun newInstance() = FPinCode()
    }

}
