/*
 * Collects a passcode in one text field and shows each typed character as a filled dot in p1 to
 * p4; when confirmation is needed, a second field shows its dots in r1 to p4's counterparts r1 to
 * r4 and is checked against the first. configView must run before start, because start reads
 * needsConfirmation to decide whether to wire the repeat field. start must also precede clear,
 * error and clearRepeat, since they call the lateinit listener. The listener hears onPasscodeReady
 * once a usable passcode exists and onPasscodeNotReady when it is lost. error sets errorState, and
 * the next touch on either field then wipes the whole entry.
 */
package com.garvira.gazoo.ui.auth.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.ViewAuthPasscodeInputBinding
import com.garvira.gazoo.ui.auth.AAuth.AuthFlow
import com.garvira.gazoo.utils.getStringCustom

class PasscodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by error() and cleared on the next ACTION_DOWN in either field, which also calls
     * clear().
     */
    private var errorState = false
    /**
     * The last text seen in the passcode field; comparing the new text's length with it tells
     * whether a character was added or removed.
     */
    private var mPasscode = ""
    private var mRepeatPasscode = ""
    private lateinit var binding: ViewAuthPasscodeInputBinding
    /**
     * Only configView sets this; it defaults to false, which gives the single-entry path.
     */
    private var needsConfirmation = false
    /**
     * Any listener call made before start() throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnPasscodeInputInteractionListener

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_auth_passcode_input, this, true)
    }

    /**
     * CHANGE_PASSCODE asks for a repeated entry and CHANGE_PHONE_NUMBER does not. LOGIN,
     * WITHDRAWAL and DELETE_DEVICE throw NotImplementedError. Any other flow leaves
     * needsConfirmation unchanged.
     */
    fun configView(flow: AuthFlow) {
        when (flow) {
            AuthFlow.CHANGE_PASSCODE -> needsConfirmation = true
            AuthFlow.CHANGE_PHONE_NUMBER -> needsConfirmation = false
            AuthFlow.LOGIN -> throw NotImplementedError()
            AuthFlow.WITHDRAWAL -> throw NotImplementedError()
            AuthFlow.DELETE_DEVICE -> throw NotImplementedError()
            else -> {}
        }
    }

    fun start(listener: OnPasscodeInputInteractionListener) {
        mListener = listener
        setupPasscodeListener()
        // The repeat field gets listeners only in confirmation mode.
        if (needsConfirmation) setupRepeatPasscodeListener()
    }

    private fun setupPasscodeListener() {
        binding.passcodeError.setVisibleOrInvisible(false)
        // Long presses are consumed so no text selection menu appears
        binding.passcodeEdittext.setOnLongClickListener { return@setOnLongClickListener true }

        // Fills or empties one indicator dot per typed or deleted digit
        binding.passcodeEdittext.afterTextChanged {
            // When text grows, the dot is chosen by the new length. When it shrinks, the dot is
            // chosen by the old length before mPasscode is updated: going from "123" to "12"
            // empties p3. A length outside 1 to 4 changes no dot.
            if (it.length > mPasscode.length) {
                // The first character resets all four dots and hides passcodeError, which removes
                // the red state left by error().
                if (it.length == 1) clearViews(false)
                mPasscode = it

                when (mPasscode.length) {
                    1 -> setImageResource(binding.p1, R.drawable.ic_circle_gray)
                    2 -> setImageResource(binding.p2, R.drawable.ic_circle_gray)
                    3 -> setImageResource(binding.p3, R.drawable.ic_circle_gray)
                    4 -> {
                        setImageResource(binding.p4, R.drawable.ic_circle_gray)

                        // In confirmation mode, the fourth character reveals the repeat entry and
                        // moves focus to it instead of reporting readiness.
                        if (needsConfirmation) {
                            binding.passcodeConfirmationLayout.setVisibleOrInvisible(true)
                            binding.repeatPasscodeEdittext.requestFocus()
                        } else mListener.onPasscodeReady(mPasscode)
                    }
                }
            } else {
                when (mPasscode.length) {
                    1 -> setImageResource(binding.p1, R.drawable.ic_circle_gray_empty)
                    2 -> setImageResource(binding.p2, R.drawable.ic_circle_gray_empty)
                    3 -> setImageResource(binding.p3, R.drawable.ic_circle_gray_empty)
                    4 -> {
                        setImageResource(binding.p4, R.drawable.ic_circle_gray_empty)
                        // Dropping from four characters to three withdraws readiness in both
                        // modes.
                        mListener.onPasscodeNotReady()
                    }
                }
                mPasscode = it
            }
        }

        // Returning false lets the EditText still handle the touch itself.
        binding.passcodeEdittext.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (errorState) {
                    clear()
                    errorState = false
                }
            }
            false
        }
    }

    private fun setupRepeatPasscodeListener() {
        binding.repeatPasscodeInfo.setVisibleOrInvisible(false)
        binding.repeatPasscodeEdittext.setOnLongClickListener { return@setOnLongClickListener true }

        binding.repeatPasscodeEdittext.afterTextChanged {
            if (it.length > mRepeatPasscode.length) {
                // The first repeat character resets r1 to r4 and hides repeatPasscodeInfo,
                // clearing the red dots and message from an earlier mismatch.
                if (it.length == 1) initRepeatViews()
                mRepeatPasscode = it

                when (mRepeatPasscode.length) {
                    1 -> setImageResource(binding.r1, R.drawable.ic_circle_gray)
                    2 -> setImageResource(binding.r2, R.drawable.ic_circle_gray)
                    3 -> setImageResource(binding.r3, R.drawable.ic_circle_gray)
                    4 -> {
                        setImageResource(binding.r4, R.drawable.ic_circle_gray)
                        onRepeatPasscodeCompleted()
                    }
                }
            } else {
                when (mRepeatPasscode.length) {
                    // Deleting the last repeat character hides the confirmation layout and sends
                    // focus back to the first field.
                    1 -> {
                        setImageResource(binding.r1, R.drawable.ic_circle_gray_empty)
                        binding.passcodeConfirmationLayout.setVisibleOrInvisible(false)
                        binding.passcodeEdittext.requestFocus()
                    }
                    2 -> setImageResource(binding.r2, R.drawable.ic_circle_gray_empty)
                    3 -> setImageResource(binding.r3, R.drawable.ic_circle_gray_empty)
                    4 -> {
                        setImageResource(binding.r4, R.drawable.ic_circle_gray_empty)
                        // Leaving a full repeat entry hides the result message and withdraws
                        // readiness.
                        binding.repeatPasscodeInfo.setVisibleOrInvisible(false)
                        mListener.onPasscodeNotReady()
                    }
                }
                mRepeatPasscode = it
            }
        }

        binding.repeatPasscodeEdittext.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (errorState) {
                    clear()
                    errorState = false
                }
            }
            false
        }
    }

    /**
     * The strings are emptied before setText, so each watcher sees "" against a length of 0. That
     * takes the shrink branch, where no case matches, so clearViews alone resets the dots.
     * mPasscode is already "" on the following line.
     */
    fun clear() {
        mPasscode = ""
        mRepeatPasscode = ""
        binding.passcodeEdittext.setText(mPasscode)
        binding.repeatPasscodeEdittext.setText(mPasscode)
        clearViews(true)
        clearViews(false)
        // This fires even if nothing was ready before.
        mListener.onPasscodeNotReady()
    }

    private fun clearViews(repeatViews: Boolean) {
        if (repeatViews) {
            setImageResource(
                arrayOf(binding.r1, binding.r2, binding.r3, binding.r4), R.drawable.ic_circle_gray_empty
            )
            binding.repeatPasscodeInfo.setVisibleOrInvisible(false)
        } else {
            setImageResource(
                arrayOf(binding.p1, binding.p2, binding.p3, binding.p4), R.drawable.ic_circle_gray_empty
            )
            binding.passcodeError.setVisibleOrInvisible(false)
        }
    }

    /**
     * clear() must run first, because it turns the dots gray. The red dots set afterwards then
     * persist until the next touch or the next first character.
     */
    fun error(errorText: String = context.getStringCustom(R.string.card_activation_enter_pin_error_label)) {
        clear()
        errorState = true
        setImageResource(arrayOf(binding.p1, binding.p2, binding.p3, binding.p4), R.drawable.ic_circle_red_empty)
        binding.passcodeError.text = errorText
        binding.passcodeError.setVisibleOrInvisible(true)
    }

    private fun initRepeatViews() {
        setImageResource(arrayOf(binding.r1, binding.r2, binding.r3, binding.r4), R.drawable.ic_circle_gray_empty)
        binding.repeatPasscodeInfo.setVisibleOrInvisible(false)
    }

    /**
     * Clears only the repeat entry. Its watcher sees "" with mRepeatPasscode already "", so no dot
     * changes, which keeps the mismatch's red dots visible.
     */
    fun clearRepeat() {
        mRepeatPasscode = ""
        binding.repeatPasscodeEdittext.setText(mRepeatPasscode)
        mListener.onPasscodeNotReady()
    }

    /**
     * A match turns r1 to r4 green, shows the success text and reports the passcode. A mismatch
     * turns them red, shows the error text and empties the repeat field, leaving the confirmation
     * layout visible.
     */
    private fun onRepeatPasscodeCompleted() {
        if (mPasscode == mRepeatPasscode) {
            setImageResource(arrayOf(binding.r1, binding.r2, binding.r3, binding.r4), R.drawable.ic_circle_green)
            binding.repeatPasscodeInfo.apply {
                text = this@PasscodeInputView.context.getStringCustom(R.string.hp_login_2b_success_message)
                setTextColor(ContextCompat.getColor(this@PasscodeInputView.context, R.color.colorIbanGreen))
                setVisibleOrInvisible(true)
            }
            mListener.onPasscodeReady(mPasscode)
        } else {
            setImageResource(arrayOf(binding.r1, binding.r2, binding.r3, binding.r4), R.drawable.ic_circle_red_empty)
            binding.repeatPasscodeInfo.apply {
                text = this@PasscodeInputView.context.getStringCustom(R.string.pe_login_4c_error_message)
                setTextColor(ContextCompat.getColor(this@PasscodeInputView.context, R.color.colorIbanRed))
                setVisibleOrInvisible(true)
            }
            clearRepeat()
        }
    }

    private fun setImageResource(view: ImageView, image: Int) = view.setImageResource(image)

    /**
     * Sets the same drawable on every view in the array.
     */
    private fun setImageResource(views: Array<ImageView>, image: Int) = views.forEach { it.setImageResource(image) }

    /**
     * onPasscodeReady and onPasscodeNotReady can each fire more than once in a row, for example
     * via clear() after clearRepeat().
     */
    interface OnPasscodeInputInteractionListener {
        fun onPasscodeReady(passcode: String)
        fun onPasscodeNotReady()
    }
}
