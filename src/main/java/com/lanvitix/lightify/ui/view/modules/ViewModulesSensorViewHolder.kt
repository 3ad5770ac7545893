/*
 * Binds one sensor node to a swipeable list row and sends the row's user actions to two receivers.
 * onBind sets the name, icon, online state, toggle, shortcut colour and battery warning, then
 * wires the listeners. Every action except settings first checks whether the swipe menu is open,
 * matching the status name against UIUtils.SWIPE_STATUS, and if so only closes the menu. Row
 * clicks and long clicks go to the generic listener passed to onBind. Toggle, home, settings and
 * swipe-open events go to the adapter through SensorItemListener, while mItemAdapter tracks which
 * rows are open.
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
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewModulesSensorViewHolder constructor(
        itemView: View,
        val adapter: ViewModulesSensorAdapter,
        val mItemAdapter: SwipeItemRecyclerMangerImpl ) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView) {

    private var tvModuleSensorName: TextView = itemView.findViewById(R.id.tvModuleSensorName)
    private var ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private var linearLayoutToggleButton: LinearLayout = itemView.findViewById(R.id.linearLayoutToggleButton)
    private var nameViewLayoutSensor: LinearLayout = itemView.findViewById(R.id.nameViewLayoutSensors)
    private var sensorToggle: CustomToggleButton = itemView.findViewById(R.id.sensorToggle)
    private var imageBattery: ImageView = itemView.findViewById(R.id.imageBattery)
    private var swipeListener: SwipeLayout.SwipeListener? = null

    /**
     * The adapter must implement SensorItemListener, or this cast throws ClassCastException when
     * the holder is built.
     */
    var listenerSensor: ViewModulesSensorViewHolder.SensorItemListener = adapter as ViewModulesSensorViewHolder.SensorItemListener

    /*
    * Binds the sensor row: name, icon, toggle state, the actions of the swipe menu
    * and the low battery warning.
    * Any click while the swipe menu is open only closes the menu.
    */
    override fun onBind( item: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {

        // Offline nodes get a disabled row, name and toggle area, and these are re-enabled when
        // the view is reused for an online node.
        itemView.isEnabled = item.isOnline
        tvModuleSensorName.isEnabled = item.isOnline
        linearLayoutToggleButton.isEnabled = item.isOnline

        tvModuleSensorName.text = item.name

        // Node types other than these three get no new drawable, so the reused view keeps its
        // previous icon.
        if (item.nodeType==NodeTypeEnum.MOTION_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_motion_sensor))
        } else if (item.nodeType==NodeTypeEnum.CONTACT_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_contact_sensor))
        } else if (item.nodeType==NodeTypeEnum.MOTION_DAYLIGHT_SENSOR) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_motion_daylight_sensor))
        }
        // The filter is cleared for online nodes so that a reused view does not keep the offline
        // tint.
        if (!item.isOnline) {
            ivDeviceIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.no_color))
        } else {
            ivDeviceIcon.clearColorFilter()
        }
        // A reused view may still show the previous item's open menu, so it is closed before the
        // new item is shown.
        if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
            swipeLayout.close()
        }

        // Returning true consumes the long press, so it does not also fire as a normal click.
        nameViewLayoutSensor.setOnLongClickListener { v ->

            if(swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                swipeLayout.close()
            }else {
                listener.onItemLongClicked(item, position)
            }
            true
        }

        linearLayoutToggleButton.setOnClickListener(ClickListenerWithAnalytics {
            if(swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                swipeLayout.close()
            }else {
                // performClick flips the toggle, which runs the checked-change listener below,
                // where the online check and the open-menu check are done.
                sensorToggle.performClick()
            }
        })



        // While the menu is open or the node is offline, the flip is undone with setChecked. The
        // adapter and listener are only told of changes to online nodes.
        sensorToggle.setOnCheckedChangeListener({ buttonView, isChecked ->
            if(swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                swipeLayout.close()
                sensorToggle.setChecked(!sensorToggle.isChecked)
            }else {
                if (item.isOnline) {
                    adapter.toggle(item.id)
                    listenerSensor!!.onSensorToggle(item, position, isChecked)
                } else {
                    sensorToggle.setChecked(!sensorToggle.isChecked)
                }
            }
        })

        sensorToggle.isEnabled = item.isOnline
        // An offline sensor always shows unchecked, whatever its stored status.
        sensorToggle.silentlySetChecked(item.isOnline && item.status.isOn)


        nameViewLayoutSensor.setOnClickListener(ClickListenerWithAnalytics {
            if(swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                swipeLayout.close()
            }else {
                listener.onRowClicked(item, position)
            }
        })

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if(swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                // The item is passed through the swipe layout's tag and the tag is cleared
                // afterwards. The shortcut acts only while the menu is open.
                swipeLayout.setTag(item)
                val dataObject = swipeLayout.getTag()
                if (dataObject != null && dataObject is ImmutableNode) {
                    listenerSensor?.onHomeClicked(dataObject, position)
                }
                swipeLayout.setTag(null)
            }
        })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            // Unlike the other actions, settings runs without checking whether the menu is open.
            listenerSensor?.openOptionDialog(item, position)
        })


        // Registers this row with the swipe manager so that closeAllExcept can reach it.
        mItemAdapter.bindView(itemView, position);


        // Keeps only one row's swipe menu open at a time
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        // The old listener is removed first. Without that, a reused view would stack listeners,
        // and onOpen would also report earlier items.
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
                // Reports the item bound when this listener was added, which is the current item
                // because older listeners are removed.
                listenerSensor!!.onOpenSwipe(item)
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onClose(layout: SwipeLayout?) {
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

            }
        }.also { swipeListener = it })


        // Once the node is a shortcut, the action is disabled and shown in the disabled colour.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.disable_text_accent))
        }
        else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.accent))
        }

        // Hidden by default. A missing status or parser gives BATTERY_LEVEL_UNKNOWN, so the icon
        // appears only for BATTERY_LEVEL_WORST.
        imageBattery.setVisibility(View.GONE)
        val batteryLevel = item.sensorStatus?.batteryParser?.batteryState ?: IBatteryParser.BATTERY_LEVEL_UNKNOWN

        if (batteryLevel==IBatteryParser.BATTERY_LEVEL_WORST) {
            imageBattery.setImageResource(R.drawable.ic_battery_status_worst)
            imageBattery.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Flips the adapter's state for the item's id, then reports the item as clicked.
     */
    private fun click(position: Int, item: ImmutableNode,
                      listener: OnRecyclerObjectClickListener<ImmutableNode>, view: View) {
        adapter.toggle(item.id)
        listener.onItemClicked(item, position)
    }


    /**
     * Implemented by the adapter and called from the swipe menu actions, the toggle and the swipe
     * listener in onBind.
     */
    interface SensorItemListener {
        /**
         * Called when the settings action of the swipe menu has been clicked.
         *
         */
        fun openOptionDialog(item: ImmutableNode, position: Int)

        /**
         * Called when the home shortcut is clicked while the menu is open and the node is not yet
         * a shortcut.
         */
        fun onHomeClicked(item: ImmutableNode, position: Int)

        /**
         * Called once a row's swipe menu is fully open.
         */
        fun onOpenSwipe(item: ImmutableNode)

        /**
         * Called for online nodes with the new checked state, after the adapter has flipped its
         * own state for the id.
         */
        fun onSensorToggle(item: ImmutableNode,  position: Int,state: Boolean)



    }
}
