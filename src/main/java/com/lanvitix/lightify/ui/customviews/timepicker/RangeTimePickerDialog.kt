package com.lanvitix.lightify.ui.customviews.timepicker

import android.content.Context
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.view.CustomTimePickerDialog as TimePickerDialog
import com.lanvitix.lightify.view.TimePicker

/**
 * RangeTimePicker extends TimePickerDialog to provide the min and max values for the
 * TimePickerDialog. Rest of the implementation remains the same
 */
class RangeTimePickerDialog : TimePickerDialog {
    /**
     * The defaults -1 and 86400 (24*60*60) let any time pass until setMin/setMax are called.
     */
    private var minTime = -1
    private var maxTime = 24 * 60 * 60
    /**
     * Last accepted time, seeded from the constructor arguments and kept when a change is
     * rejected.
     */
    private var currentHour = 0
    private var currentMinute = 0
    private var currentSeconds = 0

    constructor(context: Context, themeResId: Int, callBack: OnTimeSetListener, hourOfDay: Int, minute: Int, seconds: Int, is24HourView: Boolean) : super(context, themeResId, callBack, hourOfDay, minute, seconds, is24HourView) {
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

    /**
     * set the min value for the hrs, minutes and seconds picker
     */
    fun setMin(hour: Int, minute: Int, seconds: Int) {
        minTime = DateTimeUtils.getSeconds(hour, minute, seconds)
    }

    /**
     * set the max value for the hrs, minutes and seconds picker
     */
    fun setMax(hour: Int, minute: Int, seconds: Int) {
        maxTime = DateTimeUtils.getSeconds(hour, minute, seconds)
    }

    /**
     * handle the on time changed for the TimePicker
     * [TimePicker.OnTimeChangedListener]
     */
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int) {
        val totalSeconds = DateTimeUtils.getSeconds(hourOfDay, minute, seconds)
        // Inclusive on both ends, so equal min and max allow exactly one time.
        if (minTime <= totalSeconds && maxTime >= totalSeconds) {
            currentHour = hourOfDay
            currentMinute = minute
            currentSeconds = seconds
        }
        // This runs whether or not the change was accepted. After a rejection it passes the last
        // accepted time, not the new one.
        updateTime(currentHour, currentMinute, currentSeconds)
    }

}
