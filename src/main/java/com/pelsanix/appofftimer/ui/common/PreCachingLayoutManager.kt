/*
 * Linear layout manager that lays out extra space beyond the visible area, so rows are created
 * before they scroll into view. Its smooth scrolls go through SoftLinearSmoothScroller.
 */
package com.pelsanix.appofftimer.ui.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager @JvmOverloads constructor(
    context: Context?,
    private val extraLayoutSpace: Int = DEFAULT_EXTRA_LAYOUT_SPACE
) : LinearLayoutManager(context) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Any value of zero or below falls back to 512; for example, both 0 and -10 yield 512.
        return if (extraLayoutSpace > 0) extraLayoutSpace else DEFAULT_EXTRA_LAYOUT_SPACE
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // With a null RecyclerView the call does nothing.
        recyclerView?.let {
            val linearSmoothScroller = SoftLinearSmoothScroller(recyclerView)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    companion object {
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 512
    }
}
