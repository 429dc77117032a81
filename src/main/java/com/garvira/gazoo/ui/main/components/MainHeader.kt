/*
 * Inflates a header layout into itself and rebuilds it on each configView call. First a colour
 * theme sets the background, title colour and back arrow, then the title and back button are
 * applied. Next both right-side views are reset and only the one the RightButton value asks for is
 * shown. Each click is routed to a callback on the given listener. hide() hides the inner layout
 * and the next configView shows it again, so the two can be called in any order.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.HeaderMainBinding
import com.garvira.gazoo.utils.getStringCustom

class MainHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so every method can use it without null checks.
     */
    private val binding: HeaderMainBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the header's views become children of this ConstraintLayout
        // instead of a separate root.
        binding = HeaderMainBinding.inflate(inflater, this, true)
    }

    /**
     * Hides only the inner layout, not this view itself; configView turns it back on.
     */
    fun hide() {
        binding.vMainHeaderLayout.setVisibleOrGone(false)
    }

    /**
     * Steps run in a fixed order because some right-button cases replace the back arrow chosen by
     * the colour branch. For example, BLUE with DETAILS gives a denim background and white title,
     * but ends with ic_arrow_back instead of the white arrow. Click listeners are set again on
     * every call, and a null title shows empty text.
     */
    fun configView(
        showBackButton: Boolean,
        title: String?,
        rightButton: RightButton,
        headerColor: HeaderColor,
        listener: OnHeaderInteractionListener,
        rightButtonVisible: Boolean = true
    ) {
        binding.vMainHeaderLayout.setVisibleOrGone(true)

        when (headerColor) {
            HeaderColor.BLUE -> {
                binding.vMainHeaderLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDenimBlue
                    )
                )
                binding.vTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteTwo))
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back_white)
            }
            HeaderColor.WHITE -> {
                binding.vMainHeaderLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhiteTwo
                    )
                )
                binding.vTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back_blue)
            }
            HeaderColor.LIGHT_GREY -> {
                binding.vMainHeaderLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.vTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back_blue)
            }
            HeaderColor.LEGACY_COLOR -> {
                binding.vMainHeaderLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorManageFunds
                    )
                )
                binding.vTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back_blue)
            }
            // Paints the solid colorBackgroundMain colour; the background is not cleared.
            HeaderColor.TRANSPARENT -> {
                binding.vMainHeaderLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBackgroundMain
                    )
                )
                binding.vTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back_blue)
            }
        }
        binding.vTitle.text = title

        binding.vLeftButton.setVisibleOrInvisible(showBackButton)

        // Click wiring is skipped when the back button is not shown.
        if (showBackButton) {
            binding.vLeftButton.setOnClickListener {
                listener.onStepBack()
            }
        }

        // Both right-side views start hidden on every call, so only the one the chosen case turns
        // on is visible. Without this, a reused header would keep the button from an earlier
        // configuration.
        binding.vRightButtonImage.setVisibleOrGone(false)
        binding.vRightButton.setVisibleOrGone(false)

        when (rightButton) {
            RightButton.CLOSE -> {
                binding.vRightButtonImage.setVisibleOrGone(true)
                binding.vRightButtonImage.setImageResource(R.drawable.ic_cross)
                // Close uses onStepBack, the same callback as the back arrow.
                binding.vRightButtonImage.setOnClickListener {
                    listener.onStepBack()
                }
            }
            RightButton.DETAILS -> {
                // Only this case reads rightButtonVisible; every other case ignores the flag.
                binding.vRightButton.setVisibleOrGone(rightButtonVisible)
                binding.vRightButton.text =
                    binding.vRightButton.context.getStringCustom(R.string.global_buttons_options)
                TextViewCompat.setTextAppearance(binding.vRightButton, R.style.Book15Center0_DenimBlue)
                // Runs after setTextAppearance, so this colour replaces any colour the style sets.
                binding.vRightButton.setTextColor(
                    ContextCompat.getColor(
                        binding.vRightButton.context,
                        R.color.black_70
                    )
                )
                binding.vRightButton.setOnClickListener {
                    listener.onDetailsPressed()
                }
                // Overrides the arrow picked by the colour branch above.
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back)
            }
            RightButton.CONDITIONS -> {
                binding.vRightButton.setVisibleOrGone(true)
                binding.vRightButton.text =
                    binding.vRightButton.context.getStringCustom(R.string.global_conditions)
                binding.vRightButton.setTextColor(
                    ContextCompat.getColor(
                        binding.vRightButton.context,
                        R.color.black_70
                    )
                )
                TextViewCompat.setTextAppearance(binding.vRightButton, R.style.Book15Center0)
                binding.vRightButton.setOnClickListener {
                    listener.onConditionsPressed()
                }
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back)
            }
            RightButton.SCHEDULED_DEPOSITS -> {
                binding.vRightButtonImage.setVisibleOrGone(true)
                binding.vRightButtonImage.setImageResource(R.drawable.ic_calendar)
                binding.vRightButtonImage.setOnClickListener {
                    listener.onScheduledDepositsPressed()
                }
            }
            RightButton.LOGOUT -> {
                binding.vRightButton.setVisibleOrGone(true)
                binding.vRightButton.text =
                    binding.vRightButton.context.getStringCustom(R.string.global_buttons_logout)
                TextViewCompat.setTextAppearance(binding.vRightButton, R.style.Book15Center0_DenimBlue)
                binding.vRightButton.setTextColor(
                    ContextCompat.getColor(
                        binding.vRightButton.context,
                        R.color.colorDarkCoral
                    )
                )
                binding.vRightButton.setOnClickListener {
                    listener.onLogoutPressed()
                }
            }
            RightButton.INVESTMENT -> {
                binding.vRightButtonImage.setVisibleOrGone(true)
                binding.vRightButtonImage.setImageResource(R.drawable.ic_3_dots)

                // The cast needs layout params that carry margins. Only the right margin changes,
                // to 100 pixels, and the other three keep their current values.
                val params = binding.vRightButtonImage.layoutParams as MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    100,
                    params.bottomMargin
                )
                // Reassigning the params makes the view apply the new margin.
                binding.vRightButtonImage.layoutParams = params

                binding.vRightButtonImage.setOnClickListener {
                    listener.onDetailsPressed()
                }
                binding.vLeftButton.setImageResource(R.drawable.ic_arrow_back)
            }
            // Both views were already reset above; this case re-hides them through
            // setVisibleOrInvisible.
            RightButton.NONE -> {
                binding.vRightButton.setVisibleOrInvisible(false)
                binding.vRightButtonImage.setVisibleOrInvisible(false)
            }
        }
    }

    /**
     * BLUE is the only theme with a white title and white back arrow; every other value uses a
     * black title and the blue arrow with a different background colour.
     */
    enum class HeaderColor {
        BLUE,
        WHITE,
        TRANSPARENT,
        LIGHT_GREY,
        LEGACY_COLOR
    }

    /**
     * CLOSE, SCHEDULED_DEPOSITS and INVESTMENT use the image view vRightButtonImage. DETAILS,
     * CONDITIONS and LOGOUT use the text view vRightButton, and NONE hides both.
     */
    enum class RightButton {
        DETAILS,
        SCHEDULED_DEPOSITS,
        LOGOUT,
        CLOSE,
        NONE,
        CONDITIONS,
        INVESTMENT
    }

    /**
     * Every method has an empty default body, so implementers override only what they need.
     * onStepBack serves both the back arrow and CLOSE, and onDetailsPressed serves DETAILS and
     * INVESTMENT.
     */
    interface OnHeaderInteractionListener {
        fun onStepBack() {}
        fun onDetailsPressed() {}
        fun onScheduledDepositsPressed() {}
        fun onLogoutPressed() {}
        fun onConditionsPressed() {}
    }
}
