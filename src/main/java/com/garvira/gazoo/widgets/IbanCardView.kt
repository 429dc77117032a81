/*
 * Shows a bank card from an inflated view binding. Each property setter writes its new value
 * straight into the matching text view before storing it, so the card always shows whatever was
 * last assigned. setLocked only switches a grayscale filter on the card background and leaves
 * every text unchanged.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.ViewIbanCardBinding

class IbanCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = ViewIbanCardBinding.inflate(
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
    this
  )

  /**
   * A color matrix with saturation 0 drops each pixel's color and keeps its brightness, which
   * gives a grayscale image; it is built once and reused by setLocked.
   */
  private val blackAndWhiteFilter = ColorMatrix().run {
    setSaturation(0f)
    ColorMatrixColorFilter(this)
  }

  var cardHolderName: String? = ""
    set(value) {
      binding.viewCardName.setText(value)

      field = value
    }

  var cardNumber: String? = ""
    set(value) {
      binding.viewCardNumber.setText(value)

      field = value
    }

  var expirationDate: String? = ""
    set(value) {

      // Blank or null hides the label but keeps its space (invisible, not gone), and the old date
      // text is cleared.
      if (value.isNullOrBlank()) {
        binding.viewCardDateLabel.setVisibleOrInvisible(false)

        binding.viewCardDate.setText("")
      } else {
        binding.viewCardDateLabel.setVisibleOrGone(true)

        binding.viewCardDate.setText(value)
      }

      field = value
    }

  fun setLocked(locked: Boolean) {
    // Assigning null removes the filter, so unlocking brings back the original colors.
    binding.viewCardBackground.colorFilter = if (locked) blackAndWhiteFilter else null
  }
}
