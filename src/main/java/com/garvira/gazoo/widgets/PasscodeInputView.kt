/*
 * Drives four-dot passcode entry: the edit field's text is tracked in mPasscode, and each added or
 * removed character turns the matching dot blue or grey. Reaching four characters calls
 * onPasscodeReady and can reveal the code. Dropping from four calls onPasscodeNotReady. start()
 * must come first because it stores the listener that clear() and the watcher call. error() paints
 * every dot red and sets errorState, so the next touch wipes the entry.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.ViewPasscodeInputBinding
import com.garvira.gazoo.utils.getStringCustom

class PasscodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewPasscodeInputBinding
    /**
     * Text from the last watcher call; comparing its length with the new text tells typing from
     * deleting.
     */
    private var mPasscode = ""
    /**
     * Set by error(); while it is true, the next touch on the field clears the entry.
     */
    private var errorState = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewPasscodeInputBinding.inflate(inflater, this, true)
    }


    interface OnPasscodeInputInteractionListener {
        fun onPasscodeReady(passcode: String)
        fun onPasscodeNotReady()
    }

    /**
     * Returns the text as last recorded, which may be shorter than four characters.
     */
    fun getPasscode() = mPasscode
    private lateinit var mListener: OnPasscodeInputInteractionListener

    /**
     * reveal only decides whether the reveal line is shown at four characters; its text is set
     * either way.
     */
    fun start(listener: OnPasscodeInputInteractionListener, reveal: Boolean = true) {
        mListener = listener
        binding.vPasscodeError.setVisibleOrGone(false)
        binding.vPasscodeEditText.setOnLongClickListener {
            true
        }
        // Fills or empties the dot matching the entered length
        binding.vPasscodeEditText.afterTextChanged {
            if (it.length > mPasscode.length) {
                // A first character resets every dot and hides the reveal and error lines, so red
                // error dots turn grey once typing restarts.
                if (it.length == 1) clearViews()
                mPasscode = it

                when (mPasscode.length) {
                    1 -> {
                        binding.p1.setImageResource(R.drawable.ic_circle_blue)
                    }
                    2 -> {
                        binding.p2.setImageResource(R.drawable.ic_circle_blue)
                    }
                    3 -> {
                        binding.p3.setImageResource(R.drawable.ic_circle_blue)
                    }
                    4 -> {
                        binding.p4.setImageResource(R.drawable.ic_circle_blue)
                        if (reveal) binding.vPasscodeReveal.setVisibleOrGone(true)
                        binding.vPasscodeReveal.text = "${getStringCustom(context, R.string.passcode_pin_disclaimer)} $mPasscode"
                        mListener.onPasscodeReady(mPasscode)
                    }
                }

            } else {

                // The old length picks the dot to grey, e.g. going from four characters to three
                // greys p4, hides the reveal line and tells the listener the code is not ready.
                when (mPasscode.length) {
                    1 -> {
                        binding.p1.setImageResource(R.drawable.ic_circle_grey)
                    }
                    2 -> {
                        binding.p2.setImageResource(R.drawable.ic_circle_grey)
                    }
                    3 -> {
                        binding.p3.setImageResource(R.drawable.ic_circle_grey)
                    }
                    4 -> {
                        binding.p4.setImageResource(R.drawable.ic_circle_grey)
                        binding.vPasscodeReveal.setVisibleOrGone(false)
                        mListener.onPasscodeNotReady()
                    }
                }
                mPasscode = it

            }
        }

        binding.vPasscodeEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (errorState) {
                    this.clear()
                    errorState = false
                }
            }

            // Returning false leaves the touch unconsumed, so the field still handles it as usual.
            false
        }
    }

    /**
     * Empties mPasscode before setText, so the watcher call that follows sees equal lengths at 0
     * and matches no branch. It then resets the dots and notifies the listener, which start() must
     * already have set.
     */
    fun clear() {
        mPasscode = ""
        binding.vPasscodeEditText.setText(mPasscode)
        clearViews()
        mListener.onPasscodeNotReady()
    }

    private fun clearViews() {
        binding.p1.setImageResource(R.drawable.ic_circle_grey)
        binding.p2.setImageResource(R.drawable.ic_circle_grey)
        binding.p3.setImageResource(R.drawable.ic_circle_grey)
        binding.p4.setImageResource(R.drawable.ic_circle_grey)
        binding.vPasscodeReveal.setVisibleOrGone(false)
        binding.vPasscodeError.setVisibleOrGone(false)
    }

    fun error(errorText: String = getStringCustom(context, R.string.card_activation_enter_pin_error_label)) {
        // clear() hides the error line through clearViews, so errorState, the red dots and the
        // error text are applied after it.
        clear()
        errorState = true
        binding.p1.setImageResource(R.drawable.ic_circle_error)
        binding.p2.setImageResource(R.drawable.ic_circle_error)
        binding.p3.setImageResource(R.drawable.ic_circle_error)
        binding.p4.setImageResource(R.drawable.ic_circle_error)
        binding.vPasscodeError.text = errorText
        binding.vPasscodeError.setVisibleOrGone(true)
    }

    fun focus(){
        binding.vPasscodeEditText.requestFocus()
    }

}
