/*
 * Shows the chosen monthly deposit day and passes button taps on to a listener. Setting dayOfMonth
 * updates both the formatted label and the binding's layout variable. Setting listener wires three
 * buttons, and two of them lead to the same create callback.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.R
import com.garvira.gazoo.databinding.ViewMontlyInstallmentScheduleBinding
import com.garvira.gazoo.utils.getStringCustom

class MonthlyInstallmentScheduleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding =
    ViewMontlyInstallmentScheduleBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this,
      true
    )

  var dayOfMonth: String? = null
    set(value) {
      // Stored first because the label formats dayOfMonth through its getter, which must already
      // return the new value.
      field = value
      binding.vScheduledDay.text =
        getStringCustom(context, R.string.v3_installment_screen_edit_calendar_date_chosen, dayOfMonth)
      binding.dayOfMonth = value
    }

  var listener: OnMonthlyInstallmentScheduleInteractionListener? = null
    set(value) {
      field = value

      val parent = this
      // The lambdas read listener when tapped, so a null listener makes taps do nothing, and
      // replacing it takes effect at once.
      binding.vScheduleDeposit.setOnClickListener { parent.listener?.onCreateSchedule() }
      // Editing reuses onCreateSchedule, so the listener cannot tell an edit from a first
      // scheduling.
      binding.vEditButton.setOnClickListener { parent.listener?.onCreateSchedule() }
      binding.vDeleteButton.setOnClickListener { parent.listener?.onDeleteSchedule() }
    }

  interface OnMonthlyInstallmentScheduleInteractionListener {
    fun onCreateSchedule()
    fun onDeleteSchedule()
  }
}
