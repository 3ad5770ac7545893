/*
 * A RelativeLayout that acts as a Checkable item and is clickable by default. A changed checked
 * state is copied to each direct child implementing Checkable, and the drawable state is refreshed
 * so state_checked appears for selectors on the layout.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

class CheckableRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), Checkable {

    private var mChecked: Boolean = false

    init {
        isClickable = true
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    /**
     * Calls with the current value return early, leaving children untouched.
     */
    override fun setChecked(checked: Boolean) {
        if (checked != mChecked) {
            mChecked = checked
            updateChildState(isChecked)
            refreshDrawableState()
        }
    }

    private fun updateChildState(state: Boolean) {
        val count = childCount
        (0 until count).map { getChildAt(it) }.forEach { if (it is Checkable) it.isChecked = state }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that merging state_checked fits in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    companion object {

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
