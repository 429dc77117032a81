/*
 * Shows a vertical list of inflated option rows, each tied to an arbitrary item object, and keeps
 * only one row selected by clearing all rows before marking the clicked one. A user click selects
 * the row and passes its item to the callback, so setupCallback must run before the user can tap.
 * selectOption only marks a row and never calls the callback.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.databinding.CustomRadioButtonBinding

class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by item: if an item is added twice, the map holds only the newer row, and the older
     * row stays on screen, but clearSelection and selectOption no longer reach it.
     */
    private val radioButtonsList = HashMap<Any, CustomRadioButtonBinding>()
    /**
     * Invoking this before setupCallback has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: (Any) -> Unit

    init {
        orientation = VERTICAL
    }

    fun setupCallback(newCallback: (Any) -> Unit) {
        callback = newCallback
    }

    fun addRadioButton(title: String, description: String? = null, item: Any) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: CustomRadioButtonBinding = CustomRadioButtonBinding.inflate(inflater)
        binding.tvTitle.text = title
        description?.let {
            binding.tvDescription.text = it
        } ?: binding.tvDescription.setVisibleOrGone(false)
        radioButtonsList[item] = binding
        addView(binding.root)
        // Selecting an option deselects all others and reports the chosen item
        val optionClickListener = OnClickListener {
            // Tapping the row that is already selected does nothing, so the callback fires only
            // when the choice changes.
            if (!binding.vRadioButton.isSelected) {
                clearSelection()
                binding.vRadioButton.isSelected = true
                binding.root.isSelected = true
                callback(item)
            }
        }
        binding.root.setOnClickListener(optionClickListener)
        // The overlay shares the listener, so taps that land on it still select the row.
        binding.radioButtonOverlay.setOnClickListener(optionClickListener)
    }

    /**
     * An unknown item is ignored; other rows keep their state, and no callback is made.
     */
    fun selectOption(item: Any) {
        radioButtonsList[item]?.vRadioButton?.isSelected = true
        radioButtonsList[item]?.root?.isSelected = true
    }

    private fun clearSelection() {
        for (entry in radioButtonsList) {
            entry.value.vRadioButton.isSelected = false
            entry.value.root.isSelected = false
        }
    }
}
