/*
 * Screen for choosing a new card PIN in two steps: first entry, then the same PIN again to
 * confirm. The host checks the first entry through onFirstPinCodeReady. If the host accepts it, it
 * is stored in mNewPinFirst and the input is cleared for the repeat. A matching repeat goes to
 * onPinCodeReady. mNewPinFirst alone decides which step the confirm button acts on, and onStepBack
 * and onResume clear it to restart at step one. The passcode input callbacks enable and disable
 * the confirm button.
 */
package com.garvira.gazoo.ui.cardResetPin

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

@Suppress("PrivatePropertyName", "SpellCheckingInspection")
class FNewPinCode : BaseCardRestPinFragment(),
    PasscodeInputView.OnPasscodeInputInteractionListener,
    StepBar.OnStepBarInteractionListener {
    companion object {
        val TAG: String = javaClass.canonicalName!!

        fun newInstance(): FNewPinCode = FNewPinCode()
    }

    private lateinit var binding: FPasscodeBinding
    /**
     * An empty value means the first step. Otherwise it holds the first PIN the host accepted,
     * which the second entry is compared against.
     */
    var mNewPinFirst: String = ""

    // Lifecycle Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FPasscodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            vTitlePasscode.text = getStringCustom(R.string.card_actions_pin_reset_title)
            vSubTitlePasscode.setVisibleOrGone(true)
            vSubTitlePasscode.text = getStringCustom(R.string.card_reset_pin_second_title)
            vPasscodeInputView.start(this@FNewPinCode, false)
            vPasscodeInputView.focus()
            vPasscodeInputView.setOnClickListener { vPasscodeInputView.focus() }
            // The back arrow is hidden in the first step and shown in the second (see the
            // onSuccess block), so onStepBack is reached from the second step.
            listener.configHeader(false, true, this@FNewPinCode)
            vConfirmPasscode.setOnClickListener {
                val pinCode = vPasscodeInputView.getPasscode()
                // isBlank, not isEmpty, chooses the step. mNewPinFirst is set only inside
                // onSuccess, so a rejected first PIN keeps the user on step one.
                if (mNewPinFirst.isBlank()) {
                    listener.onFirstPinCodeReady(pinCode,
                        onSuccess = {
                            mNewPinFirst = pinCode
                            vTitlePasscode.text = getStringCustom(R.string.card_actions_pin_reset_title_2)
                            listener.configHeader(true, true, this@FNewPinCode)
                            vPasscodeInputView.clear()
                            Handler(Looper.getMainLooper()).postDelayed({
                                requireContext().showSoftInput(binding.root)
                            }, 200)
                        },
                        onError = { error ->
                            when (error) {
                                // Digit rule errors appear inline under the input. Any other error
                                // becomes a long toast.
                                ErrorCode.CARD_PIN_SAME_DIGITS,
                                ErrorCode.CARD_PIN_SEQUENCE -> {
                                    vPasscodeInputView.error(getStringCustom(error.textForError))
                                }
                                else -> {
                                    requireContext().longToast(error.textForError)
                                }
                            }
                        })

                } else if (mNewPinFirst == pinCode) {
                    // The keyboard is hidden right after the request is made, without waiting for
                    // the host's result. Errors from the host only show a toast.
                    listener.onPinCodeReady(pinCode,
                        onError = { error ->
                            longToast(error.textForError)
                        }
                    )
                    requireContext().hideSoftInput(binding.root)
                } else {
                    // On a mismatch the input shows an error with no message. mNewPinFirst is
                    // kept, so the user stays on the confirmation step.
                    vPasscodeInputView.error()
                }
            }
        }
    }

    /**
     * In the second step, back returns to the first step in place. In the first step, it pops this
     * fragment.
     */
    override fun onStepBack() {
        binding.apply {
            if (mNewPinFirst.isNotEmpty()) {
                mNewPinFirst = ""
                vPasscodeInputView.clear()
                vTitlePasscode.text = getStringCustom(R.string.card_actions_pin_reset_title)
                listener.configHeader(false, true, this@FNewPinCode)
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCancelProgress() {
        requireActivity().finish()
    }

    // Implementation Methods

    override fun onPasscodeReady(passcode: String) {
        binding.vConfirmPasscode.isEnabled = true
    }

    override fun onPasscodeNotReady() {
        binding.vConfirmPasscode.isEnabled = false
    }

    /**
     * Each resume resets the flow to the first step, dropping any first PIN already entered. For
     * example, leaving the screen mid-confirmation and coming back restarts the entry.
     */
    override fun onResume() {
        super.onResume()
        mNewPinFirst = ""
        binding.vPasscodeInputView.clear()
        binding.vPasscodeInputView.focus()
        listener.configHeader(false, true, this)
        binding.vTitlePasscode.text = getStringCustom(R.string.card_actions_pin_reset_title)
    }
}
