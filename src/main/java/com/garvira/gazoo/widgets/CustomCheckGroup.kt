/*
 * Builds a vertical list of checkbox rows, each tied to an arbitrary item key. Clicking a row
 * flips that item's checkbox and passes every currently checked item to the callback.
 * setupCallback must therefore be called before any row is clicked, or the lateinit callback
 * throws.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garvira.gazoo.databinding.CustomSelectorBinding

class CustomCheckGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by item, so re-adding an equal item replaces its stored row binding, and the callback
     * list follows HashMap iteration order rather than insertion order.
     */
    private val checkBoxList = hashMapOf<Any, CustomSelectorBinding>()

    private lateinit var binding: CustomSelectorBinding
    private lateinit var callback: (list: ArrayList<Any>) -> Unit

    init {
        orientation = VERTICAL
    }

    fun setupCallback(newCallback: (list: ArrayList<Any>) -> Unit) {
        this.callback = newCallback
    }

    fun addCheckBox(title: String, item: Any) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CustomSelectorBinding.inflate(inflater)
        binding.title.text = title

        // Toggles the clicked item's checkbox
        val singleClick = OnClickListener {
            val selectedList = ArrayList<Any>()
            checkBoxList[item]?.checkbox?.let { it.isChecked = it.isChecked.not() }
            // Collects the same keys as the filtered set, one per index.
            checkBoxList.filterValues { it.checkbox.isChecked }.keys.forEachIndexed { index, _ ->
                selectedList.add(
                    checkBoxList.filterValues { it.checkbox.isChecked }.keys.toList()[index]
                )
            }
            callback.invoke(selectedList)
        }

        checkBoxList.set(item, binding)
        addView(binding.root)
        binding.root.setOnClickListener(singleClick)
    }

    /**
     * Affects only the most recently added row, since binding holds the last inflated one; the
     * size is in scaled pixels.
     */
    fun setTextSize(size: Int) {
        binding.title.setTextSize(size.toFloat())
    }
}
