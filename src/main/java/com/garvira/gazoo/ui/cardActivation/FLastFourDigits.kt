/*
 * Step that asks for the card's last four digits. Text typed into one input field is mirrored into
 * the cells c1 to c4. When the fourth digit arrives, the continue button is enabled and sends the
 * digits through onLastDigitsReady. A last-four mismatch shows an inline error, and any other
 * error shows a toast. In the error state a tap on the field clears everything, and every onResume
 * resets the input.
 */
package com.garvira.gazoo.ui.cardActivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvira.core.afterTextChanged
import com.garvira.core.toggleSoftInput
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.databinding.FLastFourDigitsBinding
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.longToast

class FLastFourDigits : BaseCardActivationFragment() {

    companion object {
        val TAG: String = javaClass.canonicalName as String

        fun newInstance(): FLastFourDigits {
            return FLastFourDigits()
        }
    }

    internal lateinit var binding: FLastFourDigitsBinding

    /**
     * Set only on CARD_LAST4_MISMATCH and cleared by tapping the input field.
     */
    internal var errorState = false

    /**
     * Previous text seen by the watcher. Comparing its length with the new text tells typing from
     * deleting.
     */
    private var mLastFourDigits = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FLastFourDigitsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.configHeader(true, true)

        // Returning true consumes long clicks, so the field's default long-press handling never
        // runs.
        binding.vLastFourDigits.setOnLongClickListener { true }

        binding.vLastFourDigits.setOnClickListener {
            if (errorState) {
                binding.tvError.text = ""
                clearLastDigits()

                errorState = false
            }
        }

        binding.vLastFourDigits.afterTextChanged { lastFourDigits ->
            when {
                // The length picks the cell for the newest character. For example, typing "7"
                // after "12" gives length 3, so c3 shows "7". Lengths above 4 match no branch.
                lastFourDigits.length > mLastFourDigits.length -> {
                    mLastFourDigits = lastFourDigits

                    when (mLastFourDigits.length) {
                        1 -> {
                            binding.c1.text = lastFourDigits.takeLast(1)
                        }
                        2 -> {
                            binding.c2.text = lastFourDigits.takeLast(1)
                        }
                        3 -> {
                            binding.c3.text = lastFourDigits.takeLast(1)
                        }
                        4 -> {
                            binding.c4.text = lastFourDigits.takeLast(1)

                            binding.vContinueButton.isEnabled = true
                            context?.toggleSoftInput(binding.frame)

                            // The listener captures this four-digit string. The button stays
                            // disabled after a reported error until four digits are entered again.
                            binding.vContinueButton.setOnClickListener {
                                binding.vContinueButton.isEnabled = false

                                listener.onLastDigitsReady(lastFourDigits) {
                                    when (it) {
                                        ErrorCode.CARD_LAST4_MISMATCH -> {
                                            binding.tvError.text = getStringCustom(it.textForError)
                                            errorState = true
                                        }
                                        else -> requireContext().longToast(it.textForError)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // mLastFourDigits still holds the old text here, so its length names the cell
                    // to blank. Deleting from "123" blanks c3.
                    when (mLastFourDigits.length) {
                        1 -> {
                            binding.c1.text = ""
                        }
                        2 -> {
                            binding.c2.text = ""
                        }
                        3 -> {
                            binding.c3.text = ""
                        }
                        4 -> {
                            binding.c4.text = ""
                        }
                    }

                    mLastFourDigits = lastFourDigits
                    binding.vContinueButton.isEnabled = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        clearLastDigits()
    }

    private fun clearLastDigits() {
        mLastFourDigits = ""
        // setText fires the watcher with "". Since mLastFourDigits is already empty, the else
        // branch blanks no cell and only disables the button.
        binding.vLastFourDigits.setText(mLastFourDigits)
        binding.vInputLayout.childrenSequence().forEach {
            (it as TextView).text = ""
        }
    }

}
