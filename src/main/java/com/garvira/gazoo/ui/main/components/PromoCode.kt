/*
 * A toggleable promo-code panel: switching it on reveals an input and submit button, and
 * submitting passes the typed code to the host listener along with success and error callbacks.
 * configView attaches every listener, so the switch, the text field and submit() only react after
 * it has run. A successful submission locks the field, adds a check mark and shows a confirmation,
 * plus a bonus line when a limit is given. An error maps the returned code to a message shown
 * under the field. Switching off undoes all of this, clears the stored code and notifies the host.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.garvira.core.afterTextChanged
import com.garvira.core.clearEditText
import com.garvira.core.showEditTextErrors
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.ViewPromoCodeBinding
import com.garvira.gazoo.utils.getStringCustom

class PromoCode @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The host performs the actual check. onSucceed takes a rate and a limit, and the bonus line
   * appears only for a nonzero limit. onError takes a code string or null.
   */
  interface OnSwitchListener {
    fun onPromoCodeSwitchOff()
    fun onSubmitPromoCode(
      promoCode: String,
      onSucceed: (String, Int) -> Unit,
      onError: (String?) -> Unit
    )
  }

  private var mListener: OnSwitchListener? = null
  /**
   * Holds the field text only after a successful submission, and is reset to empty when the switch
   * is turned off.
   */
  private var mPromoCode = ""

  /**
   * Attaching to this view makes the inflated layout its children, so no separate addView is
   * needed.
   */
  private val binding: ViewPromoCodeBinding = ViewPromoCodeBinding.inflate(
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
    this,
    true
  )

  /**
   * Calling this again replaces all listeners, and the switch and submit listeners then use the
   * new listener.
   */
  fun configView(listener: OnSwitchListener) {
    mListener = listener
    binding.vPromoCodeSwitch.setOnCheckedChangeListener { _, isChecked ->
      when (isChecked) {
        true -> {
          binding.divider.setVisibleOrGone(true)
          binding.vCodeInput.setVisibleOrGone(true)
          binding.vPromoCodeSubmit.setVisibleOrGone(true)
        }
        false -> {
          binding.divider.setVisibleOrGone(false)
          binding.vCodeInput.setVisibleOrGone(false)
          binding.vPromoCodeSubmit.setVisibleOrGone(false)
          // Editability is restored before clearing, so a code locked by an earlier success can be
          // typed again after switching back on.
          setEditable(true)
          binding.vCode.setText("")
          mPromoCode = ""
          hideErrors()
          listener.onPromoCodeSwitchOff()
        }
      }
    }
    // Any edit removes the previous error or success state. An empty field also disables submit
    // and drops the icon and background tint.
    binding.vCode.afterTextChanged {
      hideErrors()
      if (it.isEmpty()) {
        binding.vPromoCodeSubmit.isEnabled = false
        binding.vCode.setCompoundDrawables(null, null, null, null)
        binding.vCode.background.clearColorFilter()
      } else binding.vPromoCodeSubmit.isEnabled = true
    }
    binding.vPromoCodeSubmit.setOnClickListener {
      showInProgress(true)
      // The button stays disabled after either callback, and only a later non-empty edit
      // re-enables it.
      binding.vPromoCodeSubmit.isEnabled = false
      listener.onSubmitPromoCode(
        binding.vCode.text.toString(),
        { rate, limit ->
          mPromoCode = binding.vCode.text.toString()
          showInProgress(false)
          setEditable(false)
          // A true validator with a check mark shows the tick and clears the helper text styling
          // before the success message is set.
          isPromoCodeFieldReady(binding.vCode, true, null, null, true)
          binding.vHelperTextPromoCode.setVisibleOrGone(true)
          TextViewCompat.setTextAppearance(
            binding.vHelperTextPromoCode, R.style.Book11Left0_BlueyGrey
          )
          binding.vHelperTextPromoCode.text = context.getStringCustom(
            R.string.deposit_messages_promo_code_applied
          )
          // For example, a limit of 30 shows the line with the percent-formatted rate and "30",
          // while a limit of 0 skips the line.
          if (limit != 0) {
            binding.vPromoLimitInDays.setVisibleOrGone(true)
            binding.vPromoLimitInDays.text = context.getStringCustom(
              R.string.deposit_messages_promo_code_bonus_until,
              rate.toPercent(),
              limit.toString(),
            )
          }
        },
        { message ->
          binding.vPromoLimitInDays.setVisibleOrGone(false)
          TextViewCompat.setTextAppearance(binding.vHelperTextPromoCode, R.style.Error)
          showInProgress(false)
          // Server error codes mapped to user-facing messages
          when (message) {
            "PROMOTION_UNDER_INITIAL_INVESTMENT" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(
                  R.string.error_promotion_under_investment
                ), binding.vHelperTextPromoCode, false
              )
            }
            "PROMOTION_NOT_FOUND" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promocode_not_exist), binding.vHelperTextPromoCode, false
              )
            }
            "PROMOTION_NOT_FOR_PRODUCT" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promotion_not_for_product), binding.vHelperTextPromoCode, false
              )
            }
            "PROMOTION_NOT_WITHIN_DATES" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promocode_expired), binding.vHelperTextPromoCode, false
              )
            }
            "PROMOTION_OVER_PROFILE_LIMIT" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promocode_limit), binding.vHelperTextPromoCode, false
              )
            }
            "PROFILE_PRODUCT_BONUS_OVER_LIMIT" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promocode_bonus_limit), binding.vHelperTextPromoCode, false
              )
            }
            "PROMOTION_DISABLED" -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_promocode_activation), binding.vHelperTextPromoCode, false
              )
            }
            else -> {
              isPromoCodeFieldReady(
                binding.vCode, false, context.getStringCustom(R.string.error_occurred), binding.vHelperTextPromoCode, false
              )
            }
          }
        })
    }
  }

  /**
   * Only the switch and the disclaimer colour change. The input and submit button keep their
   * current state.
   */
  fun enable(isEnabled: Boolean) {
    with(binding) {
      vPromoCodeSwitch.isEnabled = isEnabled
      disclaimer.setTextColor(
        when (isEnabled) {
          true -> ContextCompat.getColor(context, R.color.colorBlack)
          false -> ContextCompat.getColor(context, R.color.colorVeryLightPinkTwo)
        }
      )
    }
  }

  /**
   * This goes through the same change listener as a tap, which fires only when the state actually
   * changes. setChecked(false) on an open panel therefore resets it and calls
   * onPromoCodeSwitchOff.
   */
  fun setChecked(checked: Boolean) {
    binding.vPromoCodeSwitch.isChecked = checked
  }

  /**
   * Runs the same submit path as a user tap.
   */
  fun submit() {
    binding.vPromoCodeSubmit.performClick()
  }

  private fun hideErrors() {
    binding.vCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    binding.vHelperTextPromoCode.setVisibleOrGone(false)
    binding.vPromoLimitInDays.setVisibleOrGone(false)
  }

  /**
   * The button label is blanked while the progress indicator shows, then restored from
   * promocode_apply when either callback arrives.
   */
  private fun showInProgress(show: Boolean) {
    if (show) {
      binding.vInProgress.setVisibleOrGone(true)
      binding.vPromoCodeSubmit.text = ""
    } else {
      binding.vInProgress.setVisibleOrGone(false)
      binding.vPromoCodeSubmit.text = context.getStringCustom(R.string.promocode_apply)
    }
  }

  /**
   * On Android, enabling focus-in-touch-mode also makes the view focusable, and disabling
   * focusable also clears focus-in-touch-mode. Each branch therefore sets a single flag.
   */
  private fun setEditable(editable: Boolean) {
    if (editable) binding.vCode.isFocusableInTouchMode = true
    else binding.vCode.isFocusable = false
  }

  /**
   * Returns the validator unchanged. On failure, a non-blank field gets the error icon, dark coral
   * tint and message in errorTarget, while a blank field only has errorTarget cleared. On success,
   * nothing is drawn unless addCheckMark is true.
   */
  private fun isPromoCodeFieldReady(
    text: AppCompatEditText,
    validator: Boolean,
    error: String?,
    errorTarget: TextView?,
    addCheckMark: Boolean = true
  ): Boolean {
    return when (validator) {
      true -> {
        if (addCheckMark) {
          text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
          text.clearEditText(errorTarget, false)
        }
        true
      }
      false -> {
        if (text.text.toString().isNotBlank()) {
          text.showEditTextErrors(
            errorTarget, text.context, R.drawable.ic_error,
            ContextCompat.getColor(text.context, R.color.colorDarkCoral), error
          )
        } else {
          text.clearEditText(errorTarget)
        }
        false
      }
    }
  }

}
