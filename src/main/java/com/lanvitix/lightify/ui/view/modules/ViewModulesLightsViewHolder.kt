/*
 * Binds one light node into a swipeable list row, showing its name, on/off checkbox and tinted
 * icon, and enabling parts of the row by online status. Taps on the row, toggle area, settings
 * area and home-shortcut area go either to the click listener passed to onBind or to the adapter
 * cast to LightItemListener. Each tap handler except settings first checks whether the swipe
 * layout is open and, if so, closes it instead of acting. The swipe manager binding and a single
 * swipe listener per holder keep at most one row open and report each opening. Unknown devices
 * hide the checkbox, show a separate image and lose the shortcut action.
 */
package com.lanvitix.lightify.ui.view.modules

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
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewModulesLightsViewHolder(itemView: View, val adapter: ViewModuleLightsAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl)
    : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView) {

    private var tvModuleName: TextView = itemView.findViewById(R.id.tvModuleLightName)
    private var nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayout)
    private var ivDeviceIcon:ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private var checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private var swipeLayout:SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var swipeListener: SwipeLayout.SwipeListener? = null
    private var relativeLayoutSettings:RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var linearHomeShortcut:LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private var toggleButtonArea:LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    /**
     * The adapter must implement LightItemListener, or building the holder throws a
     * ClassCastException.
     */
    private val listenerData : LightItemListener = adapter as LightItemListener
    private var imageUnknownDevice:ImageView = itemView.findViewById(R.id.imageUnknowndevice)

    override fun onBind(item: ImmutableNode,
                        listener: OnRecyclerObjectClickListener<ImmutableNode>,
                        position: Int) {

        tvModuleName.text = item.name
        // An offline node that reports itself on is still shown unchecked.
        checkboxToggleIcon.isChecked = item.status.isOn && item.isOnline

        // unknown devices stay toggleable regardless of their online state
        toggleButtonArea.isEnabled = item.isUnknown() || item.isOnline

        itemView.isEnabled = item.isOnline
        tvModuleName.isEnabled = item.isOnline
        // The layer drawable is first tinted with no_color, and the result is tinted again with
        // the node's colour below.
        val lightBackground = UIUtils.changeLightColor(itemView.context, ContextCompat.getDrawable(itemView.context,R.drawable.ic_sigle_light_layer), ContextCompat.getColor(itemView.context, R.color.no_color))
        val iconColor= NodeIconColor(itemView.context,item).iconColor

        ivDeviceIcon.setImageDrawable(UIUtils.changeLightColor(itemView.context, lightBackground, iconColor))


        // The checkbox is flipped before click() runs, so click() reads the new state; an offline
        // known node ignores the tap.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else if (item.isOnline || item.isUnknown()) {
                checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
                click(position, item, listener, checkboxToggleIcon)
            }
        })
        // Opens the options dialog without checking swipe state or online status.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics { listenerData.openLightOptionDialog(item, position) })

        // Returning false when it only closes the swipe leaves the long press unconsumed;
        // otherwise the listener decides.
        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                    return false
                }
                else{
                   return listener.onItemLongClicked(item, position)
                }
            }

        })
        // Only online nodes open the row, so unknown offline devices can toggle but not open.
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else if (item.isOnline) {
                listener.onRowClicked(item, position)
            }
        })
        // Acts only while the swipe is open; the item is passed through the swipe layout's tag and
        // the tag is cleared afterwards.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.tag=item
                (swipeLayout.tag)?.let {
                    if(it is ImmutableNode){
                        listenerData.onLightHomeClicked(it, position)
                    }
                }

                swipeLayout.tag=null

            }
        })

        // Registers this recycled row with the swipe manager under its current position.
        mItemAdapter.bindView(itemView, position)
        // Holders are reused, so the previous listener is removed first; otherwise old listeners
        // would pile up and report stale items.
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        swipeListener = object:SwipeLayout.SwipeListener{
            override fun onStartOpen(layout: SwipeLayout?) {
                // Closing every other row as this one starts opening keeps only one row swiped
                // open.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
                listenerData.onOpenSwipe(item)
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onClose(layout: SwipeLayout?) {
            }

        }.also { swipeLayout.addSwipeListener(it) }

        // A node already added to shortcuts gets a disabled, greyed shortcut button.
        linearHomeShortcut.isEnabled=!(item.isAddedToShortcut)

        if (item.isAddedToShortcut)
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.disable_text_accent))
        else
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.accent))

        // Visibility and swipe state are reset on each bind because a recycled row keeps whatever
        // the previous item set.
        checkboxToggleIcon.visibility=View.VISIBLE
        swipeLayout.isSwipeEnabled = true // for unknow devie enable the swipe
        // This branch overrides the shortcut state set above, so unknown devices always show it
        // disabled.
        if (item.isUnknown()) {
            checkboxToggleIcon.visibility=View.GONE
            imageUnknownDevice.visibility = View.VISIBLE
            linearHomeShortcut.isEnabled=false
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.disable_text_accent))
        } else {
            imageUnknownDevice.visibility = View.GONE
        }
    }

    /**
     * For known nodes, toggles through the adapter, writes the checkbox state and current time
     * into node.status, then redraws the icon from the node; unknown nodes skip all of this.
     */
    private fun click(position: Int, node: ImmutableNode,
                      listener: OnRecyclerObjectClickListener<ImmutableNode>, checkboxToggleIcon: CheckBox) {

        if (!node.isUnknown()) {
            // toggle the light and update the icon right away from the checkbox state
            adapter.toggle(node.id)
            node.status.isOn = checkboxToggleIcon.isChecked
            node.status.lastUpdatedTimestamp = System.currentTimeMillis()
            val lightBackground = UIUtils.changeLightColor(itemView.context, ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer), ContextCompat.getColor(itemView.context, R.color.no_color))
            val iconColor = NodeIconColor(itemView.context, node).iconColor
            ivDeviceIcon.setImageDrawable(UIUtils.changeLightColor(itemView.context, lightBackground, iconColor))
        }
        // Reached for both known and unknown nodes, after any local state change.
        listener.onItemClicked(node, position)
    }


    /**
     * Callbacks the adapter must provide for the home shortcut, swipe opening and the options
     * dialog.
     */
    interface LightItemListener{
        fun onLightHomeClicked(item: ImmutableNode, position: Int)
        fun onOpenSwipe(item: ImmutableNode)
        fun openLightOptionDialog(item: ImmutableNode, position: Int)

    }
}
