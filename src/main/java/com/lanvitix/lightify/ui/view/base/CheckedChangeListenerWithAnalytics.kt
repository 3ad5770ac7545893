package com.lanvitix.lightify.ui.view.base

import android.os.SystemClock
import android.widget.CompoundButton

import com.lanvitix.lightify.r2.device.analytics.AnalyticsFactory
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics

/**
 * Runs the callback for a checked-state change unless it comes within clickSkipInterval
 * milliseconds of the last accepted one.
 */
class CheckedChangeListenerWithAnalytics(private val callback: (CompoundButton, Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {

    private val analytics: IAnalytics = AnalyticsFactory.instance
    /**
     * Milliseconds. Filtering is always on, with 200 as the default.
     */
    private var clickSkipInterval = 200

    /**
     * Kept per instance, so a change on one toggle does not suppress another toggle's callback.
     */
    private var mLastClickTime: Long = 0

    /**
     * Sets click interval.
     * If current click occurrence is less than interval between last click immediate callback return will be invoked.
     *
     * @param milliseconds interval between clicks where click should be skipped
     * @return this instance should allow chained calls.
     */
    fun setClickSkipIntervalMs(milliseconds: Int): CheckedChangeListenerWithAnalytics {
        clickSkipInterval = milliseconds
        return this
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            // Logged before the interval check, so analytics records every change, including those
            // whose callback is skipped.
            analytics.toggleClicked(buttonView!!.text.toString())
            if (SystemClock.elapsedRealtime() - mLastClickTime < clickSkipInterval) {
                return
            }
            // Only accepted changes move the mark. With 200 ms, changes at 0, 150 and 250 ms run
            // the callback at 0 and 250.
            mLastClickTime = SystemClock.elapsedRealtime()
            callback.invoke(buttonView, isChecked)
        }
    }


}
