/*
 * Wraps a click handler so that it runs only when at least interval milliseconds have passed since
 * the last accepted click; quicker clicks are dropped.
 */
package com.garvira.gazoo.utils

import android.view.View

class DebounceOnClickListener(private val interval: Long,
                              private val listenerBlock: (View) -> Unit ) :View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime >= interval) {
            // Only accepted clicks restart the interval.
            lastClickTime = currentClickTime
            listenerBlock(v)
        }
    }


}
