/*
 * Drives six-cell code entry: text typed into one edit field is mirrored character by character
 * into cells c1 to c6, and six characters hand the whole code to the listener. start() must run
 * first, because it stores the listener, attaches the watcher and starts a 60-second countdown.
 * When the countdown ends, the counter becomes a resend link that notifies the listener and
 * restarts the countdown. mOtpCode keeps the last seen text so the watcher can tell typing from
 * deleting.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.garvira.core.afterTextChanged
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.PhoneNumber
import com.garvira.gazoo.databinding.ViewOtpInputBinding
import com.garvira.gazoo.utils.getStringCustom

class OtpInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewOtpInputBinding

    /**
     * Set only by start(); the watcher and the resend click both read it.
     */
    private lateinit var mListener: OnOtpInputInteractionListener
    /**
     * 60,000 ms in total, with a tick every 1,000 ms; started only by start() and by the resend
     * click.
     */
    private val mTimer: CountDownTimer
    private var mOtpCode: String = ""

    interface OnOtpInputInteractionListener {
        fun onResendCode()
        fun onOtpReady(otpCode: String)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewOtpInputBinding.inflate(inflater, this, true)

        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                TextViewCompat.setTextAppearance(binding.vCounter, R.style.Book14Center6_BlueyGrey)
                // Shows whole seconds left, e.g. 45,000 ms remaining gives text ending in "0:45";
                // the counter can't be clicked while counting.
                binding.vCounter.text = "${getStringCustom(context, R.string.sms_timer_text)} 0:${millisUntilFinished / 1000}"
                binding.vCounter.isClickable = false
            }

            override fun onFinish() {
                TextViewCompat.setTextAppearance(binding.vCounter, R.style.Link)
                binding.vCounter.text = getStringCustom(context, R.string.sms_resend_code)
                binding.vCounter.isClickable = true
                // The no-argument start() here is the timer's own, so each resend restarts the
                // 60-second countdown rather than calling the view's start().
                binding.vCounter.setOnClickListener {
                    mListener.onResendCode()
                    start()
                }
            }
        }
    }

    fun start(phoneNumber: PhoneNumber, listener: OnOtpInputInteractionListener) {
        binding.vSubtitle.text = getStringCustom(context, R.string.sms_subtitle1, "${phoneNumber.callingCode} ${phoneNumber.phoneNumber}")
        mListener = listener
        // Returning true consumes long presses, so the field's default long-press handling does
        // not run.
        binding.vSMSCodeEditText.setOnLongClickListener {
            true
        }
        // Mirrors each typed or deleted digit into the matching cell
        binding.vSMSCodeEditText.afterTextChanged { otp_code ->
            if (otp_code.length > mOtpCode.length) {
                // The first character of a new attempt restores the neutral info text, replacing
                // any message set by showError.
                if (otp_code.length == 1) hideError()
                mOtpCode = otp_code

                // The new length picks the cell to fill with the last character, e.g. "12"
                // becoming "123" writes "3" into c3.
                when (mOtpCode.length) {
                    1 -> {
                        binding.c1.text = otp_code.takeLast(1)
                    }
                    2 -> {
                        binding.c2.text = otp_code.takeLast(1)
                    }
                    3 -> {
                        binding.c3.text = otp_code.takeLast(1)
                    }
                    4 -> {
                        binding.c4.text = otp_code.takeLast(1)
                    }
                    5 -> {
                        binding.c5.text = otp_code.takeLast(1)
                    }
                    6 -> {
                        binding.c6.text = otp_code.takeLast(1)
                        mListener.onOtpReady(otp_code)
                    }

                }

            } else {
                // The old length picks the cell to blank, e.g. "123" shrinking to "12" empties c3;
                // an old length of 0 matches no branch.
                when (mOtpCode.length) {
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
                    5 -> {
                        binding.c5.text = ""
                    }
                    6 -> {
                        binding.c6.text = ""
                    }
                }
                // Stored only after the when, because the branch above needs the previous length.
                mOtpCode = otp_code

            }


        }
        mTimer.start()
    }

    fun finish() {
        mTimer.cancel()
        cleanCode()
    }

    /**
     * Shows the error in the info line and clears the entry; the next first character calls
     * hideError.
     */
    fun showError(error: String = getStringCustom(context, R.string.incorrectVerificationCode)) {
        TextViewCompat.setTextAppearance(binding.vInfo, R.style.Book12Left0_DarkCoral)
        binding.vInfo.text = error
        cleanCode()
    }

    private fun hideError() {
        TextViewCompat.setTextAppearance(binding.vInfo, R.style.Book14Center6_BlueyGrey)
        binding.vInfo.text = getStringCustom(context, R.string.sms_subtitle2)
    }

    /**
     * mOtpCode is emptied before setText, so once start() has attached the watcher, the call that
     * setText triggers sees equal lengths at 0 and touches no cell.
     */
    fun cleanCode() {
        binding.c1.text = ""
        binding.c2.text = ""
        binding.c3.text = ""
        binding.c4.text = ""
        binding.c5.text = ""
        binding.c6.text = ""
        mOtpCode = ""
        binding.vSMSCodeEditText.setText("")
    }

    fun focus() {
        binding.vSMSCodeEditText.requestFocus()
    }

}
