/*
 * Binds one light row in a swipeable list: it shows the node's name, an on/off checkbox and a
 * tinted icon, enables controls by online state, and wires the row's clicks. Toggle taps go
 * through click(), which updates the node's status and then notifies the row listener. While the
 * swipe menu is open (its status name matches UIUtils.SWIPE_STATUS), taps only close it and do
 * nothing else. Settings and shortcut taps go to the adapter through NodesItemListener. Swipe
 * state is shared with mItemManger, which closes the other open rows.
 */
package com.lanvitix.lightify.ui.view.modules

import android.graphics.drawable.Drawable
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
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Used for individual light row
 */
class ModulesSearchSortLightsViewHolder(itemView: View,
                                        val adapter: ModulesSearchSortAdapter,
                                        val mItemManger: SwipeItemRecyclerMangerImpl)
    : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView) {
    private val tvModuleName: TextView = itemView.findViewById(R.id.tvModuleLightName)
    private val nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayout)
    private val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
    private var checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private val relativeLayoutSettings = itemView.findViewById<RelativeLayout>(R.id.relativeLayoutSettings)
    private val linearHomeShortcut = itemView.findViewById<LinearLayout>(R.id.linearHomeShortcut)
    private val toggleButtonArea = itemView.findViewById<LinearLayout>(R.id.toggleButtonArea)
    /**
     * The adapter must implement NodesItemListener, or this cast throws ClassCastException when
     * the holder is built.
     */
    private var listenerNodeItems: NodesItemListener = adapter as NodesItemListener
    private val imageUnknownDevice = itemView.findViewById<ImageView>(R.id.imageUnknowndevice)

    override fun onBind(item: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>,
                        position: Int) {
        // Each item bound here must carry an ImmutableNode, or this cast throws.
        val node = item.objectNode as ImmutableNode

        tvModuleName.text = node.name
        // An offline light always shows as off, even if its stored status says it is on.
        checkboxToggleIcon.isChecked = node.status.isOn && node.isOnline
        //To disable the toggle if node is not online
        checkboxToggleIcon.isEnabled = node.isOnline
        itemView.isEnabled = node.isOnline
        tvModuleName.isEnabled = node.isOnline
        toggleButtonArea.isEnabled = node.isOnline
        // Unknown nodes keep the toggle area tappable even when offline.
        if (node.isUnknown()) {
            toggleButtonArea.isEnabled = true
        }

        // The drawable is tinted twice: first reset to no_color, then set to the colour
        // NodeIconColor picks for this node.
        var sigleLightLayer: Drawable? = ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_sigle_light_layer)
        sigleLightLayer = UIUtils.changeLightColor(itemView.context, sigleLightLayer,
                ContextCompat.getColor(itemView.context, R.color.no_color))
        val iconColor = NodeIconColor(itemView.context, node).iconColor
        sigleLightLayer = UIUtils.changeLightColor(itemView.context, sigleLightLayer, iconColor)
        ivDeviceIcon.setImageDrawable(sigleLightLayer)


        // Tapping the wider toggle area runs the checkbox's own click, so both paths share one
        // handler.
        toggleButtonArea.setOnClickListener(
                ClickListenerWithAnalytics {
                    checkboxToggleIcon.performClick()
                }
        )

        this.checkboxToggleIcon.setOnClickListener(
                ClickListenerWithAnalytics {
                    // The CheckBox has already flipped itself before this runs. Flipping it back
                    // undoes the tap when it only closes the open swipe menu.
                    if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                        swipeLayout.close()
                        checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
                    } else if (node.isUnknown()) {
                        click(position, item, listener)
                    } else if (node.isOnline) {
                        click(position, item, listener)
                    } else {
                        // An offline known node gets its checkbox flipped back, so the tap changes
                        // nothing.
                        checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
                    }
                }
        )

        this.relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            listenerNodeItems.openOptionDialog(item, position)
        })

        // Returns false after closing the swipe menu, so that long press is not consumed.
        // Otherwise the listener's result decides.
        this.nameViewLayout.setOnLongClickListener { v ->
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                swipeLayout.close()
                false
            } else {
                listener.onItemLongClicked(item, position)
            }
        }

        this.nameViewLayout.setOnClickListener(
                ClickListenerWithAnalytics {
                    if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
                        swipeLayout.close()
                    } else if (node.isOnline) {
                        listener.onRowClicked(item, position)
                    }
                }
        )

        this.linearHomeShortcut.setOnClickListener(
                ClickListenerWithAnalytics {
                    listenerNodeItems.onHomeClicked(item, position)
                })

        // Registers this row with mItemManger for this position, so the swipe state follows the
        // position when views are recycled.
        mItemManger.bindView(itemView, position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

            }

            override fun onStartOpen(layout: SwipeLayout) {
                // Opening one row closes every other open row.
                mItemManger.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout) {

            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onClose(layout: SwipeLayout) {

            }

        })

        // Once a node is added as a shortcut, the shortcut button is disabled and greyed.
        this.linearHomeShortcut.isEnabled = !node.isAddedToShortcut

        if (node.isAddedToShortcut) {
            this.linearHomeShortcut.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            this.linearHomeShortcut.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.accent))
        }
        // Holders are recycled, so these settings are reset on every bind. An earlier bind for an
        // unknown node may have hidden the checkbox.
        checkboxToggleIcon.visibility = View.VISIBLE
        swipeLayout.isSwipeEnabled = true
        // Unknown nodes hide the toggle, show the unknown marker, and get a disabled shortcut
        // whatever isAddedToShortcut says.
        if (node.isUnknown()) {
            checkboxToggleIcon.visibility = View.GONE
            imageUnknownDevice.visibility = View.VISIBLE
            linearHomeShortcut.isEnabled = false
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            imageUnknownDevice.visibility = View.GONE;
        }
    }

    /**
     * The order matters. The adapter toggle runs first, and only for known nodes. The node status
     * then copies the checkbox, which the tap has already flipped. Last, the listener is told, so
     * it sees the new state. For example, tapping an online light that is off checks the box, sets
     * status.isOn to true, stamps the current time, and then calls onItemClicked.
     */
    private fun click(position: Int, node: ModuleFilterModel,
                      listener: OnRecyclerObjectClickListener<in ModuleFilterModel>) {
        var nodeObject = node.objectNode as ImmutableNode
        if (!nodeObject.isUnknown()) {
            adapter.toggle(node.id)
        }
        nodeObject.status.isOn = checkboxToggleIcon.isChecked
        nodeObject.status.lastUpdatedTimestamp = System.currentTimeMillis()
        listener.onItemClicked(node, position)
    }

    /**
     * Implemented by the adapter. It receives the row's settings and home-shortcut taps with the
     * item and its position.
     */
    interface NodesItemListener {
        //settings option
        fun openOptionDialog(item: ModuleFilterModel, position: Int)

        //shortcut clicked
        fun onHomeClicked(item: ModuleFilterModel, position: Int)
    }
}
