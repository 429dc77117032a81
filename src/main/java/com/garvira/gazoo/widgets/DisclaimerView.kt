/*
 * Inflates the disclaimer layout into this view and exposes setters that write the icon, the
 * background and the text into that binding.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvira.core.getStringResourceByKey
import com.garvira.gazoo.databinding.ViewDisclaimerBinding

class DisclaimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewDisclaimerBinding = ViewDisclaimerBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setDisclaimerIcon(icon: Int, background: Int) {
        binding.vDisclaimerIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
        // These are raw pixels, not dp, so the inset changes with screen density.
        binding.vDisclaimerIcon.setPadding(20, 20, 20, 20)
        binding.vDisclaimerView.background = ContextCompat.getDrawable(context, background)
    }

    fun setDisclaimerText(disclaimer: String) {
        binding.setDisclaimerText(disclaimer)
    }

    fun setDisclaimerStringKey(stringKey: String) {
        // Looks up the text by resource key, then takes the same binding path as
        // setDisclaimerText.
        binding.setDisclaimerText(context.getStringResourceByKey(stringKey))
    }
}
