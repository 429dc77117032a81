package com.garvira.gazoo.ui.main.managefunds.invest

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garvira.gazoo.databinding.ViewLoadingScreenBinding

/**
 * Full screen loading state shown while an investment is being sent: the spinner of
 * view_loading_screen with a message under it.
 */
class LoadingScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val loadingText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The spinner is inflated first, so the message added next sits under it in the vertical
        // layout.
        ViewLoadingScreenBinding.inflate(LayoutInflater.from(context), this, true)
        addView(loadingText)
    }

    fun setLoadingText(text: String) {
        loadingText.text = text
    }
}
