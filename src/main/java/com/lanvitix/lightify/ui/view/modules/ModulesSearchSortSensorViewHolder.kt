/*
 * Binds one sensor row in the module search and sort list. The init block looks up the child views
 * once, and each onBind call fills them from the node inside a ModuleFilterModel: its name, its
 * icon, online styling, toggle state, home shortcut state and a low-battery badge. Taps go to two
 * listeners: the OnRecyclerObjectClickListener passed to onBind, and the adapter cast to
 * SensorItemListener for the home shortcut, toggle and option dialog actions. Several taps first
 * check whether the swipe layout's open status name matches UIUtils.SWIPE_STATUS; if it does, they
 * only close the row. mItemManger tracks the swipe rows by position so that opening one closes the
 * others.
 */
package com.lanvitix.lightify.ui.view.modules

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ModulesSearchSortSensorViewHolder(itemView: View, viewModulesAdapter: ModulesSearchSortAdapter, val mItemManger: SwipeItemRecyclerMangerImpl) : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView) {

    private var tvModuleSensorName: TextView
    private var ivDeviceIcon: ImageView
    private var swipeLayout: SwipeLayout
    private var relativeLayoutSettings: RelativeLayout
    private var linearHomeShortcut: LinearLayout
    private var sensorToggle: CustomToggleButton
    private var nameViewLayoutSensor: LinearLayout
    private var linearLayoutToggleButton: LinearLayout
    private var imageBattery: ImageView

    /**
     * Callbacks for actions specific to sensors, which the adapter passed to the constructor must
     * implement.
     */
    interface SensorItemListener {
        fun onHomeClicked(item: ModuleFilterModel, position: Int)
        fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean)
        fun openOptionDialog(item: ModuleFilterModel, position: Int)
    }

    /**
     * Views are looked up once per holder and reused for every item later bound to it.
     */
    init {

        tvModuleSensorName = itemView.findViewById(R.id.tvModuleSensorName)
        ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon)
        swipeLayout = itemView.findViewById(R.id.swipe_layout)
        relativeLayoutSettings = itemView.findViewById(R.id.relativeLayoutSettings)
        linearHomeShortcut = itemView.findViewById(R.id.linearHomeShortcut)
        sensorToggle = itemView.findViewById(R.id.sensorToggle)
        nameViewLayoutSensor = itemView.findViewById(R.id.nameViewLayout)
        linearLayoutToggleButton = itemView.findViewById(R.id.linearLayoutToggleButton)
        imageBattery = itemView.findViewById(R.id.imageBattery)


    }

    /**
     * The cast runs while the holder is being built, so an adapter that does not implement
     * SensorItemListener throws ClassCastException at construction.
     */
    var listenerSensor: ModulesSearchSortSensorViewHolder.SensorItemListener = viewModulesAdapter as SensorItemListener

    override fun onBind(item: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>, position: Int) {
        // Only ImmutableNode payloads are accepted here; any other objectNode throws
        // ClassCastException.
        val node = item.objectNode as ImmutableNode

        itemView.isEnabled = node.isOnline
        tvModuleSensorName.isEnabled = node.isOnline
        linearLayoutToggleButton.isEnabled = node.isOnline
        tvModuleSensorName.text = (node.name)
        // Node types other than the three sensor kinds set no drawable, so the icon left over from
        // the previous bind stays.
        if (node.nodeType === NodeTypeEnum.MOTION_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_motion_sensor))
        } else if (node.nodeType === NodeTypeEnum.CONTACT_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_contact_sensor))
        } else if (node.nodeType === NodeTypeEnum.MOTION_DAYLIGHT_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_motion_daylight_sensor))
        }
        // Both branches are needed because views are recycled: an online node bound after an
        // offline one must lose the tint.
        if (!node.isOnline) {
            ivDeviceIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.no_color))
        } else {
            ivDeviceIcon.clearColorFilter()
        }

        // A recycled holder can still be swiped open from its previous item, so it is closed
        // before new data is shown.
        if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
            swipeLayout.close()
        }

        nameViewLayoutSensor.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                    swipeLayout.close()
                } else {
                    listener.onItemLongClicked(item, position)
                }
                // Returning true consumes the long press, so no click fires after it.
                return true
            }
        })

        nameViewLayoutSensor.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        })

        // The shortcut action skips the swipe check and is sent straight to the adapter.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            listenerSensor.onHomeClicked(item, position)
        })


        linearLayoutToggleButton.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
            } else {
                // Passing the tap to the toggle sends it through the checked-change listener
                // below, so both paths apply the same swipe and online checks.
                sensorToggle.performClick()
            }
        })

        sensorToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            // While the row is swiped open or the sensor is offline, the toggle change is reverted
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
                sensorToggle.isChecked = !sensorToggle.isChecked
            } else {
                if (node.isOnline) {
                    // For an online node, the generic item click is reported first, then the
                    // toggle with its new checked state.
                    listener.onItemClicked(item, position)
                    listenerSensor.onSensorToggle(item, position, isChecked)
                } else {
                    sensorToggle.isChecked = !sensorToggle.isChecked
                }
            }

        }
        sensorToggle.isEnabled = node.isOnline
        // The toggle shows on only when the node is online and its status is on; an offline sensor
        // always shows off.
        sensorToggle.silentlySetChecked(node.isOnline && node.status.isOn)

        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerSensor.openOptionDialog(item, position)
        })

        // Registers this row with the swipe manager under its current position, so the manager can
        // close it later.
        mItemManger.bindView(itemView, position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                // When this row starts to open, the manager closes every other row it tracks.
                mItemManger.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {

            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onClose(layout: SwipeLayout) {

            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }
        })

        // A node already on the home screen gets a disabled shortcut button with a grey
        // background; otherwise the button is enabled and uses the accent colour.
        linearHomeShortcut.isEnabled = !node.isAddedToShortcut

        if (node.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
        // The badge is hidden first because views are recycled, and it is shown again only for the
        // worst battery level.
        imageBattery.visibility = View.GONE
        // A missing sensorStatus or battery parser falls back to BATTERY_LEVEL_UNKNOWN instead of
        // throwing.
        val batteryStatus = node.sensorStatus?.batteryParser?.batteryState ?: IBatteryParser.BATTERY_LEVEL_UNKNOWN
        if (batteryStatus == IBatteryParser.BATTERY_LEVEL_WORST) {
            imageBattery.setImageResource(R.drawable.ic_battery_status_worst);
            imageBattery.visibility = View.VISIBLE
        }
    }

}
