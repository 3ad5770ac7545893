/*
 * Binds one schedule row in a swipeable list. It shows the schedule's name, its target's name, its
 * start and end times and a day summary, and it wires the row's toggle, click, long-click,
 * settings and home-shortcut actions. Each bind hides the info icon and then shows it for at most
 * one warning case, checked in a fixed order, with each case reporting to its own
 * ScheduleItemListener method. Swipe state is shared with SwipeItemRecyclerMangerImpl. A
 * home-shortcut tap stores the item in the swipe layout's tag, and the close callback reads and
 * clears that tag, so the shortcut callback runs only after the row has closed.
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
import com.lanvitix.lightify.ui.models.UIScheduleModel
import com.lanvitix.lightify.ui.util.DaySelectionSummary
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewScheduleViewHolder(itemView: View, val adapter: ScheduleListAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl) :
    BaseViewHolder<UIScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>>(itemView) {
    private lateinit var tvModuleName: TextView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvDay: TextView
    private lateinit var tvSelectedDevice: TextView
    private lateinit var checkboxToggleIcon: CheckBox
    private lateinit var nameViewLayout: RelativeLayout
    private lateinit var swipeLayout: SwipeLayout
    private lateinit var relativeLayoutSettings: RelativeLayout
    private lateinit var linearHomeShortcut: LinearLayout
    private lateinit var toggleButtonArea: LinearLayout
    private lateinit var infoIcon: ImageView

    /**
     * The cast runs when the holder is built, so an adapter that does not implement
     * ScheduleItemListener throws ClassCastException at that point.
     */
    private val listenerData: ScheduleItemListener = adapter as ScheduleItemListener

    /**
     * Callbacks the adapter receives for the row's actions; most of them pass the bound
     * ScheduleModel together with its adapter position.
     */
    interface ScheduleItemListener {

        fun openScheduleOptionDialog(item: ScheduleModel, position: Int)
        fun onInfoIconClick(item: ScheduleModel, position: Int)
        fun onScheduleHomeClicked(item: ScheduleModel)
        fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int)
        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)
        fun onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel: ScheduleModel, position: Int)
    }

    /**
     * Views are looked up once per holder and reused on every bind, so onBind sets visibility,
     * listeners and drawables again each time instead of relying on the previous state.
     */
    init {
        tvModuleName = itemView.findViewById(R.id.tvModuleScheduleName)
        tvStartTime = itemView.findViewById(R.id.tvStartTime)
        tvEndTime = itemView.findViewById(R.id.tvEndTime)
        tvDay = itemView.findViewById(R.id.tvDay)
        tvSelectedDevice = itemView.findViewById(R.id.tvSelectedDevice)
        nameViewLayout = itemView.findViewById(R.id.nameViewLayout)
        checkboxToggleIcon = itemView.findViewById(R.id.checkboxToggleIcon)
        swipeLayout = itemView.findViewById(R.id.swipe_layout)
        relativeLayoutSettings = itemView.findViewById(R.id.relativeLayoutSettings)
        linearHomeShortcut = itemView.findViewById(R.id.linearHomeShortcut)
        toggleButtonArea = itemView.findViewById(R.id.toggleButtonArea)
        infoIcon = itemView.findViewById(R.id.infoIcon)

    }

    override fun onBind(item: UIScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>, position: Int) {
        checkboxToggleIcon.isChecked = item.scheduleModel.status.isEnable
        tvModuleName.text = item.scheduleModel.name
        tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        tvSelectedDevice.visibility = View.VISIBLE
        // The label takes the name of whichever of the three target types is present; a null
        // target is handled below, where the label is hidden.
        item.scheduleModel.deviceOrGroupOrMood?.let { deviceOrGroup ->
            if (deviceOrGroup is ImmutableNode) {
                tvSelectedDevice.text = deviceOrGroup.name
            } else if (deviceOrGroup is ImmutableGroup) {
                tvSelectedDevice.text = deviceOrGroup.name
            } else if (deviceOrGroup is ImmutableMood) {
                tvSelectedDevice.text = deviceOrGroup.name
            }
        }
        // The icon is reset first because a recycled holder may still show the icon and the
        // handler from an earlier row.
        infoIcon.visibility = View.GONE
        infoIcon.setOnClickListener(null)
        // A missing curve config or a missing custom curve counts as valid, so only an explicit
        // false from isValid triggers the invalid-curve warning.
        val validCustomDynamicCurve = item.scheduleModel.curveConfigModel?.customCurve?.isValid ?: true

        // Only the first matching branch runs. For example, a group target with outdated firmware
        // and an unsupported preset shows only the firmware warning. A mood target skips all three
        // later checks and never shows the icon.
        if (item.scheduleModel.deviceOrGroupOrMood == null) {
            //Proceed with disable device flow, Show disable info icon.
            tvSelectedDevice.visibility = View.GONE
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics{
                listenerData.onInfoIconClick(item.scheduleModel, position)
            })
        } else if (item.scheduleModel.deviceOrGroupOrMood !is ImmutableMood &&
            !item.scheduleModel.doesTargetDeviceSupportFeatureWithCurrentFirmwareVersion()) {

            // Unlike the missing-target and preset cases, the firmware case leaves the target
            // label visible.
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics{
                //Fw update device flow
                listenerData.onInfoIconClickFirmwareUpdate(item.scheduleModel, position)
            })
        } else if (item.scheduleModel.deviceOrGroupOrMood !is ImmutableMood && !item.isDynamicPresetSupport) {

            //Selected dynamic preset is not supported by the target.
            tvSelectedDevice.visibility = View.GONE
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics{
                listenerData.onInfoIconClickForPresetSupport(item.scheduleModel, position)
            })
        } else if (item.scheduleModel.deviceOrGroupOrMood !is ImmutableMood && !validCustomDynamicCurve) {

            //Invalid custom dynamic curve configuration.
            infoIcon.visibility = View.VISIBLE
            infoIcon.setOnClickListener(ClickListenerWithAnalytics{
                listenerData.onInfoIconClickForInvalidCustomDynamicCurveConfig(item.scheduleModel, position)
            })
        }

        displayStartTimeNEndTimeSummary(item.scheduleModel)

        // The light icon is set first and then replaced when a curve config exists, so each bind
        // ends with exactly one of the two icons.
        tvSelectedDevice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.context, R.drawable.ic_lights), null, null, null)

        if (item.scheduleModel.curveConfigModel != null) {
            tvSelectedDevice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.context, R.drawable.ic_dynamic_preset_not_selected), null, null, null)
        }
        val mode = if (item.scheduleModel.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL
        // startDays and stopDays are asserted non-null, so a schedule without them throws
        // NullPointerException during bind.
        tvDay.text = DaySelectionSummary().getSummary(itemView.context, mode, item.scheduleModel.startDays!!, item.scheduleModel.stopDays!!, item.scheduleModel.isNextDayActivity)

        // A tap anywhere in the toggle area is forwarded to the checkbox, so both routes run the
        // same handler.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics{checkboxToggleIcon.performClick()})
        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics{
            // The CheckBox has already flipped its checked state when this listener runs. If the
            // row is swiped open, the tap only closes it and the flip is undone, so nothing is
            // toggled.
            if (swipeLayout.getOpenStatus()== SwipeLayout.Status.Open) {
                swipeLayout.close()
                checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
            } else {
                click(position, item.scheduleModel, listener)
            }
        })

        // Returning false while closing leaves the long click unconsumed; otherwise the listener's
        // result decides.
        nameViewLayout.setOnLongClickListener {
            if (swipeLayout.getOpenStatus() === SwipeLayout.Status.Open) {
                swipeLayout.close()
                false
            } else {
                listener.onItemLongClicked(item.scheduleModel, position)
            }

        }
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics{
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item.scheduleModel, position)
            }
        })
        // This acts only while the row is open. Putting the item in the tag delays the
        // home-shortcut callback until onClose.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics{
            if (swipeLayout.getOpenStatus() === SwipeLayout.Status.Open) {
                swipeLayout.setTag(item)
                swipeLayout.close()
            }
        })
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics{
            listenerData.openScheduleOptionDialog(item.scheduleModel, position)
        })

        // Registers this row with the swipe manager for its position, which closeAllExcept relies
        // on.
        mItemAdapter.bindView(itemView, position);
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(swipeLayout: SwipeLayout) {
                // When this row starts opening, the manager closes every other open row.
                mItemAdapter.closeAllExcept(swipeLayout)
            }

            override fun onHandRelease(view: SwipeLayout, v: Float, v1: Float) {

            }

            override fun onOpen(view: SwipeLayout) {

            }

            override fun onUpdate(view: SwipeLayout, i: Int, i1: Int) {

            }

            override fun onStartClose(view: SwipeLayout) {

            }

            // Only the home-shortcut tap sets the tag, so other closes find no model and send no
            // callback. Clearing the tag stops a later close from repeating the callback.
            override fun onClose(view: SwipeLayout?) {
                view?.tag?.let {
                    if (it is UIScheduleModel) {
                        listenerData.onScheduleHomeClicked(it.scheduleModel)
                    }
                }
                view?.tag = null

            }
        })
        // Once a schedule is on the home shortcut, the action is disabled and drawn in the
        // disabled colour.
        linearHomeShortcut.isEnabled = !(item.scheduleModel.isAddedToShortcut)
        if (item.scheduleModel.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.accent))
        }
    }

    /**
     * Toggles the schedule by name through the adapter, then sets isScheduleEnable to the opposite
     * of the current status (enabled becomes false) on the passed model before notifying the
     * listener.
     */
    private fun click(position: Int, item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>) {
        adapter.toggle(item.name)
        item.isScheduleEnable = !item.status.isEnable
        listener.onItemClicked(item, position)
    }


    /**
     * Each time is shown only if present. It is first adjusted by SunriseSunsetUtil against the
     * schedule's sunrise and sunset models and then formatted into its label; a missing time gets
     * a fixed text instead.
     */
    private fun displayStartTimeNEndTimeSummary(item: ScheduleModel) {
        if (item.startTime != null) {
            val sunriseSunsetUtil = SunriseSunsetUtil()
            val updatedTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(item.startTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvStartTime.text = itemView.context.getString(R.string.lbl_start_with_time_android, updatedTime.toReadableFormat())
        } else {
            tvStartTime.text = itemView.context.getString(R.string.lbl_no_start_time)
        }
        if (item.stopTime != null) {
            val sunriseSunsetUtil = SunriseSunsetUtil()
            val updatedTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(item.stopTime!!, item.sunriseTimeModel, item.sunsetTime)
            tvEndTime.text =
                itemView.context.getString(R.string.lbl_end_with_time, updatedTime.toReadableFormat())
            //Next day indicator icon.
            if (item.isNextDayActivity) {
                // The overnight icon goes on the right of the end time. The else branch clears it
                // so a recycled row does not keep it.
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_overnight_activity),
                    null
                )
            } else {
                tvEndTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            tvEndTime.text = itemView.context.getString(R.string.title_summary_no_end_time)
            // Passing nulls here also clears any overnight icon left from an earlier bind.
            tvEndTime.setCompoundDrawables(null, null, null, null)
        }
    }
}
