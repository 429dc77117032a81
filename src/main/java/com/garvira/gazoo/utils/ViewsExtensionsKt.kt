@file:JvmName("ViewsExtensionsKt")

package com.garvira.gazoo.utils

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

/**
 * Create a callback when the right icon inside EditText.
 *
 * @param callback the callback method to indicate that the icon has been clicked
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.addRightDrawableTouchListener(callback: () -> Unit) {
    setOnTouchListener { _, event ->
        fun EditText.isClickedOnRightDrawable(event: MotionEvent): Boolean {
            // Index 2 of compoundDrawables is the right drawable; this throws if none is set.
            val drawableWidth = compoundDrawables[2].bounds.width()
            // The hit area reaches two extra intrinsic widths to the left of the drawable, making
            // the tap target wider. The touch x and the width are both in the view's own
            // coordinates.
            val xRightDrawable = event.x >= this.width - drawableWidth -
                    (compoundDrawables[2].intrinsicWidth * 2)
            return xRightDrawable
        }

        if (event.action == MotionEvent.ACTION_UP) {
            if (isClickedOnRightDrawable(event)) {
                callback.invoke()
                // Returning true consumes only the release on the icon; other touches go on to
                // normal EditText handling.
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Set a listener clickable to prevent multiple taps in a
 * short period.
 */
fun View.setOnClickListener(
    debounceIntervalInMilli: Long,
    listenerBlock: (View) -> Unit) =
        setOnClickListener(
            DebounceOnClickListener(
                interval = debounceIntervalInMilli,
                listenerBlock = listenerBlock))

fun StringBuilder.newLine() {
    append("\n")
}

fun SpannableStringBuilder.newLine() {
    append("\n")
}

fun TextInputEditText.ignoreEmojis() {
    // Replaces any filters set before, such as a max-length filter.
    filters = arrayOf(
        InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                // Emoji are mostly OTHER_SYMBOL or surrogate pairs; any such character rejects the
                // whole inserted chunk, not just that character.
                when (Character.getType(source[i]).toByte()) {
                    Character.OTHER_SYMBOL,
                    Character.SURROGATE -> return@InputFilter ""
                }
            }
            // null keeps the input unchanged.
            return@InputFilter null
        })
}
