/*
 * Counts clicks on a view and fires the callback when the count reaches targetClickCount. A gap
 * longer than maxDelayMsBetweenClicks restarts the count.
 */
package com.lanvitix.lightify.ui.view.base

import android.view.View

class OnMultipleClickListener(
    private val targetClickCount: Int,
    private val callback: (View, Int) -> Unit,
    private val maxDelayMsBetweenClicks :Int = 1000): View.OnClickListener {


    private var clickCount = 0
    private var lastClickTimeMs: Long = 0

    override fun onClick(view: View) {
        try {
            val currentTimeMs = System.currentTimeMillis()
            if (lastClickTimeMs > 0 && (currentTimeMs - lastClickTimeMs) > maxDelayMsBetweenClicks) {
                clickCount = 0
                lastClickTimeMs = 0
            }
            clickCount++
            lastClickTimeMs = currentTimeMs
            // Equality, not >=, so one burst fires once: with target 3, the fourth and later quick
            // clicks do not fire until a long gap resets.
            if (clickCount == targetClickCount) {
                callback(view, clickCount)
            }
        } catch (error :Exception) {
            error.printStackTrace()
        }
    }

}
