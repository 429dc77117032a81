/*
 * Shows one numbered instruction line; nothing is filled in until configView is called.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.databinding.RowInstructionsBinding
import com.garvira.gazoo.utils.getStringCustom

class InstructionsRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding =
    RowInstructionsBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this,
      true
    )

  /**
   * title is a string resource id that is resolved through getStringCustom, while number is shown
   * exactly as given.
   */
  fun configView(title: Int, number: String) {
    binding.vItemTitle.text = getStringCustom(context, title)
    binding.vNumber.text = number
  }
}
