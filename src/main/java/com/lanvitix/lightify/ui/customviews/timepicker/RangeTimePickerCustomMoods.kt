/*
 * Time dialog that keeps its picker between a lower and an upper bound, both stored as values from
 * DateTimeUtils.getSeconds. The parent's init already registers this dialog as the picker's time
 * listener, so each picker change reaches the onTimeChanged override here. That override accepts
 * in-range times and writes the last accepted time back into the picker through updateTime.
 */
package com.lanvitix.lightify.ui.customviews.timepicker

import android.content.Context
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.view.TimePicker

class RangeTimePickerCustomMoods(context: Context, themeResId: Int, callBack: TimePickerDialogCustomMoods.OnTimeSetListener, hourOfDay: Int, minute: Int, seconds: Int, is24HourView: Boolean) : TimePickerDialogCustomMoods(context, themeResId, callBack, hourOfDay, minute, seconds, is24HourView) {
    /**
     * The defaults of -1 and 24*60*60 stay until setMin or setMax replaces them, and both bounds
     * are inclusive.
     */
    private var minTime = -1
    private var maxTime = 24 * 60 * 60
    private var currentHour = 0
    private var currentMinute = 0
    private var currentSeconds = 0

    init {
        this.currentHour = hourOfDay
        this.currentMinute = minute
        this.currentSeconds = seconds
        // Route time changes of the parent's picker through this dialog, if the field exists
        try {
            val superclass = javaClass.superclass
            val mTimePicker = superclass?.getDeclaredField("mTimePicker")
            mTimePicker?.isAccessible = true
            val picker = mTimePicker?.get(this) as TimePicker?
            picker?.setOnTimeChangedListener(this)

        } catch (e: NoSuchFieldException) {

        } catch (e: IllegalArgumentException) {

        } catch (e: IllegalAccessException) {

        }
    }

    fun setMin(hour: Int, minute: Int, seconds: Int) {
        minTime = DateTimeUtils.getSeconds(hour, minute, seconds)
    }

    fun setMax(hour: Int, minute: Int, seconds: Int) {
        maxTime = DateTimeUtils.getSeconds(hour, minute, seconds)
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int) {
        val totalSeconds = DateTimeUtils.getSeconds(hourOfDay, minute, seconds)
        if (minTime <= totalSeconds && maxTime >= totalSeconds) {
            currentHour = hourOfDay
            currentMinute = minute
            currentSeconds = seconds
        }
        // This runs even when the change is rejected, so an out-of-range move snaps the picker
        // back to the last accepted hour, minute and seconds; this override does not call the
        // parent's handler that refreshes the title.
        updateTime(currentHour, currentMinute, currentSeconds)
    }


}
