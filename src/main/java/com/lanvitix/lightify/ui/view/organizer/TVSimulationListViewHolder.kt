/*
 * Binds one schedule row of a swipeable list, filling in its name, target, start and end times and
 * day summary from a ScheduleModel, and wiring its toggle, row, long-press, settings and
 * home-shortcut actions. Toggle, row and long-press events go to the generic click listener, while
 * info, settings, shortcut and toggle bookkeeping go to the adapter held as listenerData. While
 * the swipe layout is open, a tap on the toggle or row, or a long-press, closes it and does
 * nothing else. The home shortcut does not call the adapter directly. It stores the item in the
 * swipe layout's tag and closes the layout, and the swipe listener's onClose forwards that tag.
 * mItemAdapter.bindView runs on every bind, and onStartOpen uses mItemAdapter to close other rows.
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
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class TVSimulationListViewHolder(itemView: View, val adapter: TVSimulationListAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl) : BaseViewHolder<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>>(itemView) {

    /**
     * Refers to the same adapter instance and is the receiver for the info, settings and shortcut
     * callbacks.
     */
    private val listenerData: TVSimulationListAdapter = adapter

    private val tvModuleName: TextView = itemView.findViewById(R.id.tvModuleScheduleName)
    private val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
    private val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
    private val tvDay: TextView = itemView.findViewById(R.id.tvDay)
    private val tvSelectedDevice: TextView = itemView.findViewById(R.id.tvSelectedDevice)
    private val nameViewLayout: RelativeLayout = itemView.findViewById(R.id.nameViewLayout)
    private val checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private val relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private val linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private val toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    private val infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)

    override fun onBind(item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>, position: Int) {
        // The checkbox state comes from item.status.isEnable, not from isScheduleEnable, which
        // click() writes.
        checkboxToggleIcon.isChecked = item.status.isEnable
        tvModuleName.text = item.name
        tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvSelectedDevice.visibility = View.VISIBLE
        val deviceOrGroupOrMood = item.deviceOrGroupOrMood
        // The target name is taken from whichever of the three model types is present. A null
        // target leaves the label to be hidden below.
        when (deviceOrGroupOrMood) {
            is ImmutableNode -> tvSelectedDevice.text = deviceOrGroupOrMood.name
            is ImmutableGroup -> tvSelectedDevice.text = deviceOrGroupOrMood.name
            is ImmutableMood -> tvSelectedDevice.text = deviceOrGroupOrMood.name
        }


        // The holder is recycled, so the icon is hidden and its listener cleared before the cases
        // below decide whether to show it again.
        infoIcon.visibility = View.GONE
        infoIcon.setOnClickListener(null)
        // A missing target hides the device label and sends info taps to onInfoIconClick. A target
        // whose firmware lacks the feature keeps its name visible but sends taps to
        // onInfoIconClickFirmwareUpdate.
        if (deviceOrGroupOrMood == null) {
            tvSelectedDevice.visibility = View.GONE
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics { listenerData.onInfoIconClick(item, position) })
        } else if (!item.doesTargetDeviceSupportFeatureWithCurrentFirmwareVersion()) {
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics { listenerData.onInfoIconClickFirmwareUpdate(item, position) })
        }

        // Display summary for start time and end time
        displayStartTimeNEndTimeSummary(item)

        // The mode is CONTINUOUS for continuous activities and NORMAL otherwise. startDays and
        // stopDays are force-unwrapped, so either being null throws during bind.
        tvDay.text = DaySelectionSummary().getSummary(itemView.context, if (item.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL,
                item.startDays!!, item.stopDays!!, item.isNextDayActivity)

        // Taps on the wider area are forwarded through performClick, so they take the same path as
        // a direct checkbox tap.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics { checkboxToggleIcon.performClick() })
        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics {
            // The CheckBox has already flipped its checked state when this runs. If the tap only
            // closes an open swipe, the state is flipped back so that the row does not appear
            // toggled.
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
                checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
            } else {
                click(position, item, listener)
            }
        })
        // Returns false, so the long-press is not consumed, when it only closes the swipe.
        // Otherwise it returns whatever the listener returns.
        nameViewLayout.setOnLongClickListener {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
                false
            } else {
                listener.onItemLongClicked(item, position)
            }
        }
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                // The tag must be set before close() so that onClose sees the item. When the
                // layout is already closed, the tap does nothing.
                swipeLayout.tag = item
                swipeLayout.close()
            }
        })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerData.openScheduleOptionDialog(item, position)
        })
        mItemAdapter.bindView(itemView, position)
        // Attached on every bind. onStartOpen closes every other open row through mItemAdapter.
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {

            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            // Only a close that follows a shortcut tap carries a ScheduleModel tag. Clearing the
            // tag afterwards keeps a later ordinary close from repeating the shortcut action.
            override fun onClose(layout: SwipeLayout?) {
                if (layout != null) {
                    val mItemModel = layout.tag
                    if (mItemModel != null) {
                        if (mItemModel is ScheduleModel) {
                            listenerData.onScheduleHomeClicked(mItemModel)
                        }
                    }
                }
                layout?.tag = null
            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }
        })

        // An item already on the home screen gets a disabled shortcut with a greyed background.
        // Otherwise the shortcut is enabled with the accent colour.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
    }

    /**
     * Records the toggle in the adapter by name, then sets the requested state as the inverse of
     * the current status before notifying the listener. For example, a status that is enabled
     * gives isScheduleEnable = false.
     */
    private fun click(position: Int, item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>) {
        adapter.toggle(item.name)
        item.isScheduleEnable = !item.status.isEnable
        listener.onItemClicked(item, position)
    }

    /**
     * Writes the placeholder texts and clears the end-time icon first, so a recycled row keeps
     * nothing from the previous item. Each non-null time is adjusted through SunriseSunsetUtil
     * using the item's sunrise and sunset data before it is formatted. The overnight icon appears
     * only for next-day activities.
     */
    private fun displayStartTimeNEndTimeSummary(item: ScheduleModel) {
        tvStartTime.text = itemView.context.getString(R.string.lbl_no_start_time)
        tvEndTime.text = itemView.context.getString(R.string.title_summary_no_end_time)
        tvEndTime.setCompoundDrawables(null, null, null, null)
        if (item.startTime != null) {
            val updatedTime = SunriseSunsetUtil().getUpdatedTimeForDisplay(item.startTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvStartTime.text = itemView.context.getString(R.string.lbl_start_with_time_android, updatedTime.toReadableFormat())
        }
        if (item.stopTime != null) {
            val updatedTime = SunriseSunsetUtil().getUpdatedTimeForDisplay(item.stopTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvEndTime.text = itemView.context.getString(R.string.lbl_end_with_time, updatedTime.toReadableFormat())
            if (item.isNextDayActivity) {
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_overnight_activity), null)
            } else {
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Declares the same four callbacks that onBind and the swipe listener invoke on listenerData.
     */
    interface TVSimulationItemListener {
        fun onScheduleHomeClicked(model: ScheduleModel)
        fun openScheduleOptionDialog(item: ScheduleModel, position: Int)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
    }
}
