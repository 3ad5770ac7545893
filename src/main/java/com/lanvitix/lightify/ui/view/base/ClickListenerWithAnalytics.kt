package com.lanvitix.lightify.ui.view.base

import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.TextView

class ClickListenerWithAnalytics(private val callback: (View) -> Unit) : View.OnClickListener {
    private var mLastClickTime: Long = 0
    /**
     * Zero, the default, turns filtering off. The last click time is kept per instance.
     */
    private var clickSkipInterval: Int = 0

    /**
     * Sets click interval.
     * If current click occurrence is less than interval between last click immediate callback return will be invoked.
     *
     * @param milliseconds interval between clicks where click should be skipped
     * @return this instance should allow chained calls.
     */
    fun setClickSkipIntervalMs(milliseconds : Int) :  ClickListenerWithAnalytics{
        clickSkipInterval = milliseconds
        return this
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v is Button) {
            } else if (v is TextView) {
            }
            // do we need to filter clicks?
            if (clickSkipInterval > 0) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < clickSkipInterval) {
                    return
                }
                // Only accepted clicks reset the time. With 500 ms, clicks at 0, 300 and 600 ms
                // run the callback at 0 and 600.
                mLastClickTime = SystemClock.elapsedRealtime()
            }

            callback.invoke(v)

        }
    }


}
