package com.garvira.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the list is scrolled down to its last items, once per page: the next call
 * waits until the item count has grown.
 */
class InfiniteScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0        // The total number of items in the dataset after the last load
    private var loading = true         // True if we are still waiting for the last set of data to load
    private val visibleThreshold = 2     // The minimum amount of items to have below your current scroll position before loading more.

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only scrolling down can reach the end. Scrolls up and layout passes (dy 0) are ignored.
        if (dy <= 0) return
        // Other layout managers are ignored. GridLayoutManager extends LinearLayoutManager and is
        // included.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // This starts as loading with 0 items, so the first scroll over a filled list only arms
        // the listener.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // With 20 items, 5 on screen and the first visible at 13, 20 - 5 = 15 <= 15, so more is
        // asked for.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            onLoadMore()
            // If a load adds no items, no further call comes until resetState.
            loading = true
        }
    }

    /**
     * For a new list: the next scroll counts its items afresh.
     */
    fun resetState() {
        previousTotal = 0
        loading = true
    }
}
