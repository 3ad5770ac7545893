/*
 * Shows a row of seven checkable day labels and lets the user pick days in one of two modes. In
 * NORMAL mode each tapped day toggles on its own, and both masks hold the same set. In CONTINUOUS
 * mode, startDayIndex and endDayIndex mark an inclusive range in the `days` list, drawn as a
 * dashed rounded box with a draggable handle at its right edge. The arrow buttons rotate `days`,
 * so a position in dayViews shows whichever day sits at that index. Each user change updates the
 * indices or masks, refreshes the check marks in displayDays, rebuilds the masks, redraws, and
 * then reports both masks through the callback.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.UIUtils

/**
 * Receives the start and end masks after setMode, clickDay, an arrow shift or a handle release;
 * setDaySelected does not trigger it.
 */
typealias ModeChangeCallback = (startMask: DaySelectionModel, endMask: DaySelectionModel) -> Unit

/**
 * Draws itself on top of its children in CONTINUOUS mode and handles its own touches for the
 * handle drag.
 */
class DaySelectionLayout : LinearLayout, View.OnTouchListener {

    enum class Mode { NORMAL, CONTINUOUS }

    private var valueChangeCallback: ModeChangeCallback? = null

    /**
     * In CONTINUOUS mode, calculateMask leaves only the range's first day here and only its last
     * day in endDayMask; in NORMAL mode both masks hold the same full set.
     */
    private var startDayMask = DaySelectionModel()
    private var endDayMask = DaySelectionModel()
    private var mode = Mode.NORMAL

    //Variables needed for continuous mode
    private var startDayIndex: Int = 0
    /**
     * Both indices point into the current order of `days`, not a fixed weekday order, and stay
     * within 0..6.
     */
    private var endDayIndex: Int = 0
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxHandlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handleWidth = UIUtils.dpToPx(16)
    private val handleHeight = UIUtils.dpToPx(24)
    /**
     * A touch starting within this distance of the end day's bottom-right corner, on both axes,
     * counts as grabbing the handle.
     */
    private val handleTouchAreaSize = UIUtils.dpToPx(120)
    private var boxTopY = UIUtils.dpToPx(1).toFloat()
    private var boxBottomY = UIUtils.dpToPx(1).toFloat()
    private var boxRadius = UIUtils.dpToPx(10).toFloat()
    private val sliderTopPoint = PointF()
    /**
     * Non-null only while a drag is in progress; onDraw then uses its x as the box's right edge.
     */
    private var currentMovingBoxHandlePosition: PointF? = null
    private val path = Path()
    /**
     * Set on ACTION_DOWN and kept for the rest of the gesture, so moves and releases are handled
     * only for a touch that began near the handle.
     */
    private var acceptTouch: Boolean = false

    //Names of days in display order
    internal val days = mutableListOf(
        Day(R.string.lbl_monday, DayName.MON),
        Day(R.string.lbl_tuesday, DayName.TUE),
        Day(R.string.lbl_wednesday, DayName.WED),
        Day(R.string.lbl_thursday, DayName.THU),
        Day(R.string.lbl_friday, DayName.FRI),
        Day(R.string.lbl_saturday, DayName.SAT),
        Day(R.string.lbl_sunday, DayName.SUN)
    )

    /**
     * Filled in onFinishInflate. displayDays, onDraw and onTouch index it from 0 to 6, so they
     * rely on that having run.
     */
    internal var dayViews = emptyList<CheckedTextView>()

    /**
     * The box is drawn with a dashed stroke; the second strokeWidth assignment of 1dp is the one
     * kept. The handle paint is filled.
     */
    constructor(context: Context) : super(context) {
        boxPaint.apply {
            strokeWidth = UIUtils.dpToPx(2).toFloat()
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = UIUtils.dpToPx(1).toFloat()
        }
        boxHandlePaint.apply {
            pathEffect = null
            style = Paint.Style.FILL_AND_STROKE
        }
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        boxPaint.apply {
            strokeWidth = UIUtils.dpToPx(2).toFloat()
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = UIUtils.dpToPx(1).toFloat()
        }
        boxHandlePaint.apply {
            pathEffect = null
            style = Paint.Style.FILL_AND_STROKE
        }
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        boxPaint.apply {
            strokeWidth = UIUtils.dpToPx(2).toFloat()
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = UIUtils.dpToPx(1).toFloat()
        }
        boxHandlePaint.apply {
            pathEffect = null
            style = Paint.Style.FILL_AND_STROKE
        }
        initView()
    }

    lateinit var btnLeft: ImageView
    lateinit var btnRight: ImageView

    lateinit var tvDay1: CheckedTextView
    lateinit var tvDay2: CheckedTextView
    lateinit var tvDay3: CheckedTextView
    lateinit var tvDay4: CheckedTextView
    lateinit var tvDay5: CheckedTextView
    lateinit var tvDay6: CheckedTextView
    lateinit var tvDay7: CheckedTextView

    /**
     * Setting the current mode again returns at once without notifying. Switching to CONTINUOUS
     * first derives the range from the masks and then trims each mask to one day. Switching to
     * NORMAL fills both masks with every day from startDayIndex to endDayIndex; if start is
     * greater than end, that range is empty and both masks end up cleared.
     */
    fun setMode(mode: Mode) {
        if (this.mode == mode) return
        this.mode = mode
        when (mode) {
            DaySelectionLayout.Mode.CONTINUOUS -> {
                btnLeft.visibility = View.VISIBLE
                btnRight.visibility = View.VISIBLE
                calculateContinuousModeStartEnd()
                calculateMask()
            }
            DaySelectionLayout.Mode.NORMAL -> {
                btnLeft.visibility = View.INVISIBLE
                btnRight.visibility = View.INVISIBLE
                calculateMask()
            }
        }
        displayDays(allowDayShift = true)
        invalidate()
        notifyChange()
    }

    /**
     * Takes the smallest index whose day is in startDayMask and the largest index whose day is in
     * endDayMask, or 0 when a mask is empty. For example, with Monday first and both masks {TUE,
     * THU}, start is 1 and end is 3.
     */
    private fun calculateContinuousModeStartEnd() {
        startDayIndex = (0..6).map {
            if (startDayMask.isSelected(days[it].day)) it else null
        }.filterNotNull().minOrNull() ?: 0

        endDayIndex = (0..6).map {
            if (endDayMask.isSelected(days[it].day)) it else null
        }.filterNotNull().maxOrNull() ?: 0

        if (startDayIndex < 0) startDayIndex = 0
        if (endDayIndex < 0) endDayIndex = 0
    }

    /**
     * Rebuilds both masks from the indices for the current mode, so it must run after any change
     * to the indices or to the order of `days`.
     */
    private fun calculateMask() {
        when (mode) {
            DaySelectionLayout.Mode.CONTINUOUS -> {
                startDayMask.apply {
                    clearSelection()
                    select(days[startDayIndex].day)
                }
                endDayMask.apply {
                    clearSelection()
                    select(days[endDayIndex].day)
                }
            }
            DaySelectionLayout.Mode.NORMAL -> {
                startDayMask.clearSelection()
                endDayMask.clearSelection()
                for (i in startDayIndex..endDayIndex) {
                    startDayMask.select(days[i].day)
                    endDayMask.select(days[i].day)
                }
            }
        }
    }

    private fun initView() {
        // LinearLayout skips onDraw by default, and the box and handle are drawn there.
        setWillNotDraw(false)

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.day_selection_layout, this)
        // From API 23 the color is resolved against the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boxPaint.color = context.resources.getColor(R.color.accent, context.theme)
            boxHandlePaint.color = context.resources.getColor(R.color.accent, context.theme)
        } else {
            boxPaint.color = context.resources.getColor(R.color.accent)
            boxHandlePaint.color = context.resources.getColor(R.color.accent)
        }

        btnLeft = findViewById(R.id.btn_left)
        btnRight = findViewById(R.id.btn_right)

        tvDay1 = findViewById(R.id.tvDay1)
        tvDay2 = findViewById(R.id.tvDay2)
        tvDay3 = findViewById(R.id.tvDay3)
        tvDay4 = findViewById(R.id.tvDay4)
        tvDay5 = findViewById(R.id.tvDay5)
        tvDay6 = findViewById(R.id.tvDay6)
        tvDay7 = findViewById(R.id.tvDay7)
    }

    /**
     * When allowed in CONTINUOUS mode, this rotates `days` left until start is no greater than
     * end. For example, with Monday first, start 5 (SAT) and end 1 (TUE), two rotations give
     * Wed..Tue with start 3 (SAT) and end 6 (TUE). End wraps to 6 before start can, which ends the
     * loop.
     */
    private fun displayDays(allowDayShift: Boolean) {
        if (allowDayShift && mode == DaySelectionLayout.Mode.CONTINUOUS) {
            // make sure startDayIndex <= endDayIndex
            while (startDayIndex > endDayIndex) {
                val day = days.removeAt(0)
                days.add(6, day)
                startDayIndex--
                endDayIndex--
                if (startDayIndex == -1) startDayIndex = 6
                if (endDayIndex == -1) endDayIndex = 6
            }
        }

        for (i in 0..6) {
            dayViews[i].setText(days[i].nameStrResId)
            dayViews[i].gravity = Gravity.CENTER
            // Listeners are set again on every refresh so that each one passes the day now at
            // position i.
            dayViews[i].setOnClickListener {
                clickDay(i, dayViews[i], days[i].day)
            }

            when (mode) {
                DaySelectionLayout.Mode.CONTINUOUS -> {
                    dayViews[i].isChecked = !(startDayIndex > i || endDayIndex < i)
                }
                DaySelectionLayout.Mode.NORMAL -> {
                    // Reads startDayMask unless its dayMapMask is 0, in which case it reads
                    // endDayMask.
                    dayViews[i].isChecked = (if (startDayMask.dayMapMask != 0) startDayMask else endDayMask).isSelected(days[i].day)
                }
            }
        }
    }

    @Synchronized
    private fun rightShift() {
        val day = days.removeAt(6)
        days.add(0, day)

        displayDays(allowDayShift = false)
        // The masks are rebuilt after the rotation so they name the days now under the unchanged
        // indices.
        calculateMask()
        invalidate()
        notifyChange()
    }

    @Synchronized
    private fun leftShift() {
        val day = days.removeAt(0)
        days.add(6, day)

        displayDays(allowDayShift = false)
        calculateMask()
        invalidate()
        notifyChange()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor, no listeners are attached and dayViews stays empty.
        if (!isInEditMode) {
            setOnTouchListener(this)
            dayViews = listOf(tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7)

            btnLeft.setOnClickListener {
                leftShift()
            }
            btnRight.setOnClickListener {
                rightShift()
            }

            displayDays(allowDayShift = false)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The box takes its vertical extent from the first day label.
        boxTopY = tvDay1.top.toFloat()
        boxBottomY = tvDay1.bottom.toFloat()

        //Make all days have equal width
        val width = width / 9
        // Each day gets one ninth of the width, e.g. 1080px gives 120px per day. setWidth asks
        // for another layout, so only a day not yet at that width gets it.
        dayViews.forEach {
            if (it.width != width) it.width = width
        }
    }

    /**
     * In NORMAL mode, the day is toggled in both masks. If that leaves no day selected, the toggle
     * is undone, so the last selected day cannot be cleared. In CONTINUOUS mode, a tap collapses
     * the range to the tapped day alone.
     */
    internal fun clickDay(index: Int, view: CheckedTextView, dayName: DayName) {
        when (mode) {
            DaySelectionLayout.Mode.NORMAL -> {
                startDayMask.toggle(dayName)
                endDayMask.toggle(dayName)

                if (selectedDays.isEmpty()) {
                    startDayMask.toggle(dayName)
                    endDayMask.toggle(dayName)
                } else {
                    view.toggle()
                }
            }
            DaySelectionLayout.Mode.CONTINUOUS -> {
                startDayIndex = index
                endDayIndex = index

                selectDaysBetween(index, index)
            }
        }

        displayDays(allowDayShift = false)
        invalidate()
        notifyChange()
    }

    private fun notifyChange() {
        valueChangeCallback?.invoke(startDayMask, endDayMask)
    }

    fun setCallback(callback: ModeChangeCallback) {
        this.valueChangeCallback = callback
    }

    /**
     * Keeps the caller's mask objects, which this view later changes in place through
     * calculateMask and clickDay. It recomputes the range and refreshes the labels but does not
     * notify the callback.
     */
    fun setDaySelected(startMask: DaySelectionModel, stopMask: DaySelectionModel) {
        this.startDayMask = startMask
        this.endDayMask = stopMask

        calculateContinuousModeStartEnd()
        displayDays(allowDayShift = true)
    }

    /**
     * In CONTINUOUS mode, this is the inclusive range between the two indices in either order. In
     * NORMAL mode, it is the days in either mask, listed in display order.
     */
    private val selectedDays: MutableList<DayName>
        get() {
            val selectedDays = mutableListOf<DayName>()
            when (mode) {
                DaySelectionLayout.Mode.CONTINUOUS -> {
                    for (i in 0..6) {
                        val min = Math.min(startDayIndex, endDayIndex)
                        val max = Math.max(startDayIndex, endDayIndex)
                        if (min <= i && max >= i) {
                            selectedDays.add(days[i].day)
                        }
                    }
                }
                DaySelectionLayout.Mode.NORMAL -> {
                    days.forEach {
                        if (startDayMask.isSelected(it.day) ||
                            endDayMask.isSelected(it.day))
                            selectedDays.add(it.day)
                    }
                }
            }
            return selectedDays
        }

    /**
     * Passes the current mode and both masks to DaySelectionSummary.
     */
    fun getSummaryOfDaySelection(isNextDayActivity: Boolean): String {
        val summary = DaySelectionSummary()
        return summary.getSummary(context, mode, startDayMask, endDayMask, isNextDayActivity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (mode) {
            DaySelectionLayout.Mode.CONTINUOUS -> {
                // During a drag, the box's right edge follows the finger instead of the end day's
                // right edge.
                val finalRight = if (currentMovingBoxHandlePosition != null)
                    currentMovingBoxHandlePosition!!.x
                else
                    dayViews[endDayIndex].right.toFloat()

                //Draw box
                canvas.drawRoundRect(dayViews[startDayIndex].left.toFloat(),
                        boxTopY,
                        finalRight,
                        boxBottomY,
                        boxRadius, boxRadius,
                        boxPaint)

                //Draw box handle
                sliderTopPoint.x = finalRight
                // The handle is a pentagon whose tip sits a quarter of handleHeight above the box
                // bottom. With a 24dp height, the tip is 6dp above the bottom and the base is 18dp
                // below it.
                sliderTopPoint.y = boxBottomY - handleHeight / 4

                path.fillType = Path.FillType.EVEN_ODD
                path.moveTo(sliderTopPoint.x, sliderTopPoint.y)
                path.lineTo(sliderTopPoint.x + handleWidth / 2, sliderTopPoint.y + handleHeight / 3)
                path.lineTo(sliderTopPoint.x + handleWidth / 2, sliderTopPoint.y + handleHeight)
                path.lineTo(sliderTopPoint.x - handleWidth / 2, sliderTopPoint.y + handleHeight)
                path.lineTo(sliderTopPoint.x - handleWidth / 2, sliderTopPoint.y + handleHeight / 3)
                path.lineTo(sliderTopPoint.x, sliderTopPoint.y)
                path.close()
                canvas.drawPath(path, boxHandlePaint)
                // The path is cleared after drawing so the next frame does not add to the old
                // outline.
                path.reset()
            }
            else -> {}
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false lets NORMAL-mode taps reach the day labels.
        if (mode == Mode.NORMAL) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentMovingBoxHandlePosition = null
                val diffX = Math.abs(event.x - dayViews[endDayIndex].right)
                val diffY = Math.abs(event.y - dayViews[endDayIndex].bottom)
                // The handle is grabbed only if the touch lands within 120dp, horizontally and
                // vertically, of the end day's bottom-right corner.
                acceptTouch = diffX < handleTouchAreaSize && diffY < handleTouchAreaSize
            }
            MotionEvent.ACTION_MOVE -> if (acceptTouch) {
                currentMovingBoxHandlePosition = PointF(event.x, event.y)
                invalidate()
            }
            else -> if (acceptTouch) {
                currentMovingBoxHandlePosition = null

                var selectedEndDay = endDayIndex
                val x = event.x.toInt()
                //Find the day under the position where the handle was released
                val day1Left = tvDay1.left
                val day1Right = tvDay1.right
                val day2Left = tvDay2.left
                val day2Right = tvDay2.right
                val day3Left = tvDay3.left
                val day3Right = tvDay3.right
                val day4Left = tvDay4.left
                val day4Right = tvDay4.right
                val day5Left = tvDay5.left
                val day5Right = tvDay5.right
                val day6Left = tvDay6.left
                val day6Right = tvDay6.right
                val day7Left = tvDay7.left
                val day7Right = tvDay7.right

                // An x left of the first label picks day 0 and an x right of the last label picks
                // day 6. An x in a gap between labels keeps the current end.
                if (Int.MIN_VALUE <= x && day1Left >= x) selectedEndDay = 0
                else if (day1Left <= x && day1Right >= x) selectedEndDay = 0
                else if (day2Left <= x && day2Right >= x) selectedEndDay = 1
                else if (day3Left <= x && day3Right >= x) selectedEndDay = 2
                else if (day4Left <= x && day4Right >= x) selectedEndDay = 3
                else if (day5Left <= x && day5Right >= x) selectedEndDay = 4
                else if (day6Left <= x && day6Right >= x) selectedEndDay = 5
                else if (day7Left <= x && day7Right >= x) selectedEndDay = 6
                else if (tvDay7.right <= x && Int.MAX_VALUE >= x) selectedEndDay = 6

                // The end cannot move before the start. For example, with start 2, a release over
                // index 1 leaves endDayIndex unchanged.
                if (selectedEndDay >= startDayIndex)
                    endDayIndex = selectedEndDay

                selectDaysBetween(startDayIndex, endDayIndex)

                displayDays(false)
                calculateMask()
                invalidate()
                notifyChange()
            }
        }
        // Returning true consumes the gesture only when it started on the handle.
        return acceptTouch
    }

    /**
     * Both masks are reset to the single day at the start index. The labels from min to max are
     * then checked, and the onTouch path follows with calculateMask to set endDayMask from
     * endDayIndex.
     */
    private fun selectDaysBetween(startDayIndex: Int, endDayIndex: Int) {
        startDayMask.apply {
            clearSelection()
            select(days[startDayIndex].day)
        }
        endDayMask.apply {
            clearSelection()
            select(days[startDayIndex].day)
        }

        for (i in 0..6) {
            val view = dayViews[i]
            val min = Math.min(startDayIndex, endDayIndex)
            val max = Math.max(startDayIndex, endDayIndex)
            view.isChecked = min <= i && max >= i
        }
    }

    /**
     * Returns the same end mask object that this view keeps changing.
     */
    val stopDayModel: DaySelectionModel
        get() = endDayMask

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // onDetachedFromWindow resets both paints to their defaults, so their style, dash and
        // color are applied again here before any redraw.
        boxPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
            strokeWidth = UIUtils.dpToPx(1).toFloat()
        }
        boxHandlePaint.apply {
            isAntiAlias = true
            pathEffect = null
            style = Paint.Style.FILL_AND_STROKE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boxPaint.color = context.resources.getColor(R.color.accent, context.theme)
            boxHandlePaint.color = context.resources.getColor(R.color.accent, context.theme)
        } else {
            boxPaint.color = context.resources.getColor(R.color.accent)
            boxHandlePaint.color = context.resources.getColor(R.color.accent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        boxPaint.reset()
        boxHandlePaint.reset()
    }

}
