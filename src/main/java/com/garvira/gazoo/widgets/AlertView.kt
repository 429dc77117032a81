/*
 * Shows a dismissible alert with an optional title, description and icon, built from an inflated
 * layout. The text and icon setters update the bound views at once, so they work only after init
 * has inflated the binding. Tapping the close button slides the view down and then notifies the
 * close listener. Tapping the body slides it down only when the internal click callback returns
 * true. Hiding animates translation only and does not change visibility.
 */
package com.garvira.gazoo.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.ViewAlertBinding

class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewAlertBinding

    /**
     * A null or blank value hides the title with setVisibleOrInvisible(false) and leaves the
     * previous text in place; the declared initial value is stored without running this setter.
     */
    var title: String? = ""
        set(value) {
            if (value.isNullOrBlank()) {
                binding.viewAlertTitle.setVisibleOrInvisible(false)
            } else {
                binding.viewAlertTitle.setVisibleOrInvisible(true)
                binding.viewAlertTitle.text = value
            }
            field = value
        }

    var description: String? = ""
        set(value) {
            if (value.isNullOrBlank()) {
                binding.viewAlertDescription.setVisibleOrInvisible(false)
            } else {
                binding.viewAlertDescription.setVisibleOrInvisible(true)
                binding.viewAlertDescription.text = value
            }
            field = value
        }

    /**
     * A null drawable hides the icon with setVisibleOrGone(false); a non-null one is only assigned
     * to the image view.
     */
    var icon: Drawable? = null
        set(value) {
            if(value == null) {
                binding.viewAlertIcon.setVisibleOrGone(false)
            } else {
                binding.viewAlertIcon.setImageDrawable(value)
            }
            field = value
        }

    private var onCloseListener: (() -> Unit)? = null

    private var internalOnClickListener: (() -> Boolean)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The two-argument inflate attaches the layout's views directly to this view.
        binding =
            ViewAlertBinding.inflate(inflater, this)

        binding.viewAlertClose.setOnClickListener {
            hide()
            onCloseListener?.invoke()
        }

        // A missing internal callback counts as false, so the alert stays where it is.
        binding.root.setOnClickListener {
            if (internalOnClickListener?.invoke() == true) {
                hide()
            }
        }
    }

    private fun hide() {
        // Slides from the resting position down by the measured height over 200 ms; if the view
        // has not been measured yet, the height is 0 and nothing moves.
        val mover = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, measuredHeight.toFloat())

        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
            playTogether(mover)
            start()
        }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        onCloseListener = onClose
    }

    fun setInternalOnClickListener(onClick: (() -> Boolean)?) {
        internalOnClickListener = onClick
    }
}
