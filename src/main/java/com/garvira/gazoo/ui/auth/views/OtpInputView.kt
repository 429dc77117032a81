/*
 * Collects a six-character one-time code typed into an edit text and mirrors each character into
 * one of six boxes, c1 to c6. start() must run first: it sets the listener, installs the text
 * watcher and starts a 60-second countdown. When the countdown ends, the counter becomes a resend
 * link. The sixth character triggers onOtpReady. showError and finish both clear the boxes and
 * text through cleanCode.
 */
package com.garvira.gazoo.ui.auth.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.ViewAuthOtpInputBinding
import com.garvira.gazoo.utils.getStringCustom

class OtpInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnOtpInputInteractionListener {
        fun onOtpReady(otpCode: String)
        fun onResendCode()
    }

    private lateinit var mListener: OnOtpInputInteractionListener
    /**
     * Holds the previous text so the watcher can tell an added character from a deletion by
     * comparing lengths.
     */
    private var mOtpCode = ""

    private lateinit var binding: ViewAuthOtpInputBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_auth_otp_input, this, true)
    }


    fun start(phoneNumber: PhoneNumber, listener: OnOtpInputInteractionListener) {
        binding.subtitle.text = getStringCustom(
            context,
            R.string.sms_subtitle1,
            "${phoneNumber.callingCode} ${phoneNumber.phoneNumber}"
        )
        mListener = listener
        // Returning true consumes long presses, so the edit text's default long-press handling
        // never runs.
        binding.otpCodeEdittext.setOnLongClickListener { true }
        binding.otpCodeEdittext.afterTextChanged { otp_code ->
            // Check if new activated char is added
            if (otp_code.length > mOtpCode.length) {
                // The error text is replaced only when a new code starts, so it stays visible
                // until the first character is typed.
                if (otp_code.length == 1) {
                    hideError()
                }
                mOtpCode = otp_code
                // Only the box matching the new length is filled; for example, text "123" puts "3"
                // into c3.
                when (mOtpCode.length) {
                    1 -> binding.c1.text = otp_code.takeLast(1)
                    2 -> binding.c2.text = otp_code.takeLast(1)
                    3 -> binding.c3.text = otp_code.takeLast(1)
                    4 -> binding.c4.text = otp_code.takeLast(1)
                    5 -> binding.c5.text = otp_code.takeLast(1)
                    6 -> {
                        binding.c6.text = otp_code.takeLast(1)
                        // Code is ready to be verified
                        mListener.onOtpReady(otp_code)
                    }
                }
            } else {
                // A deletion clears the box at the old length; going from "1234" to "123" empties
                // c4, and lengths above six match no branch.
                when (mOtpCode.length) {
                    1 -> binding.c1.text = ""
                    2 -> binding.c2.text = ""
                    3 -> binding.c3.text = ""
                    4 -> binding.c4.text = ""
                    5 -> binding.c5.text = ""
                    6 -> binding.c6.text = ""
                }
                mOtpCode = otp_code
            }
        }

        // Each call to start() restarts the countdown from 60 seconds.
        mTimer.start()
    }

    /**
     * Counts down 60 seconds in 1-second ticks; binding is already inflated by the init block when
     * this object is built.
     */
    private val mTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            TextViewCompat.setTextAppearance(
                binding.counter,
                R.style.Book14Center6_BlueyGrey
            )
            // Integer division turns 42,000 ms left into "0:42".
            binding.counter.text = "${
                getStringCustom(
                    context,
                    R.string.sms_timer_text
                )
            } 0:${millisUntilFinished / 1000}"
            // The counter stays unclickable while counting, so resend is only possible after
            // onFinish.
            binding.counter.isClickable = false
        }

        override fun onFinish() {

            TextViewCompat.setTextAppearance(binding.counter, R.style.Link)
            binding.counter.text =
                getStringCustom(context, R.string.sms_resend_code)
            binding.counter.isClickable = true

            with(binding.counter) {
                // The click restarts this same timer, and its first tick makes the counter
                // unclickable again.
                setOnClickListener {
                    mListener.onResendCode()
                    this@OtpInputView.mTimer.start()
                }
            }
        }
    }

    fun finish() {
        mTimer.cancel()
        cleanCode()
    }

    /**
     * The error text remains until hideError runs on the next first character.
     */
    fun showError(error: String = getStringCustom(context, R.string.incorrectVerificationCode)) {
        TextViewCompat.setTextAppearance(binding.info, R.style.Book12Left0_DarkCoral)
        binding.info.text = error
        cleanCode()

    }

    private fun hideError() {
        TextViewCompat.setTextAppearance(binding.info, R.style.Book14Center6_BlueyGrey)
        binding.info.text = getStringCustom(context, R.string.sms_subtitle2)
    }

    /**
     * mOtpCode is reset before setText, so if the watcher fires for the empty text, its deletion
     * branch sees length 0 and clears nothing.
     */
    fun cleanCode() {
        binding.c1.text = ""
        binding.c2.text = ""
        binding.c3.text = ""
        binding.c4.text = ""
        binding.c5.text = ""
        binding.c6.text = ""
        mOtpCode = ""
        binding.otpCodeEdittext.setText("")
    }

    fun focus() {
        binding.otpCodeEdittext.requestFocus()
    }
}
