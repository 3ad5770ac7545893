/*
 * AlertDialog that wraps the app's TimePicker for hour, minute and seconds, shows the chosen time
 * in its title and reports it through the positive button. Construction inflates the layout, seeds
 * the picker with the initial values and registers the dialog as both the button listener and the
 * picker's time listener. Each picker change then goes to onTimeChanged, which rebuilds the title
 * through updateTitle. Saving and restoring instance state carry the picker's values across
 * recreation, and updateTime lets subclasses push values back into the picker.
 */
package com.lanvitix.lightify.ui.customviews.timepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.lanvitix.lightify.R
import com.lanvitix.lightify.view.TimePicker
import java.text.DateFormat
import java.text.FieldPosition
import java.util.Calendar

open class  TimePickerDialogCustomMoods(context: Context,
                             theme: Int,
                             callBack: OnTimeSetListener?,
                             hourOfDay: Int,
                             minute: Int,
                             seconds: Int,
                             is24HourView: Boolean) : AlertDialog(context, theme), DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    interface OnTimeSetListener {
        /**
         * Called with the new time when the time is set.
         *
         * @param view The view associated with this listener.
         * @param hourOfDay The hour that was set.
         * @param minute The minute that was set.
         * @param seconds The second that was set.
         */
        fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int)
    }

    var mIs24HourView: Boolean = false
    private var mCallback: OnTimeSetListener? = null
    val timePicker: TimePicker
    private val mDateFormat: DateFormat
    private val mCalendar: Calendar
    var mInitialHourOfDay: Int
    var mInitialMinute: Int
    var mInitialSeconds: Int

    /**
     * @param context Parent.
     * @param callBack How parent is notified.
     * @param hourOfDay The initial hour.
     * @param minute The initial minute.
     * @param seconds The initial seconds.
     * @param is24HourView Whether this is a 24 hour view.
     */
    constructor(context: Context,
                callBack: OnTimeSetListener?, hourOfDay: Int, minute: Int, seconds: Int, is24HourView: Boolean) : this(context, 0, callBack, hourOfDay, minute, seconds, is24HourView) {
    }

    init {

        // Window features must be requested before the dialog's content is created, so this call
        // stays first in init.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        mCallback = callBack
        mInitialHourOfDay = hourOfDay
        mInitialMinute = minute
        mInitialSeconds = seconds
        mIs24HourView = is24HourView
        mDateFormat = android.text.format.DateFormat.getTimeFormat(context)
        mCalendar = Calendar.getInstance()

        updateTitle(mInitialHourOfDay, mInitialMinute, mInitialSeconds)

        // Both buttons route to onClick below, which tells them apart by the which argument.
        setButton(
                BUTTON_POSITIVE, context.getText(R.string.lbl_ok),
                this)
        setButton(
                BUTTON_NEGATIVE,
                context.getText(R.string.lbl_cancel),
                this)

        var mInflater: LayoutInflater? = null
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = mInflater.inflate(R.layout.time_picker_dialog_custom_moods, null)
        setView(view)
        timePicker = view.findViewById(R.id.timePicker)

        // initialize state
        timePicker.setCurrentHour(mInitialHourOfDay)
        timePicker.setCurrentMinute(mInitialMinute)
        timePicker.setCurrentSecond(mInitialSeconds)
        timePicker.setIs24HourView(mIs24HourView)
        timePicker.setOnTimeChangedListener(this)
        // This keeps focus away from the picker's child views, so no inner field takes keyboard
        // focus when the dialog opens.
        timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
    }

    /**
     * Negative cancels the dialog. Positive reads the values from the picker at click time and
     * does nothing if no callback was given. Any other button id is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            BUTTON_NEGATIVE -> cancel()
            BUTTON_POSITIVE -> mCallback?.onTimeSet(timePicker, timePicker.currentHour, timePicker.currentMinute, timePicker.currentSeconds)

        }
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int) {
        updateTitle(hourOfDay, minute, seconds)
    }

    /**
     * Sets hour, minute and seconds in that order; the range subclasses call this to restore their
     * last accepted time.
     */
    fun updateTime(hourOfDay: Int, minutOfHour: Int, seconds: Int) {
        timePicker.setCurrentHour(hourOfDay)
        timePicker.setCurrentMinute(minutOfHour)
        timePicker.setCurrentSecond(seconds)
    }

    private fun updateTitle(hour: Int, minute: Int, seconds: Int) {
        // mCalendar is reused across calls and only its time-of-day fields are set; the date stays
        // as Calendar.getInstance gave it.
        mCalendar.set(Calendar.HOUR_OF_DAY, hour)
        mCalendar.set(Calendar.MINUTE, minute)
        mCalendar.set(Calendar.SECOND, seconds)
        // The locale time format has no seconds, so ":" and two-digit seconds are inserted right
        // after the minutes. For example, a format yielding "14:05" with 7 seconds gives "14:05:07".
        val minutePos = FieldPosition(DateFormat.MINUTE_FIELD)
        val formatted = mDateFormat.format(mCalendar.time, StringBuffer(), minutePos).toString()
        // If the format has no minute field, the FieldPosition indexes stay at 0 and the seconds
        // land at the front of the string.
        val title = formatted.substring(0, minutePos.endIndex) + ":" + String.format("%02d", seconds) + formatted.substring(minutePos.endIndex)
        setTitle(title)
    }

    /**
     * This stores the picker's live values rather than the mInitial ones, so a recreated dialog
     * reopens at the time the user had reached.
     */
    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt(HOUR, timePicker.currentHour)
        state.putInt(MINUTE, timePicker.currentMinute)
        state.putInt(SECONDS, timePicker.currentSeconds)
        state.putBoolean(IS_24_HOUR, timePicker.is24HourView())
        return state
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 for a missing key, so a bundle without these entries sets the picker to
        // hour 0, minute 0 and second 0.
        val hour = savedInstanceState.getInt(HOUR)
        val minute = savedInstanceState.getInt(MINUTE)
        val seconds = savedInstanceState.getInt(SECONDS)
        timePicker.setCurrentHour(hour)
        timePicker.setCurrentMinute(minute)
        timePicker.setCurrentSecond(seconds)
        timePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR))
        // The listener is registered again after the values are set, and updateTitle is then
        // called directly so the title matches the restored time.
        timePicker.setOnTimeChangedListener(this)
        updateTitle(hour, minute, seconds)
    }

    companion object {

        private const val IS_24_HOUR = "is24hour"
        private const val HOUR = "hour"
        private const val MINUTE = "minute"
        private const val SECONDS = "seconds"
    }

    /**
     * This passes the call straight to the picker and leaves the dialog's own fields and title as
     * they are.
     */
    fun hideHourPicker() {
        timePicker.hideHourPicker()
    }
}
