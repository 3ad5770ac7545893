/*
 * Binds one switch device row in a swipeable module list, filling name, icon and a battery warning
 * from the ImmutableNode inside a ModuleFilterModel. Offline nodes are greyed out. Row taps and
 * long presses go to the OnRecyclerObjectClickListener passed to onBind, while home-shortcut and
 * settings taps go to the adapter, which must implement SwitchItemListener. Swipe state is
 * coordinated through the shared SwipeItemRecyclerMangerImpl, so opening one row closes the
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
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * View holder class for {[com.lanvitix.lightify.ui.view.modules.ModulesSearchSortAdapter]}
 *
 */
class ModulesSearchSortSwitchViewHolder(itemView: View, viewModulesAdapter: ModulesSearchSortAdapter, val mItemManger: SwipeItemRecyclerMangerImpl)
    : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<ModuleFilterModel>>(itemView) {

    /**
     * Callbacks for the actions revealed by swiping a row. The adapter given to the constructor is
     * cast to this type, so it has to implement it.
     */
    interface SwitchItemListener {
        fun onHomeClicked(item: ModuleFilterModel, position: Int)

        fun openOptionDialog(item: ModuleFilterModel, position: Int)
    }

    private var tvModuleSwitchName: TextView
    private var ivDeviceIcon: ImageView
    var listenerSwitch: SwitchItemListener
    private var nameViewLayout: LinearLayout
    private var swipeLayout: SwipeLayout
    private var relativeLayoutSettings: RelativeLayout
    private var linearHomeShortcut: LinearLayout
    private var imageBattery: ImageView

    init {
        this.tvModuleSwitchName = itemView.findViewById(R.id.tvModuleSwitchName)
        this.ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon)
        this.swipeLayout = itemView.findViewById(R.id.swipe_layout)
        this.relativeLayoutSettings = itemView.findViewById(R.id.relativeLayoutSettings)
        this.linearHomeShortcut = itemView.findViewById(R.id.linearHomeShortcut)
        // Unchecked cast: an adapter that does not implement SwitchItemListener throws
        // ClassCastException here, when the holder is created.
        listenerSwitch = viewModulesAdapter as SwitchItemListener
        this.nameViewLayout = itemView.findViewById(R.id.nameViewLayout)
        this.imageBattery = itemView.findViewById(R.id.imageBattery)
    }

    /**
     * Declared after init so the TextView is already found. Keeps the layout's original colour
     * list so an online row can restore it after a recycled offline row set the no_color grey.
     */
    private val defaultNameColors = tvModuleSwitchName.textColors

    override fun onBind(item: ModuleFilterModel, listener: OnRecyclerObjectClickListener<ModuleFilterModel>, position: Int) {
        // Assumes objectNode holds an ImmutableNode; any other type throws ClassCastException
        // during binding.
        val node = item.objectNode as ImmutableNode

        // Set textview
        tvModuleSwitchName.text = node.name
        itemView.isEnabled = node.isOnline

        // Only these three switch types set an icon; for any other node type the icon is left as
        // it was.
        if (node.nodeType === NodeTypeEnum.THREE_BUTTON_SWITCH) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_3_button_switch))
        } else if (node.nodeType === NodeTypeEnum.FOUR_BUTTON_SWITCH) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_4_button_switch))
        } else if (node.nodeType === NodeTypeEnum.TWO_BUTTON_SWITCH) {
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_2_button_switch))
        }

        // Set colors to device/item
        if (!node.isOnline) {
            val textColor = ContextCompat.getColor(itemView.context, R.color.no_color)
            ivDeviceIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.no_color))
            tvModuleSwitchName.setTextColor(textColor)
        } else {
            ivDeviceIcon.clearColorFilter()
            tvModuleSwitchName.setTextColor(defaultNameColors)
        }

        // when cell is being swiped
        if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
            swipeLayout.close()
        }

        // Click listeners
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics { listenerSwitch.onHomeClicked(item, position) })
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics { listener.onRowClicked(item, position) })
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics { listenerSwitch.openOptionDialog(item, position) })
        // On a row whose status matches SWIPE_STATUS, a long press only closes the swipe and
        // returns false, leaving the event unconsumed. Otherwise the listener's return value
        // decides.
        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                return if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                    swipeLayout.close()
                    false
                } else {
                    listener.onItemLongClicked(item, position)
                }
            }
        })

        // Registers this view and position with the shared manager, which keeps track of open rows
        // across all holders.
        mItemManger.bindView(itemView, position)
        // Only onStartOpen acts: as soon as this row begins to open, the manager closes every
        // other open row.
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {
                mItemManger.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {

            }

            override fun onStartClose(layout: SwipeLayout?) {

            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

            }

            override fun onClose(layout: SwipeLayout?) {

            }
        })

        // A node already added to the shortcuts gets a disabled button with the muted
        // disable_text_accent background, so it cannot be added twice. Otherwise the button is
        // enabled with the accent colour.
        linearHomeShortcut.isEnabled = !node.isAddedToShortcut

        if (node.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }


        // Hidden first so a recycled row does not keep the previous item's battery icon. It is
        // shown again only for BATTERY_LEVEL_WORST.
        imageBattery.setVisibility(View.GONE)

        // A null switchStatus, parser or state falls back to BATTERY_LEVEL_UNKNOWN instead of
        // null.
        val batteryState = node.switchStatus?.batteryParser?.batteryState ?: IBatteryParser.BATTERY_LEVEL_UNKNOWN

        if (batteryState == IBatteryParser.BATTERY_LEVEL_WORST) {
            imageBattery.setImageResource(R.drawable.ic_battery_status_worst)
            imageBattery.setVisibility(View.VISIBLE)
        }
    }
}
