/*
 * Binds one plug node to a swipeable row: the node's online and on/off state drive the enabled
 * flags and the checkbox, and each bind installs handlers for the toggle, row tap, long press,
 * home shortcut, settings and swipe. User actions go either to the click listener passed into
 * onBind or to the adapter through PlugItemListener. The adapter given to the constructor must
 * implement that interface, and the swipe manager is used both to register the row and to close
 * other rows when this one starts opening. Holders are recycled, so every bind replaces all
 * handlers and swaps out the previous swipe listener.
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
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * View references are looked up once here and reused on every bind; mItemAdapter is the swipe
 * manager passed in by the adapter when it creates each holder.
 */
class ViewModulesPlugsViewHolder(
        itemView: View,
        val adapter: ViewModulePlugsAdapter,
        val mItemAdapter: SwipeItemRecyclerMangerImpl
) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {
    private var tvModuleName: TextView
    private var ivDeviceIcon: ImageView
    private var checkboxToggleIcon: CheckBox
    private var nameViewLayout: LinearLayout
    private var swipeLayout: SwipeLayout
    private var relativeLayoutSettings: RelativeLayout
    private var linearHomeShortcut: LinearLayout
    private var toggleButtonArea: LinearLayout
    /**
     * Kept between binds so the next bind can remove the listener this one added; it is null
     * before the first bind.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    var listenerPlug: PlugItemListener

    init {
        tvModuleName = itemView.findViewById<View>(R.id.tvModulePlugName) as TextView
        ivDeviceIcon = itemView.findViewById<View>(R.id.ivDevicePlugIcon) as ImageView
        checkboxToggleIcon = itemView.findViewById<View>(R.id.checkboxToggleIcon) as CheckBox
        nameViewLayout = itemView.findViewById<View>(R.id.nameViewLayout) as LinearLayout
        swipeLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeLayout
        relativeLayoutSettings = itemView.findViewById<View>(R.id.relativeLayoutSettings) as RelativeLayout
        linearHomeShortcut = itemView.findViewById<View>(R.id.linearHomeShortcut) as LinearLayout
        toggleButtonArea = itemView.findViewById<View>(R.id.toggleButtonArea) as LinearLayout

        // The cast throws ClassCastException unless the adapter implements PlugItemListener.
        listenerPlug = adapter as PlugItemListener
    }

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        itemView.isEnabled = item.isOnline
        tvModuleName.isEnabled = item.isOnline
        // An offline plug always shows unchecked, even when its status says it is on.
        checkboxToggleIcon.isChecked = item.isOnline && item.status.isOn
        checkboxToggleIcon.isEnabled = item.isOnline
        toggleButtonArea.isEnabled = item.isOnline
        // When the row is swiped open, this bind closes it and keeps the checked state in line
        // with the plug.
        if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
            swipeLayout.close()
            checkboxToggleIcon.isChecked = item.isOnline && item.status.isOn
        }
        run {
            // Taps on the wider area go through the checkbox, so a single handler deals with both.
            toggleButtonArea.setOnClickListener {
                checkboxToggleIcon.performClick()
            }
            // The CheckBox has already flipped its checked state when this runs. Offline, the flip
            // is reverted, so the box stays as bound. Online, click reads the new state from the
            // box.
            checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics {
                if (item.isOnline)
                    click(position, item, listener)
                else
                    checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
            })
        }

        // While the swipe status matches, a long press only closes the row and returns false, so
        // it is not consumed; otherwise the listener's result decides.
        nameViewLayout.setOnLongClickListener {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
                return@setOnLongClickListener false
            } else {
                listener.onItemLongClicked(item, position)
            }
        }

        // While the swipe status matches, a tap only closes the row; otherwise only online plugs
        // report a row click.
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
            } else if (item.isOnline == true) {
                listener.onRowClicked(item, position)
            }
        })

        // Acts only while the swipe status matches. The node goes through swipeLayout.tag and is
        // read back with a type check, then the tag is cleared so no node stays attached to the
        // recycled view.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.tag = item
                val homeItem = swipeLayout.tag
                if (homeItem != null && homeItem is ImmutableNode) {
                    listenerPlug.onHomeClicked(homeItem, position)
                }
                swipeLayout.tag = null
            }
        })

        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })

        tvModuleName.text = item.name

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerPlug.openOptionDialog(item, position)
        })

        // Registers this row's swipe layout with the manager at the current position.
        mItemAdapter.bindView(itemView, position)

        // Without this removal, a recycled row would build up listeners, and old ones would report
        // nodes bound earlier.
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        swipeListener = object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                // Opening one row closes every other row the manager tracks.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {
                listenerPlug.onOpenSwipe(item)
            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onClose(layout: SwipeLayout) {

            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }
        }
        swipeLayout.addSwipeListener(swipeListener)

        // Once a node is in the shortcuts, the button is disabled and shown in the disabled
        // colour.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut
        if (item.isAddedToShortcut)
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        else
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
    }

    /**
     * Calls adapter.toggle with the node id first, then copies the checkbox state into node.status
     * with the current time, then reports the node as clicked.
     */
    private fun click(position: Int, node: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>) {
        adapter.toggle(node.id)
        node.status.isOn = checkboxToggleIcon.isChecked
        node.status.lastUpdatedTimestamp = System.currentTimeMillis()
        listener.onItemClicked(node, position)
    }

    interface PlugItemListener {
        fun onHomeClicked(item: ImmutableNode, position: Int)
        fun openOptionDialog(item: ImmutableNode, position: Int)
        fun onOpenSwipe(item: ImmutableNode)
    }
}
