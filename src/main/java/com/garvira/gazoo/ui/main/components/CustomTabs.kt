/*
 * A horizontal strip of equal-width tab buttons, where only one tab is selected at a time. init
 * measures the display and stores the usable width as screenWidth. addItems then inflates one
 * button per Item, sizes it to an equal share of that width, and preselects the first. A click
 * moves the selection to the clicked tab and then runs that item's callback.
 */
package com.garvira.gazoo.ui.main.components

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import com.garvira.gazoo.databinding.BtnCustomTabsBinding

class CustomTabs @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    var screenWidth: Int
    private val tabsList = ArrayList<Button>()

    fun addItems(itemList: List<Item>) {
        // Integer division, so a screenWidth of 1000 with 3 items gives 333 px each. An empty list
        // throws ArithmeticException.
        val itemWidth: Int = screenWidth / itemList.size
        var first = true

        itemList.forEach { item ->
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val binding: BtnCustomTabsBinding =
                BtnCustomTabsBinding.inflate(layoutInflater)

            binding.btn.text = item.title
            binding.vItem.layoutParams = LayoutParams(
                itemWidth,
                LayoutParams.WRAP_CONTENT
            )
            if (first) {
                binding.btn.isSelected = true
                first = false
            }
            binding.btn.setOnClickListener {
                // Takes the first selected button in tabsList, which throws if none is selected.
                // It deselects that button before selecting the clicked one.
                tabsList.filter { it.isSelected }[0].isSelected = false
                it.isSelected = true
                item.callback()
            }
            addView(binding.root)
            tabsList.add(binding.btn)
        }
    }

    data class Item(val title: String, val callback: () -> Unit)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        /**
         * getRealSize includes the system bars. getSize is the fallback when the method is missing
         * at runtime.
         */
        try {
            display.getRealSize(size)
        } catch (e: NoSuchMethodError) {
            display.getSize(size)
        }
        /**
         * A 15 dp margin on each side: at density 3.0 this is 90 px, so a 1080 px wide display
         * gives a screenWidth of 990.
         */
        val screenMargins =
            (2 * 15 * context.resources.displayMetrics.density).toInt()
        screenWidth = size.x - screenMargins
    }
}
