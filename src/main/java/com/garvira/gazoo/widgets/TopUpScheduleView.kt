/*
 * A card that shows a scheduled top-up deposit: it binds a Deposit to the layout, fills a date
 * line and a frequency line from the deposit's schedule, and forwards taps to a listener.
 * setDeposit drives setDate and setFrequency, which also cache what they showed in private fields
 * that the getters return. The click handlers read the listener field only when a tap happens, so
 * setListener must run before taps matter.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garvira.core.epochToDateFormatted
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Deposit
import com.garvira.gazoo.databinding.ViewTopUpScheduleBinding
import com.garvira.gazoo.utils.getStringCustom
import java.util.Locale

class TopUpScheduleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTopUpScheduleBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.view_top_up_schedule, this, true
    )

    fun setListener(listener: OnTopUpScheduleInteractionListener?) {
        this.listener = listener
        // The schedule and edit buttons both trigger onCreateSchedule.
        binding.vScheduleDeposit.setOnClickListener { this.listener?.onCreateSchedule() }
        binding.vEditButton.setOnClickListener { this.listener?.onCreateSchedule() }
        binding.vDeleteButton.setOnClickListener { this.listener?.onDeleteSchedule() }
    }

    fun setDeposit(deposit: Deposit?) {
        binding.deposit = deposit
        // Swaps the left icon to a warning calendar when the deposit's promo code passes
        // isNotBlankOrNull.
        binding.vScheduleDeposit.setCompoundDrawablesWithIntrinsicBounds(
            if (binding.deposit?.promoCode.isNotBlankOrNull()) R.drawable.ic_calendar_warning else R.drawable.ic_calendar,
            0, 0, 0
        )
        // With no deposit, no schedule, or a missing date or frequency, the matching text and
        // cached value keep what an earlier call set.
        binding.deposit?.let {
            it.schedule?.let { schedule ->
                schedule.date?.let { setDate(schedule.date) }
                schedule.frequency?.let {
                    setFrequency(getStringCustom(context, it.stringID))
                }
            }
        }
        this.deposit = deposit
    }

    fun setDate(date: Long?) {
        // Both the date text and the cached value change only when the epoch value formats to a
        // non-null string.
        date?.let {
            val dateTime = it.epochToDateFormatted("dd MMMM yyyy", Locale.getDefault())
            dateTime?.let {
                binding.vScheduledDay.text = getStringCustom(context, R.string.top_up_schedule_calendar_recurrent_frequency_deposit_date) + " " + dateTime
                this.date = date
            }
        }
    }

    fun setFrequency(frequency: String?) {
        binding.vFromAccount.text = getStringCustom(context, R.string.top_up_schedule_calendar_recurrent_frequency_check_frequency) + " " + frequency
        this.frequency = frequency
    }

    fun getDeposit(): Deposit? = deposit

    fun getListener(): OnTopUpScheduleInteractionListener? = listener

    fun getDate(): Long? = date

    fun getFrequency(): String? = frequency

    private var deposit: Deposit? = null
    private var listener: OnTopUpScheduleInteractionListener? = null
    private var date: Long? = null
    private var frequency: String? = null

    interface OnTopUpScheduleInteractionListener {
        fun onCreateSchedule()
        fun onDeleteSchedule()
    }
}
