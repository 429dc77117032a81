/*
 * Builds one settings row from an inflated layout and applies the options passed to configView.
 * Until configView runs, the row shows the layout's defaults. Each option can only turn a part on
 * or set content, so calling configView again with highlighted false, or with no switch listener,
 * leaves in place what an earlier call showed.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.ViewSettingsItemBinding

class SettingsItem : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var binding: ViewSettingsItemBinding
    private var mListener: OnSwitchListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSettingsItemBinding.inflate(inflater, this, true)
    }

    /**
     * Has no members; configView only checks whether one was given, to decide if the switch
     * appears.
     */
    interface OnSwitchListener

    fun configView(
        isHeader: Boolean = false,
        @DrawableRes icon: Int? = null,
        @StringRes text: Int,
        visible: Boolean = true,
        highlighted: Boolean,
        onclick: () -> Unit,
        switchListener: OnSwitchListener? = null,
    ) {
        // When not visible, none of the other arguments are applied, including onclick.
        if (visible) {
            if (isHeader) {
                // A row once configured as a header keeps its background cleared on later calls.
                binding.vSettingsItemView.background = null
            }

            binding.vSettingsItemView.setOnClickListener {
                onclick()
            }

            mListener = switchListener

            icon?.let {
                binding.vItemIcon.setImageResource(icon)
            }
            binding.vItemText.setText(text)

            // True shows the highlight marker and sets the green text color; false leaves both as
            // they were.
            if (highlighted) {
                binding.vItemHighlight.setVisibleOrGone(true)
                binding.vItemText.setTextColor(resources.getColor(R.color.colorCoolGreen))
            }

            if (mListener != null) {
                binding.vItemSwitch.setVisibleOrGone(true)
            }
        } else {
            // Hides only the inner vSettingsItemView; the SettingsItem itself keeps its own
            // visibility.
            binding.vSettingsItemView.setVisibleOrGone(false)
        }
    }
}
