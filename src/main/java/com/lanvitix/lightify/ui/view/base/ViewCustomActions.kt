package com.lanvitix.lightify.ui.view.base

import android.os.SystemClock
import android.view.View

/**
 * View extension to add debounce click listener
 *
 * This will help to prevent multiple clicks action
 *
 * @param debounceTime * Optional * Defines the amount of time in ms between this clicks will be ignored default is 600 ms.
 *
 * @param action action to be performed on click
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // The elapsed clock is unaffected by wall-clock changes. The timestamp updates only
            // after an accepted click, so ignored clicks do not extend the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
