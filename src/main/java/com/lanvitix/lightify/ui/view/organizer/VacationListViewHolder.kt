/*
 * Binds one swipeable row of the vacation schedule list. It shows the schedule's name, its target
 * node, group or mood, its start and end times and a day summary, and it wires the row's toggle,
 * click, long-click, settings and home-shortcut controls. onBind runs for each (possibly recycled)
 * row, so it resets views before filling them. Plain taps go to the generic row listener; info,
 * settings and shortcut actions go to the adapter through VacationItemListener. The
 * SwipeItemRecyclerMangerImpl tracks open rows, and a home-shortcut request is parked in the swipe
 * layout's tag until its close completes.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class VacationListViewHolder(itemView: View, val adapter: VacationListAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl  ) : BaseViewHolder<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>>(itemView) {
    private val tvModuleName: TextView = itemView.findViewById(R.id.tvModuleVacationName)
    private val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
    private val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
    private val tvDay: TextView=itemView.findViewById(R.id.tvDay)
    private val tvSelectedDevice: TextView = itemView.findViewById(R.id.tvSelectedDevice)
    private val nameViewLayout: RelativeLayout = itemView.findViewById(R.id.nameViewLayout)
    private var  checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private val relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private val linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private val toggleButtonArea = itemView.findViewById<LinearLayout>(R.id.toggleButtonArea)
    private val infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)

    /**
     * The adapter must implement VacationItemListener, otherwise this cast throws
     * ClassCastException when the holder is constructed.
     */
    private val listenerData: VacationItemListener = adapter as VacationItemListener


    override fun onBind(item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>, position: Int) {

        checkboxToggleIcon.isChecked = item.status.isEnable
        tvModuleName.text = item.name
        tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        val deviceOrGroupOrMood: IControllableItem? = item.deviceOrGroupOrMood
        // Visibility is restored here because a recycled row may still have GONE from an earlier
        // item that had no target.
        tvSelectedDevice.visibility = View.VISIBLE
        when (deviceOrGroupOrMood) {
            is ImmutableNode -> {
                tvSelectedDevice.text = deviceOrGroupOrMood.name
            }
            is ImmutableGroup -> {
                tvSelectedDevice.text = deviceOrGroupOrMood.name
            }
            is ImmutableMood -> {
                tvSelectedDevice.text = deviceOrGroupOrMood.name
            }
        }

        // The icon and its listener are cleared first so a recycled row does not keep a warning
        // that belonged to a previous item; only the two branches below turn it back on.
        infoIcon.visibility = View.GONE
        infoIcon.setOnClickListener(null)
        // A null target hides the target name and lets the info icon report the missing target; a
        // present target whose firmware lacks the feature keeps the name and routes the icon to
        // the firmware-update callback instead.
        if (null == deviceOrGroupOrMood) {
            // Target device is invalid, show warning indicator
            tvSelectedDevice.visibility = View.GONE
            infoIcon.setVisibility(View.VISIBLE)
            infoIcon.setOnClickListener(ClickListenerWithAnalytics { v -> listenerData.onInfoIconClick(item, position) })
        } else if (!item.doesTargetDeviceSupportFeatureWithCurrentFirmwareVersion()) {
            // Target device is valid but feature not supported with current firmware, show warning indicator
            infoIcon.setVisibility(View.VISIBLE)
            infoIcon.setOnClickListener(  ClickListenerWithAnalytics { v  ->
                listenerData.onInfoIconClickFirmwareUpdate(
                    item,
                    position
                )
            })
        }
        displayStartTimeNEndTimeSummary(item)
        // Continuous mode is chosen when isContinuousActivity is set, normal mode otherwise; a
        // null startDays or stopDays throws NullPointerException here.
        tvDay.text = DaySelectionSummary().getSummary(itemView.context, if (item.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL, item.startDays!!, item.stopDays!!, item.isNextDayActivity)
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics { v  ->
            // Register click through for toggle button so linear layout need not be enabled for touch
            checkboxToggleIcon.performClick()
        })

        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics { v  ->
            if (swipeLayout.openStatus === SwipeLayout.Status.Open) {
                // If currently open then close
                swipeLayout.close()
                checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
            } else {
                click(position, item, listener)
            }
        })

        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Closing an open swipe returns false, so the long press is not consumed;
                // otherwise the row listener's own result decides.
                return when (swipeLayout.openStatus) {
                    SwipeLayout.Status.Open -> {
                        // If currently open then close
                        swipeLayout.close()
                        false
                    }
                    else -> {
                        listener!!.onItemLongClicked(item!!, position)
                    }
                }
            }
        })

        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics { v  ->
            if (swipeLayout.openStatus === SwipeLayout.Status.Open) {
                // If currently open then close
                swipeLayout.close()
            } else {
                listener!!.onRowClicked(item!!, position)
            }
        })

        // The shortcut button acts only while the swipe is open; the item is stored as the
        // layout's tag and the close animation triggers the real work in onClose below.
        linearHomeShortcut.setOnClickListener( ClickListenerWithAnalytics {v  ->
            if (swipeLayout.openStatus === SwipeLayout.Status.Open) {
                // Mark to add home shortcut; the actual processing runs after the close animation
                swipeLayout.tag = item
                swipeLayout.close()
            }
        })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {v -> listenerData.openVacationOptionDialog(item, position) })


        // Bind swipe state to this item
        mItemAdapter.bindView(itemView,position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {
                // Execute the add shortcut to home screen action marked for the particular item
                if (null != layout) {
                    // Only a close started by the shortcut button finds a ScheduleModel tag, so
                    // swipes closed by other taps or gestures send nothing to
                    // onVacationHomeClicked.
                    val tag: Any? = layout.getTag()
                    if (null != tag && tag is ScheduleModel) {
                        listenerData!!.onVacationHomeClicked(tag)
                    }
                }
                if (null != layout) {
                    // The tag is cleared after each close so a later close of the same layout does
                    // not add the shortcut again.
                    layout.setTag(null)
                }
            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onStartOpen(layout: SwipeLayout) {
                // Closing every other row when this one starts opening keeps at most one row
                // swiped open at a time.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {

            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }
        })

        // A schedule already on the home screen gets a disabled button with the disabled accent
        // color; otherwise the button is enabled with the normal accent.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
    }


    /**
     * Asks the adapter to toggle the entry by its name, then sets isScheduleEnable to the opposite
     * of the current status before notifying the listener; for example status.isEnable true gives
     * isScheduleEnable false. status itself is not changed here.
     */
    private fun click(position: Int, item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>) {
        adapter.toggle(item.name)
        val isEnable: Boolean = !item.status.isEnable
        item.isScheduleEnable = isEnable

        listener.onItemClicked(item, position)
    }


    /**
     * Placeholder texts and no drawable are set first, so a missing start or stop time shows its
     * "no time" label and a recycled row loses any overnight icon.
     */
    private fun displayStartTimeNEndTimeSummary(item: ScheduleModel) {
        tvEndTime.text = itemView.context.getString(R.string.title_summary_no_end_time)
        tvStartTime.text = itemView.context.getString(R.string.lbl_no_start_time)
        tvEndTime.setCompoundDrawables(null, null, null, null)

        if (item.startTime != null) {
            // The stored time is passed through SunriseSunsetUtil together with the item's sunrise
            // and sunset values before it is formatted for display.
            val startTime: TimeModel = SunriseSunsetUtil().getUpdatedTimeForDisplay(item.startTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvStartTime.text = itemView.context.getString(R.string.lbl_start_with_time_android,
                startTime.toReadableFormat())
        }

        if (item.stopTime != null) {
            val stopTime: TimeModel = SunriseSunsetUtil().getUpdatedTimeForDisplay(item.stopTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvEndTime.text = itemView.context.getString(R.string.lbl_end_with_time,stopTime.toReadableFormat())
            // When the activity runs into the next day, the end time gets the overnight icon on
            // its right side.
            if (item.isNextDayActivity) {
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_overnight_activity), null)
            } else {
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Callbacks for row actions that go beyond the generic click listener; the adapter passed to
     * this holder supplies them.
     */
    interface VacationItemListener {
        fun openVacationOptionDialog(item: ScheduleModel, position:Int)
        fun onVacationHomeClicked(item: ScheduleModel)
        fun onInfoIconClick(item: ScheduleModel, position:Int)
        fun onInfoIconClickFirmwareUpdate( item: ScheduleModel, position: Int)
    }

}
