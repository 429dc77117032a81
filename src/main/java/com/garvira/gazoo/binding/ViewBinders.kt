package com.garvira.gazoo.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Sets a the visibility of a [View] based on [show] property
 *
 * This BindingAdapter should be used as follow:
 * app:visibleOrGone="@{ish.status}"
 *
 * If the item `show` is true, the View `visible` property  will then be View.VISIBLE,
 * otherwise will be GONE
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean) {
    // GONE removes the view from layout, so surrounding views move into its space.
    visibility = if (show) View.VISIBLE
    else View.GONE
}

/**
 * Sets a the visibility of a [View] based on [show] property
 *
 * This BindingAdapter should be used as follow:
 * app:visible="@{ish.status}"
 *
 * If the item `show` is true, the View `visible` property  will then be View.VISIBLE,
 * otherwise will be INVISIBLE
 */
@BindingAdapter("visible")
fun View.setVisibleOrInvisible(show: Boolean) {
    // INVISIBLE hides the view but keeps its space, so the layout does not shift.
    visibility = if (show) View.VISIBLE
    else View.INVISIBLE
}

/**
 * Property form of [setVisibleOrGone]: true shows the view, false removes it from the layout.
 */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("assignVisibleOrGone")
    set(show) = setVisibleOrGone(show)

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, show: Boolean) = view.setVisibleOrGone(show)

@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)
