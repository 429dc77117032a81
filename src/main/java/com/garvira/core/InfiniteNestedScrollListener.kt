package com.garvira.core

import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteNestedScrollListener (
    val func: () -> Unit,
    private val recyclerView: RecyclerView) : NestedScrollView.OnScrollChangeListener {

    /**
     * previousTotal is compared with the current item count to tell when a requested page has
     * arrived.
     */
    private var previousTotal = 0        // The total number of items in the dataset after the last load
    private var loading = true         // True if we are still waiting for the last set of data to load
    private val visibleThreshold = 2     // The minimum amount of items to have below your current scroll position before loading more.
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Height is measured from the scroll view's last child; when it has no children, nothing
        // happens.
        if (v.getChildAt(v.childCount - 1) != null) {
            val totalHeight = v.getChildAt(v.childCount - 1).measuredHeight
            val measuredHeight = v.measuredHeight
            // The check runs only when scrolling down and at or past the bottom edge, so upward
            // scrolls and the start position never trigger a load.
            if (scrollY >= (totalHeight - measuredHeight) && scrollY > oldScrollY && scrollY > 0) {
                visibleItemCount = recyclerView.childCount
                val lManager = (recyclerView.layoutManager ?: return) as LinearLayoutManager
                totalItemCount = lManager!!.itemCount
                firstVisibleItem = lManager!!.findFirstVisibleItemPosition()

                if (loading) {
                    // The loading state clears only once the item count grows; if a load adds no
                    // items, loading stays true and func is never called again.
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }

                // For example, with 20 items, 5 attached children and the first visible at
                // position 13, 15 <= 15 triggers the next load.
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    // Load more data
                    Log.i("InfiniteScrollListener", "End reached")
                    func.invoke()
                    loading = true
                }
            }
        }

    }
}
