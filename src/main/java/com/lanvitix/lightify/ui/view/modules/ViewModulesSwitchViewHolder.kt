/*
 * Binds one switch device node into a swipeable list row: name, an icon chosen by switch type, an
 * offline tint, the home shortcut state and a low battery badge. Taps on the name area or the
 * configure button go to the generic recycler listener, except when the swipe layout's open status
 * matches UIUtils.SWIPE_STATUS, in which case they close it. Swipe actions and the settings button
 * report to the adapter through SwitchItemListener. The swipe manager is told about each bound
 * row, and one swipe listener per holder is kept in a field so a rebind swaps it instead of
 * stacking another.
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
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/*
*
*  view holder for Switches
*
*/
class ViewModulesSwitchViewHolder(itemView: View, val adapter: ViewModuleSwitchAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl
) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView) {
    private var tvModuleSwitchName: TextView
    private var ivDeviceIcon: ImageView
    private var swipeLayout: SwipeLayout
    private var relativeLayoutSettings: RelativeLayout
    private var linearHomeShortcut: LinearLayout
    private var linearLayoutConfigureButton: LinearLayout
    private var nameViewLayoutSwitch : LinearLayout
    private var imageBattery: ImageView
    /**
     * Holds the listener added by the last bind so the next bind can remove it; without this,
     * every rebind of a recycled holder would add one more listener bound to an older item.
     */
    private var currentSwipeListener: SwipeLayout.SwipeListener? = null
    /**
     * Set in init by casting the adapter, so it always refers to the same object as adapter.
     */
    var listenerSwitch: SwitchItemListener

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {
        tvModuleSwitchName.text = item.name
        // An offline node leaves the row disabled, but the child click listeners below are still
        // set.
        itemView.isEnabled = item.isOnline
        // Node types other than these three skip setImageDrawable, so the icon keeps whatever
        // drawable the recycled view already showed.
        if (item.nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH)
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_3_button_switch))
        else if (item.nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH)
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_4_button_switch))
        else if (item.nodeType == NodeTypeEnum.TWO_BUTTON_SWITCH)
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_2_button_switch))
        // Offline icons get the no_color filter; the else branch must clear it, or a recycled row
        // would stay tinted after the node comes back online.
        if (item.isOnline == false) {
            ivDeviceIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.no_color))
        } else {
            // This line is to remove the color filter when the switch back to online
            ivDeviceIcon.clearColorFilter()
        }

        // Close a swipe layout that was left open from an earlier bind
        if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true))
            swipeLayout.close()
        // Returning true consumes the long press, so no ordinary click follows it.
        nameViewLayoutSwitch.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                    swipeLayout.close()
                } else {
                    listener.onItemLongClicked(item, position)
                }
                return true
            }

        })
        // Same rule as the name area: an open swipe is closed first, and the item is opened only
        // from a closed row.
        linearLayoutConfigureButton.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
            } else {
                listener.onItemClicked(item, position)
            }

        })
        nameViewLayoutSwitch.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
            } else {
                listener.onItemClicked(item, position)
            }
        })
        // The home action fires only while the swipe status matches; the item is passed through
        // the swipe layout's tag and the tag is cleared right after, so the view does not keep
        // holding the node.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.setTag(item)
                val tag: Any? = swipeLayout.getTag()
                if (tag is ImmutableNode && null != tag) {
                    listenerSwitch.onHomeClicked(tag, position)
                }
                swipeLayout.setTag(null)
            }
        })

        // Unlike the other buttons, settings does not check the swipe state.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerSwitch.openOptionDialog(item, position)
        })

        // Registers this row with the swipe manager for the current position, so the manager's
        // open and close tracking follows the new item.
        mItemAdapter.bindView(itemView, position)

        // Drops the listener from the previous bind before adding a new one that captures the
        // current item.
        currentSwipeListener?.let { swipeLayout.removeSwipeListener(it) }
        val swipeListener = object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onStartOpen(layout: SwipeLayout?) {
                // Closes every other row as this one starts opening.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
                // Reports the item that was bound when this listener was created.
                listenerSwitch.onOpenSwipe(item)
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }
        }
        currentSwipeListener = swipeListener
        swipeLayout.addSwipeListener(swipeListener)

        // A node already added to the shortcut gets a disabled button with the disable_text_accent
        // background; otherwise the button is enabled with the accent background.
        linearHomeShortcut.isEnabled = item.isAddedToShortcut.not()
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
        // Hidden on every bind, so a recycled row does not keep a badge from an earlier node. A
        // missing switchStatus or parser counts as BATTERY_LEVEL_UNKNOWN, which keeps it hidden.
        imageBattery.visibility= (View.GONE)
        val switchStatus = item.switchStatus
        val batteryParser = switchStatus?.batteryParser
        if((batteryParser?.batteryState ?:IBatteryParser.BATTERY_LEVEL_UNKNOWN) == IBatteryParser.BATTERY_LEVEL_WORST){
            imageBattery.setImageResource( R.drawable.ic_battery_status_worst)
            imageBattery.visibility = (View.VISIBLE)
        }
    }

    /**
     * Row actions the adapter must handle, beyond the generic item click and long click.
     */
    interface SwitchItemListener {
        fun onHomeClicked(item: ImmutableNode, position: Int)
        fun onOpenSwipe(item: ImmutableNode)
        fun openOptionDialog(item: ImmutableNode, position: Int)
    }

    /**
     * Looks up each child view once per holder. The adapter cast throws ClassCastException if the
     * adapter does not implement SwitchItemListener.
     */
    init {
        tvModuleSwitchName = itemView.findViewById(R.id.tvModuleSwitchName)
        ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon)
        swipeLayout = itemView.findViewById(R.id.swipe_layout)
        relativeLayoutSettings = itemView.findViewById(R.id.relativeLayoutSettings)
        linearHomeShortcut = itemView.findViewById(R.id.linearHomeShortcut)
        linearLayoutConfigureButton = itemView.findViewById(R.id.lineraLayoutConfigureButton)
        nameViewLayoutSwitch = itemView.findViewById(R.id.nameViewLayoutSwitch)
        imageBattery = itemView.findViewById(R.id.imageBattery)
        listenerSwitch = adapter as SwitchItemListener
    }
}
