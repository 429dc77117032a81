/*
 * Renders an investment warning banner whose colors and texts depend on a warning level. The plain
 * data properties (amount, currency, installment and day counts, product name, date, days on hold)
 * are only read inside the alertColor setter. They must therefore be assigned before alertColor,
 * and changing them later does not refresh the banner. The listener setter also reads alertColor,
 * so the level has to be set before the listener too. RED, YELLOW and BLUE fill the amount, title,
 * description and button; ON_HOLD and RENEW show only an informational title and icon.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.databinding.ViewInvestmentAlertBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import kotlin.ranges.coerceAtLeast

class InvestmentAlertView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding =
    ViewInvestmentAlertBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this,
      true
    )
  /**
   * Feeds the title and description wording; with the relicensing flag on, a value of 4 or more
   * switches the red title to its lost-bonus form.
   */
  var pendingInstallments = 0

  /**
   * May be negative. Titles clamp it to 0 with coerceAtLeast, while the red description only
   * checks whether it is above 0.
   */
  var daysLeft = 0
  var amount: BigDecimal = BigDecimal.ZERO

  var stringDate: String? = ""

  /**
   * Currency code passed to toMoney together with amount when the due amount is formatted.
   */
  var currency = "EUR"

  /**
   * Read only by the ON_HOLD branch, where it is turned into text for the title.
   */
  var remainingDaysOnHold: Int? = 0

  var productName: String? = ""

  var listener: OnInvestmentAlertInteractionListener? = null
    set(value) {
      field = value
      val parent = this
      // A click handler is attached only when the current level is not BLUE. The lambda reads
      // listener at tap time, so assigning a different listener later takes effect without
      // rewiring.
      if (!alertColor?.equals(Investment.WarningLevel.BLUE)!!) {
        binding.button.setOnClickListener {
          parent.listener?.onActionClicked()
        }
      }
    }

  var alertColor: Investment.WarningLevel? = null
    set(value) {

      when (value) {

        Investment.WarningLevel.RED -> {

          binding.amount.text =
            getStringCustom(context, R.string.v3_star_alerts_amount_due, amount.toMoney(currency))
          binding.background.setBackgroundColor(
            ContextCompat.getColor(
              context,
              R.color.colorCoolRedDark
            )
          )
          binding.button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkCoral))

          // The flag is checked at the moment the level is assigned. Example with the flag on:
          // pendingInstallments 5 gives the lost-bonus title with 5, while pendingInstallments 3
          // and daysLeft -2 give the red title with 0.
          if (checkFlag(FeatureFlag.ENABLE_RELICENSING_STAR_INVESTMENT)) {
            if (pendingInstallments >= 4) {
              binding.title.text =
                getStringCustom(
                  context,
                  R.string.notification_warning_red_lost_bonnus_title,
                  pendingInstallments
                )
            } else {
              binding.title.text =
                getStringCustom(
                  context,
                  R.string.notification_warning_red_title,
                  daysLeft.coerceAtLeast(0)
                )
            }
          } else {
            // With the flag off, the number of pending installments never changes the red title.
            binding.title.text =
              getStringCustom(
                context,
                R.string.notification_warning_red_title,
                daysLeft.coerceAtLeast(0)
              )
          }

          // A daysLeft of 0 or below counts as past the due date. The two strings take productName
          // and stringDate in opposite order.
          if (daysLeft > 0) {
            binding.description.text =
              getStringCustom(
                context,
                R.string.notification_warning_red_body,
                pendingInstallments,
                productName,
                stringDate
              )
          } else {
            binding.description.text =
              getStringCustom(
                context,
                R.string.notification_warning_red_surpass_date,
                pendingInstallments,
                stringDate,
                productName
              )
          }
          binding.button.text = getStringCustom(
            context,
            R.string.notification_warning_red_cta
          )
        }

        Investment.WarningLevel.YELLOW -> {
          binding.amount.text =
            getStringCustom(context, R.string.v3_star_alerts_amount_due, amount.toMoney(currency))
          binding.background.setBackgroundColor(
            ContextCompat.getColor(
              context,
              R.color.colorCoolOrangeDark
            )
          )
          binding.button.setBackgroundColor(
            ContextCompat.getColor(
              context,
              R.color.colorCoolOrange
            )
          )

          // pendingInstallments is passed twice as a format argument.
          binding.title.text =
            getStringCustom(
              context,
              R.string.notification_warning_yellow_title,
              pendingInstallments,
              pendingInstallments
            )
          binding.description.text =
            getStringCustom(
              context,
              R.string.notification_warning_yellow_body,
              pendingInstallments,
              productName,
              stringDate
            )
          binding.button.text =
            getStringCustom(
              context,
              R.string.notification_warning_yellow_cta
            )
        }

        // BLUE uses a grey palette and a body text with no arguments; the button text repeats the
        // clamped day count.
        Investment.WarningLevel.BLUE -> {
          binding.amount.text =
            getStringCustom(context, R.string.v3_star_alerts_amount_due, amount.toMoney(currency))
          binding.background.setBackgroundColor(
            ContextCompat.getColor(
              context,
              R.color.colorCoolGreyDark
            )
          )
          binding.button.setBackgroundColor(
            ContextCompat.getColor(
              context,
              R.color.colorCoolGrey
            )
          )

          binding.title.text =
            getStringCustom(
              context,
              R.string.notification_warning_blue_title,
              daysLeft.coerceAtLeast(0)
            )
          binding.description.text =
            getStringCustom(
              context,
              R.string.notification_warning_blue_body
            )
          binding.button.text =
            getStringCustom(
              context,
              R.string.notification_warning_blue_cta,
              daysLeft.coerceAtLeast(0)
            )
        }
        // ON_HOLD and RENEW share a translucent background. Both hide the amount, button and
        // description, darken the title text and show an information icon.
        Investment.WarningLevel.ON_HOLD -> {
          binding.run {
            background.setBackgroundColor(
              ContextCompat.getColor(
                context,
                R.color.colorBlueGrayWithTransparency
              )
            )
            amount.visibility = View.GONE
            button.visibility = View.GONE
            title.text = getStringCustom(
              context,
              R.string.on_hold_product_banner_warning,
              remainingDaysOnHold?.toString()
            )
            title.setTextColor(ContextCompat.getColor(context, R.color.colorGreyishBrown))
            description.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_information)
          }
        }
        // Same layout as ON_HOLD, but the title is fixed text read through context.getString
        // instead of getStringCustom.
        Investment.WarningLevel.RENEW -> {
          binding.run {
            background.setBackgroundColor(
              ContextCompat.getColor(
                context,
                R.color.colorBlueGrayWithTransparency
              )
            )
            amount.visibility = View.GONE
            button.visibility = View.GONE
            title.text = context.getString(R.string.investment_label_cannot_be_renewed)
            title.setTextColor(ContextCompat.getColor(context, R.color.colorGreyishBrown))
            description.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_information)
          }
        }

        else -> {
          // Any other value, including null, leaves texts and colors as they were and only makes
          // the root visible.
          binding.root.setVisibleOrGone(true)
        }
      }

      // The level is stored after the views are updated.
      field = value
    }

  /**
   * Looked up each time alertColor is assigned; the result is not cached.
   */
  fun checkFlag(flag: FeatureFlag) = RemoteConfigUnleash.getBoolean(flag)

  interface OnInvestmentAlertInteractionListener {
    fun onActionClicked()
  }
}
