/*
 * A header bar that inflates its layout into itself and shows a title between a back button and a
 * cancel button. Callers use configView to set visibility and wire both buttons to one listener,
 * then may restyle the title or swap the cancel button's icon.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.binding.setVisibleOrInvisible
import com.garvira.gazoo.databinding.ViewStepBarBinding

class StepBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStepBarBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun configView(
        showBack: Boolean,
        title: String = "",
        showCancel: Boolean,
        listener: OnStepBarInteractionListener
    ) {
        // The whole bar is shown only if at least one button is wanted; otherwise it is hidden and
        // the title is left untouched.
        if (showBack || showCancel) {
            binding.stepBar.setVisibleOrGone(true)
            setTitle(title)

            binding.back.setVisibleOrInvisible(showBack)
            binding.cancel.setVisibleOrInvisible(showCancel)

            // Each call replaces the earlier click handlers, so only the latest listener receives
            // taps.
            binding.back.setOnClickListener { listener.onStepBack() }
            binding.cancel.setOnClickListener { listener.onCancelProgress() }
        } else binding.stepBar.setVisibleOrGone(false)
    }

    fun setTitle(title: String = "") {
        binding.title.text = title
    }

    /**
     * Takes a color resource id, not a color value; null leaves the current color.
     */
    fun setTitleColor(color: Int? = android.R.color.black) {
        color?.let {
            binding.title.setTextColor(ContextCompat.getColor(context, it))
        }
    }

    fun showInfoIcon() {
        binding.cancel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info_blue))
    }

    fun showDeleteIcon() {
        binding.cancel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_delete))
    }

    /**
     * @property onStepBack, callback for the back button in [StepBar]
     * @property onCancelProgress, callback for the cancel button in [StepBar]
     */
    interface OnStepBarInteractionListener {
        /**
         * Both callbacks default to no-ops, so an implementer overrides only the ones it needs.
         */
        fun onStepBack() {}
        fun onCancelProgress() {}
    }
}
