/*
 * Binds one unknown-device row in a swipeable list. It shows the node's name and enables the row
 * only while the node is online. Taps and long presses on the name and toggle areas first close an
 * open swipe panel, and otherwise go to the row listener. Settings taps and swipe-open events go
 * to the owning adapter through UnknownDeviceItemListener. The swipe listener is replaced on every
 * bind.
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
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewModulesUnknownDeviceViewHolder(itemView: View, val adapter: ViewModuleUnknownDevicesAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView) {

    private var tvModuleName: TextView = itemView.findViewById(R.id.tvModuleUnknownDeviceName)
    private var nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayout)

    private var toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)

    /**
     * The cast runs once, at construction. An adapter that does not implement
     * UnknownDeviceItemListener fails with ClassCastException when the holder is created, not when
     * a row is tapped.
     */
    private val listenerData = adapter as UnknownDeviceItemListener
    private var imageUnknownDevice: ImageView = itemView.findViewById(R.id.imageUnknowndevice)
    /**
     * Holds the listener added on the previous bind, so it can be removed when this recycled
     * holder is bound to another node.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {

        tvModuleName.text = item.name
        // An offline node disables both the row and its label.
        itemView.isEnabled = item.isOnline
        tvModuleName.isEnabled = item.isOnline
        imageUnknownDevice.visibility = View.VISIBLE
        // The settings area skips the open-panel check and always asks the adapter to open the
        // option dialog for this node and position.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics({ click(item, position) }))

        toggleButtonArea.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // While the panel is open, a long press only closes it and returns false, so the
                // press is reported as not consumed. Otherwise the listener's own result is
                // returned.
                return if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                    false
                } else {
                    listener.onItemLongClicked(item, position)
                }
            }
        })
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics({
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        }))

        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                return if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                    false
                } else {
                    listener.onItemLongClicked(item, position)
                }
            }
        })

        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics({
            if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position)
            }
        }))

        // The home shortcut area is disabled on every bind, whatever isAddedToShortcut holds.
        linearHomeShortcut.isEnabled = false

        // Registers this row and position with the shared swipe manager before the new listener is
        // attached.
        mItemAdapter.bindView(itemView, position)
        // If the old listener were not removed, each rebind of a recycled holder would stack
        // another one, and opening the row would also report nodes bound earlier.
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        val newSwipeListener = object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
            override fun onStartOpen(layout: SwipeLayout?) {
                // Closing every other row as soon as this one starts opening keeps at most one
                // panel open through this manager.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
                // Captures the item of this bind, which is why the listener is rebuilt instead of
                // reused.
                listenerData.onOpenSwipe(item)
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}
            override fun onStartClose(layout: SwipeLayout?) {}
        }
        swipeListener = newSwipeListener
        swipeLayout.addSwipeListener(newSwipeListener)
        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        }
        swipeLayout.setSwipeEnabled(true)

    }

    /**
     * Goes to the adapter-side listener rather than the row listener passed to onBind.
     */
    private fun click(node: ImmutableNode, position: Int) {
        listenerData.openUnknownDeviceOptionDialog(node, position)
    }

    /**
     * Implemented by the owning adapter. This holder calls onOpenSwipe and
     * openUnknownDeviceOptionDialog, but never onUnknownDeviceHomeClicked.
     */
    interface UnknownDeviceItemListener {
        fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int)
        fun onOpenSwipe(item: ImmutableNode)
        fun openUnknownDeviceOptionDialog(item: ImmutableNode, position: Int)

    }
}
