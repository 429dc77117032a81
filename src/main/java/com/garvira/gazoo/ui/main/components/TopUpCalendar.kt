/*
 * Provides a date picker for a scheduled top-up that pairs a CalendarView with year and month
 * steppers and weekday header labels. The chosen day is kept in date as epoch milliseconds,
 * starting one day ahead of the moment of creation, and that value also becomes the calendar's
 * minDate. Calendar taps and stepper clicks both go through setDate, which moves the calendar,
 * refreshes both labels and notifies the listener given to configListener. The steppers apply a
 * change only when the result is not before minDate.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toDate
import com.garvira.gazoo.databinding.ViewTopUpCalendarBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TopUpCalendar : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var binding: ViewTopUpCalendarBinding

    /**
     * Assigned in init, and only setDate changes it afterward.
     */
    private var date: Long
    private var mListener: OnCalendarInteractionListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTopUpCalendarBinding.inflate(inflater, this, true)

        // Earliest selectable date is tomorrow
        date = Calendar.getInstance().run {
            // Adds one day to the current instant and keeps the time of day, so minDate and the
            // first date share the hour and minute of creation.
            add(Calendar.DAY_OF_YEAR, 1)
            time.time
        }

        binding.vCalendar.minDate = date

        // shortWeekdays is indexed by the Calendar day constants, SUNDAY as 1 through SATURDAY as
        // 7, so each label takes its own day's short name, upper-cased in the device locale.
        binding.vMON.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.MONDAY].uppercase(
                Locale.getDefault()
            )
        binding.vTUE.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.TUESDAY].uppercase(
                Locale.getDefault()
            )
        binding.vWED.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.WEDNESDAY].uppercase(
                Locale.getDefault()
            )
        binding.vTHU.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.THURSDAY].uppercase(
                Locale.getDefault()
            )
        binding.vFRI.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.FRIDAY].uppercase(
                Locale.getDefault()
            )
        binding.vSAT.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.SATURDAY].uppercase(
                Locale.getDefault()
            )
        binding.vSUN.text =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[Calendar.SUNDAY].uppercase(
                Locale.getDefault()
            )

        binding.vYearLabel.text = getYearFormatted()
        binding.vMonthLabel.text = getMonthFormatted()

        // CalendarView counts months from 0, so the month gets +1 before parsing with the same
        // yyyy-M-d pattern that getFormattedDate writes; a month index of 0 becomes 1. A null
        // parse result leaves the date unchanged.
        binding.vCalendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            "$year-${month + 1}-$dayOfMonth".toDate("yyyy-M-d")?.let {
                setDate(it.time)
            }
        }

        binding.vYearPlus.setOnClickListener {
            addYear(1)
        }

        binding.vYearMinus.setOnClickListener {
            addYear(-1)
        }

        binding.vMonthPlus.setOnClickListener {
            addMonth(1)
        }

        binding.vMonthMinus.setOnClickListener {
            addMonth(-1)
        }
    }

    interface OnCalendarInteractionListener {
        fun onDateSelected(date: Long)
    }

    fun configListener(listener: OnCalendarInteractionListener) {
        this.mListener = listener
    }

    /**
     * A null argument keeps the current date but still refreshes the calendar and labels and calls
     * the listener.
     */
    fun setDate(newDate: Long?) {
        newDate?.let {
            date = newDate
        }

        binding.vCalendar.date = date
        binding.vYearLabel.text = getYearFormatted()
        binding.vMonthLabel.text = getMonthFormatted()
        mListener?.onDateSelected(date)
    }

    /**
     * The !! throws if epochToDateFormatted returns null for the stored date.
     */
    private fun getYearFormatted(): String = date.epochToDateFormatted("yyyy", Locale.getDefault())!!

    private fun getMonthFormatted(): String =
        date.epochToDateFormatted("MMMM", Locale.getDefault())!!


    fun getDate() = date

    /**
     * Uses the same pattern the calendar callback parses, so the output can be read back by
     * toDate.
     */
    fun getFormattedDate(): String = date.epochToDateFormatted("yyyy-M-d", Locale.getDefault())!!

    /**
     * Calendar.add clamps the day to the target month, so day 29 of a leap-year February moved by
     * one year becomes day 28.
     */
    private fun addYear(year: Int) {
        Calendar.getInstance().apply {
            time = Date(date)
            add(Calendar.YEAR, year)
        }.let {
            // A step that would land before minDate is dropped without calling setDate; with the
            // date a few days past minDate, one step back is ignored.
            if(binding.vCalendar.minDate <= it.time.time)
            setDate(it.time.time)
        }

    }

    /**
     * Day 31 moved into a 30-day month is clamped by Calendar.add to day 30, and the minDate check
     * then applies as in addYear.
     */
    private fun addMonth(month: Int) {
        Calendar.getInstance().apply {
            time = Date(date)
            add(Calendar.MONTH, month)
        }.let {
            if(binding.vCalendar.minDate <= it.time.time)
            setDate(it.time.time)
        }
    }
}
