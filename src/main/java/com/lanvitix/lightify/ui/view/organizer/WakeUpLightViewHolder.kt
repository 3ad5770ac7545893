/*
 * Binds one wake-up schedule row in a swipeable list. onBind copies a ScheduleModel into the row's
 * text views, decides whether an info icon shows, and wires clicks for the toggle, the row, a long
 * press, the settings area and the home-shortcut action under the swipe. The adapter passed in is
 * used in two ways: it is cast to WakeUpItemListener for row-specific callbacks, and it is called
 * directly to toggle a schedule by name. The toggle, row, long-press and shortcut handlers check
 * whether the SwipeLayout is open, and close the row when it is instead of acting. mItemAdapter is
 * told about the row on each bind, so that opening this row closes the others.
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

class WakeUpLightViewHolder(
    itemView: View,
    val adapter: WakeUpListAdapter,
    val mItemAdapter: SwipeItemRecyclerMangerImpl
) :
    BaseViewHolder<ScheduleModel, OnRecyclerObjectClickListener<ScheduleModel>>(itemView) {
    /**
     * The adapter must implement WakeUpItemListener, or this cast throws ClassCastException when
     * the holder is created.
     */
    private val listenerData: WakeUpItemListener = adapter as WakeUpItemListener
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)

    private val tvModuleName: TextView = itemView.findViewById(R.id.tvModuleWakeUpName)
    private val tvStartTime: TextView = itemView.findViewById(R.id.tvLightsOnTime)
    private val tvEndTime: TextView = itemView.findViewById(R.id.tvLightsOffTime)
    private val tvDay: TextView = itemView.findViewById(R.id.tvDay)
    private val tvSelectedDevice: TextView = itemView.findViewById(R.id.tvSelectedDevice)

    private val nameViewLayout: RelativeLayout = itemView.findViewById(R.id.nameViewLayout)
    private var checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private val relativeLayoutSettings: RelativeLayout =
        itemView.findViewById(R.id.relativeLayoutSettings)
    private val linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private val toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    private val infoIcon: ImageView = itemView.findViewById(R.id.infoIcon)

    override fun onBind(item: ScheduleModel, listener: OnRecyclerObjectClickListener<ScheduleModel>, position: Int) {
        checkboxToggleIcon.isChecked = item.status.isEnable
        tvModuleName.text = item.name
        tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        tvSelectedDevice.visibility = View.VISIBLE
        val deviceOrGroupOrMood = item.deviceOrGroupOrMood
        // The target can be a node, a group or a mood, and each type is matched on its own to read
        // its name.
        if (deviceOrGroupOrMood is ImmutableNode) {
            tvSelectedDevice.text = deviceOrGroupOrMood.name
        } else if (deviceOrGroupOrMood is ImmutableGroup) {
            tvSelectedDevice.text = deviceOrGroupOrMood.name
        } else if (deviceOrGroupOrMood is ImmutableMood) {
            tvSelectedDevice.text = deviceOrGroupOrMood.name
        }

        // Holders are recycled, so the icon is hidden and its listener is cleared before each
        // bind; otherwise an earlier row's icon and callback would carry over.
        infoIcon.visibility = View.GONE
        infoIcon.setOnClickListener(null)
        // With no target, the device label is hidden and the icon reports the missing target. If
        // the target's firmware lacks the feature, the label stays visible and the icon leads to
        // the firmware-update callback instead.
        if (deviceOrGroupOrMood == null) {
            tvSelectedDevice.visibility = View.GONE
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics {
                listenerData.onInfoIconClick(item, position)
            })
        } else if (!item.doesTargetDeviceSupportFeatureWithCurrentFirmwareVersion()) {
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics {
                listenerData.onInfoIconClickFirmwareUpdate(item, position)
            })
        }

        // A null startTime makes the safe call return null, so this branch runs only when
        // startTime is non-null; the shown time is first adjusted through sunrise and sunset.
        if (!item.startTime?.toReadableFormat().isNullOrEmpty()) {
            val updatedStartTime =
                SunriseSunsetUtil().getUpdatedTimeForDisplay(item.startTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvStartTime.text = itemView.context.getString(
                R.string.lbl_start_with_time_android,
                updatedStartTime.toReadableFormat()
            )
        } else {
            tvStartTime.text = itemView.context.getString(R.string.lbl_no_start_time)
        }

        if (!item.stopTime?.toReadableFormat().isNullOrEmpty()) {
            val updatedStartTime =
                SunriseSunsetUtil().getUpdatedTimeForDisplay(item.stopTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvEndTime.text = itemView.context.getString(
                R.string.lbl_end_with_time,
                updatedStartTime.toReadableFormat()
            )
            // Handle next day activity
            if (item.isNextDayActivity) {
                // The overnight icon goes on the right side of the end-time text.
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_overnight_activity),
                    null
                )
            } else
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tvEndTime.text = itemView.context.getString(R.string.title_summary_no_end_time)
            // Clears any overnight icon left from an earlier bind of this recycled view.
            tvEndTime.setCompoundDrawables(null, null, null, null)
        }

        // startDays and stopDays must both be non-null here, or the !! throws. Continuous
        // schedules are summarised in CONTINUOUS mode and all others in NORMAL mode.
        tvDay.text = DaySelectionSummary().getSummary(
            itemView.context,
            if (item.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL,
            item.startDays!!,
            item.stopDays!!,
            item.isNextDayActivity
        )

        // Taps on the wider area are routed through the checkbox, so both share one handler.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {
            checkboxToggleIcon.performClick()
        })

        // The CheckBox has already flipped its own state when this runs. If the swipe is open, the
        // code flips it back: for example, checked true becomes false on the tap and is restored
        // to true, and the row just closes.
        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout!!.openStatus === SwipeLayout.Status.Open) {
                swipeLayout!!.close()
                checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
            } else {
                click(position, item, listener)
            }
        })

        // Returns false after closing, so the long press is not consumed. Otherwise the listener's
        // result decides.
        nameViewLayout.setOnLongClickListener {
            if (swipeLayout!!.openStatus === SwipeLayout.Status.Open) {
                swipeLayout!!.close()
                false
            } else {
                listener.onItemLongClicked(item, position)
            }
        }

        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout!!.openStatus === SwipeLayout.Status.Open) {
                swipeLayout!!.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })

        // This action only works while the row is swiped open. The item is stored as the layout's
        // tag before the row closes and the callback runs.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout!!.openStatus === SwipeLayout.Status.Open) {
                swipeLayout!!.tag = item
                swipeLayout!!.close()
                listenerData.onWakeUpHomeClicked(item)
            }
        })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerData.openWakeUpOptionDialog(item, position)
        })
        // Registers this row and position with the swipe manager, which tracks the open or closed
        // state for recycled views.
        mItemAdapter.bindView(itemView, position)
        swipeLayout!!.addSwipeListener(object : SwipeLayout.SwipeListener {
            // When this row starts to open, the manager closes every other open row.
            override fun onStartOpen(layout: SwipeLayout) {
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {}
            override fun onStartClose(layout: SwipeLayout) {}
            override fun onClose(layout: SwipeLayout) {}
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
        })

        // Once the item is on the home screen, the shortcut button is disabled and greyed.
        // Otherwise it is enabled and uses the accent colour.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
    }

    /**
     * Row actions that the adapter itself must handle, beyond the generic click listener.
     */
    interface WakeUpItemListener {
        fun onWakeUpHomeClicked(item: ScheduleModel)
        fun openWakeUpOptionDialog(item: ScheduleModel, position: Int)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
    }

    private fun click(position: Int, item: ScheduleModel, listener: OnRecyclerObjectClickListener<ScheduleModel>) {
        // isScheduleEnable is set from the stored status, not from the checkbox. For example,
        // status enabled true gives false, and then the listener is notified.
        adapter.toggle(item.name)
        item.isScheduleEnable = !item.status.isEnable
        listener.onItemClicked(item, position)
    }
}
