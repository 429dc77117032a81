/*
 * A constraint-layout row that inflates its own layout as a child when built, then lets callers
 * set its title and subtitle texts.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvira.gazoo.databinding.RowNextStepBinding

class NextStepRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: RowNextStepBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = RowNextStepBinding.inflate(inflater, this, true)
    }

    /**
     * Overwrites both texts on each call; the binding exists from construction, so this can run at
     * any time.
     */
    fun configView(title: String, subTitle: String) {
        binding.vItemTitle.text = title
        binding.vItemSubTitle.text = subTitle
    }
}
