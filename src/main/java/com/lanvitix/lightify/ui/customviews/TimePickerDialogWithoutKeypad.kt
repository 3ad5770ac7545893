/*
 * Time picker dialog whose own TimePicker blocks focus for its children and replaces the base
 * dialog's content. The chosen time is reported through its own callback, not the base dialog's
 * listener. The init block builds the picker in the themed context, sets the start time and makes
 * this dialog the picker's change listener. An optional constraint time from
 * setTimeSelectionConstraint is stepped over: timeChanged moves the picker past it by the size and
 * direction of the move that landed on it. Hour, minute and 24-hour mode are saved to and restored
 * from the instance-state bundle.
 */
package com.lanvitix.lightify.ui.customviews

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TimePicker

import androidx.appcompat.view.ContextThemeWrapper

import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils

class TimePickerDialogWithoutKeypad(
    context: Context,
    theme: Int,
    callback: TimePickerDialog.OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) :
    TimePickerDialog(context, theme, Listener(), hourOfDay, minute, is24HourView) {
    /**
     * The callback class for listening to time changes.
     */

    private val mCallback: TimePickerDialog.OnTimeSetListener?

    private val mTimePicker: TimePicker

    /**
     * Constraint time as returned by DateTimeUtils.getSeconds; 0, the initial value, switches the
     * check in timeChanged off.
     */
    private var timeSelectionConstraint: Int = 0
    /**
     * Last accepted picker time, seeded with the start time; timeChanged measures the size and
     * direction of each move from it.
     */
    private var currentHour: Int = 0
    private var currentMinute: Int = 0

    init {
        mCallback = callback

        currentHour = hourOfDay
        currentMinute = minute
        // The dialog shows this picker: setView below replaces the base content, and every read of
        // the chosen time goes through mTimePicker.
        mTimePicker = TimePicker(ContextThemeWrapper(context, theme))
        // Child views cannot take focus, so the picker's fields cannot be focused for typing.
        mTimePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        mTimePicker.setIs24HourView(is24HourView)
        // hour and minute replace currentHour and currentMinute from API 23 (M); the same split
        // recurs wherever the picker is read or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.hour = hourOfDay
            mTimePicker.minute = minute
        } else {
            mTimePicker.currentHour = hourOfDay
            mTimePicker.currentMinute = minute
        }
        mTimePicker.setOnTimeChangedListener(this)
        mTimePicker.layoutMode = ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS
        setView(mTimePicker)
    }

    /**
     * Replaces the base handling. Positive reads the time from mTimePicker, hands it to mCallback,
     * then dismisses; with a null callback the positive press takes no action here. Negative
     * cancels the dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> if (null != mCallback) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mCallback.onTimeSet(mTimePicker, mTimePicker.hour, mTimePicker.minute)
                } else {
                    mCallback.onTimeSet(
                        mTimePicker,
                        mTimePicker.currentHour,
                        mTimePicker.currentMinute
                    )
                }
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> cancel()
        }
    }

    /**
     * Adds the picker's time and 24-hour flag to the base dialog's saved state under this class's
     * own keys.
     */
    public override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            state.putInt(HOUR, mTimePicker.hour)
            state.putInt(MINUTE, mTimePicker.minute)
        } else {
            state.putInt(HOUR, mTimePicker.currentHour)
            state.putInt(MINUTE, mTimePicker.currentMinute)
        }

        state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView)
        return state
    }

    /**
     * Reads back the keys written by onSaveInstanceState, then registers this dialog again as the
     * picker's change listener.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val hour = savedInstanceState.getInt(HOUR)
        val minute = savedInstanceState.getInt(MINUTE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.setHour(hour)
            mTimePicker.setMinute(minute)
        } else {
            mTimePicker.currentHour = hour
            mTimePicker.currentMinute = minute
        }
        mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR))
        mTimePicker.setOnTimeChangedListener(this)
    }

    /**
     * Seconds are fixed at 0 to match timeChanged, which also passes 0 seconds when building the
     * value it compares.
     */
    fun setTimeSelectionConstraint(hour: Int, minute: Int) {
        timeSelectionConstraint = DateTimeUtils.getSeconds(hour, minute, 0)
    }

    fun setTimeSelectionConstraint(hour: Int, minute: Int, seconds: Int) {
        timeSelectionConstraint = DateTimeUtils.getSeconds(hour, minute, seconds)
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        super.onTimeChanged(view, hourOfDay, minute)
        timeChanged(hourOfDay, minute)
    }

    private fun timeChanged(hourOfDay: Int, minute: Int) {
        if (timeSelectionConstraint != 0) {
            val todayTime = DateTimeUtils.getSeconds(hourOfDay, minute, 0)
            // An ordinary move is stored as the reference for the next change.
            if (todayTime != timeSelectionConstraint) {
                currentHour = hourOfDay
                currentMinute = minute
            } else {
                val total = hourOfDay * 60 + minute
                // Signed minute difference from the last accepted time, wrapped into -720..719 so
                // a move across midnight counts the short way. E.g. with constraint 08:00 and
                // previous 07:59: total 480, step ((480-479+720)%1440+1440)%1440-720 = 1. From
                // 08:01 moving down, step is -1.
                val step = ((total - (currentHour * 60 + currentMinute) + 720) % 1440 + 1440) % 1440 - 720
                // Moves past the constraint by the same step, wrapped into 0..1439. E.g. with step
                // 1, next is 481 = 08:01, and with step -1 it is 07:59. A 60-minute hour-spinner
                // move from 07:00 onto 08:00 lands on 540 = 09:00.
                val next = ((total + step) % 1440 + 1440) % 1440
                currentHour = next / 60
                currentMinute = next % 60
            }
            // Writing the picker may call back into onTimeChanged; with a non-zero step the new
            // value differs from the constraint, so that nested pass only stores it as current.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTimePicker.hour = currentHour
                mTimePicker.minute = currentMinute
            } else {
                mTimePicker.currentHour = currentHour
                mTimePicker.currentMinute = currentMinute
            }
            mTimePicker.requestLayout()
        }
    }

    // The result is delivered through mCallback in onClick, so the base dialog's listener does nothing.
    private class Listener : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {

        }
    }

    companion object {

        /**
         * Bundle keys stored alongside the base dialog's own saved entries.
         */
        private val HOUR = "hour"
        private val MINUTE = "minute"
        private val IS_24_HOUR = "is24hour"
    }

}
