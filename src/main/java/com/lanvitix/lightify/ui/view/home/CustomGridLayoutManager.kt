/*
 * Wraps GridLayoutManager with a flag that RecyclerView reads through canScrollVertically.
 */
package com.lanvitix.lightify.ui.view.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager of the home lists whose vertical scrolling can be switched off.
 */
class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var isVerticalScrollEnabled = true

    fun setVerticalScrollEnabled(enabled: Boolean) {
        isVerticalScrollEnabled = enabled
    }

    /**
     * The flag can only block scrolling: with it on, a vertical grid still scrolls and a
     * horizontal one still does not scroll vertically.
     */
    override fun canScrollVertically(): Boolean = isVerticalScrollEnabled && super.canScrollVertically()
}
