/*
 * Binds one motion sensor activity row. It shows the name, start and stop times adjusted with
 * sunrise and sunset data, a day summary, and either the target device or an info icon, plus an
 * enable toggle and swipe-to-delete. Taps and long taps on the row first close an open swipe
 * layout; otherwise they go to the row listener. Deletion takes two steps: the delete button
 * closes the swipe and stores the item in the layout tag, then onClose reports it through
 * ActivityItemListener and clears the tag.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import android.util.TypedValue
import android.view.View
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
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class MotionSensorOverviewActivityViewHolder(itemView: View, val adapter: MotionSensorActivityListAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl) : BaseViewHolder<SensorActivityModel, OnRecyclerObjectClickListener<in SensorActivityModel>>(itemView) {
    private var toggleSensorActivity: CustomToggleButton = itemView.findViewById(R.id.toggleSensorActivity)
    private var tvActivityName: TextView = itemView.findViewById(R.id.tvActivityName)
    private var tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
    private var tvStopTime: TextView = itemView.findViewById(R.id.tvEndTime)
    private var tvDay: TextView = itemView.findViewById(R.id.tvDay)
    private var tvSelectedDevice: TextView = itemView.findViewById(R.id.tvSelectedDevice)
    private var toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    private var tvDetails: LinearLayout = itemView.findViewById(R.id.tvDetails)
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var linearDeleteActivity: LinearLayout = itemView.findViewById(R.id.linearDeleteActivity)
    private var activityDetails: RelativeLayout = itemView.findViewById(R.id.activityDetails)
    private var infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)
    /**
     * Defaults to the adapter, so the adapter must implement ActivityItemListener; it receives
     * delete, swipe status and info icon events.
     */
    var listenerSensorActivity: ActivityItemListener = adapter

    override fun onBind(item: SensorActivityModel, listener: OnRecyclerObjectClickListener<in SensorActivityModel>, position: Int) {
        tvActivityName.setOnClickListener(ClickListenerWithAnalytics {
            // The layout counts as open when its status name matches UIUtils.SWIPE_STATUS,
            // ignoring case; a tap on an open row only closes it and opens nothing.
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })
        tvActivityName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        tvDetails.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })

        activityDetails.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })

        // A recycled row may still be swiped open from its previous item, so it is closed before
        // the new data is shown.
        if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
            swipeLayout.close()
        }

        tvActivityName.text = item.activityName

        val sunriseSunsetUtil = SunriseSunsetUtil()
        // startTime must be non-null or the !! throws; the sunrise and sunset models go along so
        // the util can return the time to display.
        val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(item.startTime!!, item.sunriseTimeModel, item.sunsetTimeModel)
        tvStartTime.text = itemView.context.getString(R.string.lbl_start_with_time_android, updatedTimeForDisplay.toReadableFormat())

        val sunriseSunsetUtilEnd = SunriseSunsetUtil()
        val updatedTimeForDisplayEndTime = sunriseSunsetUtilEnd.getUpdatedTimeForDisplay(item.stopTime!!, item.sunriseTimeModel, item.sunsetTimeModel)
        tvStopTime.text = itemView.context.getString(R.string.lbl_end_with_time, updatedTimeForDisplayEndTime.toReadableFormat())

        // The overnight icon appears only for next-day activities that are not continuous; the
        // else branch clears it so a reused row keeps no old icon.
        if (item.isNextDayActivity && !item.isContinuousActivity) {
            tvStopTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_overnight_activity), null)
        } else {
            tvStopTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The summary mode follows isContinuousActivity, and the start days, stop days and
        // next-day flag are passed through.
        tvDay.text = DaySelectionSummary().getSummary(itemView.context, if (item.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL, item.startDays, item.stopDays, item.isNextDayActivity)

        // The cast throws ClassCastException if additionalInfo is of any other type.
        val additionalInfo = item.additionalInfo as MotionSensorAdditionalInfo
        tvSelectedDevice.visibility = View.VISIBLE
        val controllableItem = additionalInfo.device
        if (controllableItem != null) {
            when (controllableItem) {
                is ImmutableNode -> tvSelectedDevice.text = controllableItem.name
                is ImmutableGroup -> tvSelectedDevice.text = controllableItem.name
                is ImmutableMood -> tvSelectedDevice.text = controllableItem.name
            }
        }
        // The icon and its listener are reset first so a reused row keeps neither; only when no
        // device is set is the device text hidden and the info icon shown.
        infoIcon.visibility = View.GONE
        infoIcon.setOnClickListener(null)
        if (controllableItem == null) {
            tvSelectedDevice.visibility = View.GONE
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics {
                listenerSensorActivity.onInfoIconClick(item, position)
            })
        }

        // Tapping the area clicks the toggle itself, which runs the checked-change listener below.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
            } else {
                toggleSensorActivity.performClick()
            }
        })
        // With the swipe open, the change is reverted through silentlySetChecked; with the sensor
        // offline it is reverted through isChecked; only an online sensor with a closed row
        // reaches click.
        toggleSensorActivity.setOnCheckedChangeListener { _, isChecked ->
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
                toggleSensorActivity.silentlySetChecked(!isChecked)
            } else if (item.sensor.isOnline) {
                click(position, item, listener)
            } else {
                toggleSensorActivity.isChecked = !toggleSensorActivity.isChecked
            }
        }
        // The bound enabled state is applied after the listener is attached, through
        // silentlySetChecked.
        toggleSensorActivity.silentlySetChecked(item.isEnabled)
        // Returns true, consuming the event, when it only closed the swipe; otherwise it returns
        // the listener's result.
        tvActivityName.setOnLongClickListener {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
                true
            } else {
                listener.onItemLongClicked(item, position)
            }
        }
        tvDetails.setOnLongClickListener {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
                true
            } else {
                listener.onItemLongClicked(item, position)
            }
        }
        activityDetails.setOnLongClickListener {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
                true
            } else {
                listener.onItemLongClicked(item, position)
            }
        }
        // Gives the row and its position to the swipe manager before the swipe listener is added.
        mItemAdapter.bindView(itemView, position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                // Keeps at most one row open by closing every other layout the manager holds.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {
                // Tells the listener a row is open; onClose reports false.
                listenerSensorActivity.setSwipeStatus(true)
            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onClose(layout: SwipeLayout?) {
                // A model in the tag marks a pending delete requested from the delete button
                val o = layout?.tag
                if (o != null && o is SensorActivityModel) {
                    listenerSensorActivity.onDeleteClicked(o)
                }
                // The status reset and tag clear happen whether or not a delete was pending, so a
                // later plain close deletes nothing.
                listenerSensorActivity.setSwipeStatus(false)
                layout?.tag = null
            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }
        })
        // Works only while the row is open: it starts closing and tags the layout with this item,
        // and onClose then reports the delete.
        linearDeleteActivity.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.close()
                swipeLayout.tag = item
            }
        })
    }

    /**
     * Toggles the adapter's state for this item, keyed by its id as a string, then notifies the
     * row listener.
     */
    private fun click(position: Int, item: SensorActivityModel, listener: OnRecyclerObjectClickListener<in SensorActivityModel>) {
        adapter.toggle(item.id.toString())
        listener.onItemClicked(item, position)
    }

    /**
     * Events the row sends beyond the generic row listener; the adapter is the default receiver.
     */
    interface ActivityItemListener {
        fun onDeleteClicked(item: SensorActivityModel)
        fun setSwipeStatus(isOpen: Boolean)
        fun onInfoIconClick(item: SensorActivityModel, position: Int)
    }
}
