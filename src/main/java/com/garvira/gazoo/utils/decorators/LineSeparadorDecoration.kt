/*
 * Draws a divider drawable under each visible RecyclerView child except the last, inset on both
 * sides by a margin read from a dimension resource. The drawable and the margin are resolved once
 * at construction. onDrawOver then places each divider from the child's bottom edge down by the
 * drawable's intrinsic height.
 */
package com.garvira.gazoo.utils.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LineSeparadorDecoration(context: Context, dividerRes: Int,  horizontalMargin: Int) : RecyclerView.ItemDecoration(){

    private var mHorizontalMargin: Int? = null
    private var mDivider: Drawable? = null

    init {
        mDivider = ContextCompat.getDrawable(context, dividerRes)
        mHorizontalMargin = context.resources.getDimension(horizontalMargin).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val left: Int = parent.paddingLeft  + (mHorizontalMargin ?: 0)
        val right: Int = parent.width - parent.paddingRight  - (mHorizontalMargin ?: 0)
        val childCount = parent.childCount


        // childCount-1 skips the last attached child, so with zero or one child the range is empty
        // and nothing is drawn.
        for (i in 0 until childCount-1) {
            val child = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom: Int = top + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
    }
}
