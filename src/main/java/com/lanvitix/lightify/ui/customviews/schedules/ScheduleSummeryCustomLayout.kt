/*
 * A compound view that shows a summary of a schedule: start, end and wake-up time rows, each with
 * an offset icon and text, plus a line of text for the selected days. Every constructor calls
 * initView, which inflates the layout into this view and binds the lateinit fields, so all other
 * methods can rely on them. The time setters fill a row with a formatted resource string, then
 * pass the offset values to a new SchedulerUiUtil, which updates that row's icon and text.
 * Visibility of rows and offset pairs is set by separate calls, so callers decide what is shown.
 */
package com.lanvitix.lightify.ui.customviews.schedules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.util.SchedulerUiUtil

class ScheduleSummeryCustomLayout : RelativeLayout {
    /**
     * These are assigned only in initLayoutView; a layout without a matching id would fail there,
     * since findViewById returns null into a non-null field.
     */
    lateinit var selectedStartTimeView: TextView
    lateinit var selectedWakeUpTimeView: TextView
    lateinit var endTimeView: TextView
    lateinit var tvDaysSummary: TextView

    /**
     * Icon and text pairs, one per time row; they are filled by SchedulerUiUtil and shown or
     * hidden together by the visibleSunRiseSunSet and hideSunRiseSunSet methods.
     */
    lateinit var ivStartTimeOffsetIcon: ImageView
    lateinit var tvOffSetStartTimeView: TextView
    lateinit var ivEndTimeOffsetIcon: ImageView
    lateinit var tvOffSetEndTimeView: TextView
    lateinit var ivWakeupTimeOffsetIcon: ImageView
    lateinit var tvOffSetWakeupTimeView: TextView


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initView()
    }

    /**
     * Inflation must come before initLayoutView, because the ids it looks up only exist once the
     * layout is attached to this view.
     */
    private fun initView() {
        gravity = CENTER_HORIZONTAL
        // Passing this as the root attaches the inflated children directly under this
        // RelativeLayout.
        LinearLayout.inflate(context, R.layout.schedule_summery_layout, this)
        initLayoutView()
    }

    private fun initLayoutView() {
        selectedStartTimeView = this.findViewById(R.id.selectedStartTimeView)
        endTimeView = this.findViewById(R.id.endTimeView)
        selectedWakeUpTimeView = this.findViewById(R.id.selectedWakeUpTimeView)
        ivStartTimeOffsetIcon = findViewById(R.id.ivStartTimeOffsetIcon)
        tvOffSetStartTimeView = findViewById(R.id.tvOffSetStartTimeView)
        ivEndTimeOffsetIcon = findViewById(R.id.ivEndTimeOffsetIcon)
        tvOffSetEndTimeView = findViewById(R.id.tvOffSetEndTimeView)
        ivWakeupTimeOffsetIcon = findViewById(R.id.ivWakeupTimeOffsetIcon)
        tvOffSetWakeupTimeView = findViewById(R.id.tvOffSetWakeupTimeView)
        tvDaysSummary = findViewById(R.id.tv_days_summary)
    }

    fun hideStartTimeSummeryView() {
        selectedStartTimeView.visibility = View.GONE
    }

    fun showStartTimeSummeryView() {
        selectedStartTimeView.visibility = View.VISIBLE
    }

    fun hideEndTimeSummeryView() {
        endTimeView.visibility = View.GONE
    }

    fun showEndTimeSummeryView() {
        endTimeView.visibility = View.VISIBLE
    }

    fun hideWakeUpTimeView() {
        selectedWakeUpTimeView.visibility = View.GONE
    }

    fun showWakeUpTimeView() {
        selectedWakeUpTimeView.visibility = View.VISIBLE
    }

    /**
     * The label depends on the scheduler kind: wake-up schedules use the lights-on string, all
     * others use the start string; both take startTime as the format argument.
     */
    fun setStartTimeValues(startTime: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int, isWakeUpScheduler: Boolean) {
        if (isWakeUpScheduler) {
            selectedStartTimeView.text = resources.getString(R.string.lbl_lights_on_time_android, startTime)
        } else {
            selectedStartTimeView.text = resources.getString(R.string.lbl_start_with_time_android, startTime)
        }
        val schedulerUiUtil = SchedulerUiUtil(context!!)
        schedulerUiUtil.updateOffsetViewInSummary(timeSelectionType, offsetHour, offsetMinute, ivStartTimeOffsetIcon, tvOffSetStartTimeView)
    }

    /**
     * Mirrors setStartTimeValues for the end row: lights-off label in wake-up mode, otherwise the
     * end label, then the end offset pair is updated.
     */
    fun setEndTime(endTime: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int, isWakeUpScheduler: Boolean) {
        if (isWakeUpScheduler) {
            endTimeView.text = resources.getString(R.string.lbl_lights_off_time_android, endTime)
        } else {
            endTimeView.text = resources.getString(R.string.lbl_end_with_time, endTime)
        }
        val schedulerUiUtil = SchedulerUiUtil(context!!)
        schedulerUiUtil.updateOffsetViewInSummary(timeSelectionType, offsetHour, offsetMinute, ivEndTimeOffsetIcon, tvOffSetEndTimeView)
    }

    /**
     * True puts the overnight drawable at the end (right) of the end text; false clears all four
     * compound drawables, which is the same as hideOverNightIcon.
     */
    fun displayOverNightIcon(isNextDayActivity: Boolean) {
        if (isNextDayActivity) {
            endTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_overnight_activity), null)
        } else {
            endTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Unlike the start and end setters, there is no mode flag here, so the wake-up label is always
     * used.
     */
    fun setWakeupTime(wakeupTime: String, timeSelectionType: TimeSelectionType, offsetHour: Int, offsetMinute: Int) {
        selectedWakeUpTimeView.text = resources.getString(R.string.lbl_summary_wake_up_android, wakeupTime)
        val schedulerUiUtil = SchedulerUiUtil(context!!)
        schedulerUiUtil.updateOffsetViewInSummary(timeSelectionType, offsetHour, offsetMinute, ivWakeupTimeOffsetIcon, tvOffSetWakeupTimeView)
    }

    fun setSummary(summaryOfDaySelection: String) {
        tvDaysSummary.text = summaryOfDaySelection
    }

    /**
     * Sets only the start label and leaves the start offset pair as it was; it also ignores
     * wake-up mode.
     */
    fun setStartEndTimeValues(startTime: String) {
        selectedStartTimeView.text = resources.getString(R.string.lbl_start_with_time_android, startTime)
    }

    fun showDayView() {
        tvDaysSummary.visibility = View.VISIBLE

    }

    fun hideDayView() {
        tvDaysSummary.visibility = View.GONE

    }


    /**
     * The overnight drawable is cleared as well, so it cannot stay next to the placeholder text.
     */
    fun setNoEndTimeView(noEndTimeText: String) {
        endTimeView.text = noEndTimeText
        endTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * The start row has no drawable, so only the text is replaced.
     */
    fun setNoStartTimeView(noStartTime: String) {
        selectedStartTimeView.text = noStartTime
    }


    /**
     * Has the same effect as showStartTimeSummeryView.
     */
    fun showStartTime() {
        selectedStartTimeView.visibility = View.VISIBLE
    }

    /**
     * Both views of the wake-up offset pair change together, so the icon and its text never differ
     * in visibility.
     */
    fun visibleSunRiseSunSetWakeupTimeView() {
        ivWakeupTimeOffsetIcon.visibility = View.VISIBLE
        tvOffSetWakeupTimeView.visibility = View.VISIBLE
    }

    fun hideSunRiseSunSetWakeupTimeView() {
        ivWakeupTimeOffsetIcon.visibility = View.GONE
        tvOffSetWakeupTimeView.visibility = View.GONE
    }

    fun visibleSunRiseSunSetStartTimeView() {
        ivStartTimeOffsetIcon.visibility = View.VISIBLE
        tvOffSetStartTimeView.visibility = View.VISIBLE
    }

    fun hideSunRiseSunSetStartTimeView() {
        ivStartTimeOffsetIcon.visibility = View.GONE
        tvOffSetStartTimeView.visibility = View.GONE
    }

    fun visibleSunRiseSunSetEndTimeView() {
        ivEndTimeOffsetIcon.visibility = View.VISIBLE
        tvOffSetEndTimeView.visibility = View.VISIBLE
    }

    fun hideSunRiseSunSetEndTimeView() {
        ivEndTimeOffsetIcon.visibility = View.GONE
        tvOffSetEndTimeView.visibility = View.GONE
    }

    /**
     * Clears every compound drawable of the end row, not only the right one.
     */
    fun hideOverNightIcon() {
        endTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

}
