/*
 * Binds one group entry of the module search and sort list into a swipeable row that shows the
 * group's name, device count, icon, and an on/off check box. The ModuleFilterModel's node must be
 * an ImmutableGroup, and the adapter passed in must also implement NodesItemListener, since both
 * are cast without checks. Each tap area first tests whether the swipe layout is open: if it is,
 * the tap only closes it, otherwise it is routed to the row listener, the adapter toggle, or the
 * adapter's home and options callbacks.
 */
package com.lanvitix.lightify.ui.view.modules

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconRenderer
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * The adapter supplies the context, the toggle action and the listener callbacks, while
 * mItemAdapter tracks open swipe rows across the list.
 */
class ModulesSearchSortGroupViewHolder(itemView: View, val adapter: ModulesSearchSortAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl) : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView) {
    var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    var relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayout)
    var tvGroupName: TextView = itemView.findViewById(R.id.tvModuleGroupName)
    var tvModuleItemCount: TextView = itemView.findViewById(R.id.tvModuleGroupDeviceCount)
    var ivDeviceIcon: GroupIconView = itemView.findViewById(R.id.ivDeviceGroupIcon)
    private var checkboxToggleIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)
    private var linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearLayoutHomeShortcut)
    private var toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)
    /**
     * This cast throws ClassCastException at construction if the adapter does not implement
     * NodesItemListener.
     */
    var listner: NodesItemListener = adapter as NodesItemListener


    override fun onBind(item: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>, position: Int) {
        // This cast throws if the row's node is anything other than an ImmutableGroup.
        val groupItem = item.objectNode as ImmutableGroup
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        tvGroupName.text = groupItem.name
        // The box shows checked only when the group is both on and online, so an offline group
        // that is on shows unchecked.
        checkboxToggleIcon.isChecked = groupItem.isOn() && groupItem.isOnline()
        // The plural form is chosen by node count and then filled with the same count, so 3 nodes
        // picks the plural "other" form and formats 3 into it.
        val quantityString: String = adapter.context.resources.getQuantityString(R.plurals.lbl_group_devices_count, groupItem.nodes.size)
        tvModuleItemCount.text = String.format(quantityString, groupItem.nodes.size)
        // An offline group disables the whole row, the name, the toggle area and the check box
        // together.
        itemView.isEnabled = groupItem.isOnline()
        tvGroupName.isEnabled = groupItem.isOnline()
        toggleButtonArea.isEnabled = groupItem.isOnline()
        checkboxToggleIcon.isEnabled = groupItem.isOnline()
        GroupIconRenderer.displayGroupIcon(groupItem, ivDeviceIcon, itemView)

        // Divide the touch area into two sections, so we can toggle the module or open up the module details...
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics{
            when {
                swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true) -> {
                    swipeLayout.close()
                }
                groupItem.isOnline() -> {
                    listener.onRowClicked(item, position)
                }
                else -> {
                }
            }
        })
        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics{
            when {
                // An open swipe row turns any tap on the box into a close, and the row is not
                // toggled.
                swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true) -> {
                    swipeLayout.close()
                    // CheckBox flips its own state before this listener runs, so flipping it back
                    // undoes a tap that only closed the swipe.
                    checkboxToggleIcon.isChecked = !checkboxToggleIcon.isChecked
                }
                groupItem.isOnline() -> {
                    // This is reached only when the swipe is closed and the group is online.
                    click(position, item, listener)
                }
                else -> {
                }
            }
        })

        // Route the click to the check box in the toggle area...
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics{ checkboxToggleIcon.performClick()})

        // Route the click to the settings button...
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics{ listner.openOptionDialog(item, position)})

        // Returning false after closing the swipe leaves the long press unconsumed, and otherwise
        // the listener's result decides.
        nameViewLayout.setOnLongClickListener {
            when {
                swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true) -> {
                    swipeLayout.close()
                    false
                }
                else -> {
                    listener.onItemLongClicked(item, position)
                }
            }
        }

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics{
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.tag = item
            }
        })

        // The home shortcut tap passes the item and position to the adapter's onHomeClicked.
        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics{
           listner.onHomeClicked(item, position)
        })
        // This registers the row's swipe layout with the manager for this position, so its open or
        // closed state follows the item when views are recycled.
        mItemAdapter.bindView(itemView, position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onClose(swipeLayout: SwipeLayout) {}

            override fun onUpdate(swipeLayout: SwipeLayout, i: Int, i1: Int) {}
            override fun onStartOpen(swipeLayout: SwipeLayout) {
                // Opening a row closes all other open rows, so at most one row in the list stays
                // swiped open.
                mItemAdapter.closeAllExcept(swipeLayout)
            }

            override fun onOpen(swipeLayout: SwipeLayout) {}
            override fun onStartClose(swipeLayout: SwipeLayout) {}
            override fun onHandRelease(swipeLayout: SwipeLayout, v: Float, v1: Float) {}
        })

            // A group already added to the home screen gets a disabled, greyed shortcut button,
            // and any other group gets an enabled, accent-colored one.
            if (groupItem.isAddedToShortcut) {
                linearHomeShortcut.isEnabled = false
                linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
            } else {
                linearHomeShortcut.isEnabled = true
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
    }

    /**
     * The adapter toggles the node by id before the listener is told about the click, so the
     * listener runs after the toggle request.
     */
    private fun click(position: Int, node: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>) {
        adapter.toggle(node.id)
        listener.onItemClicked(node, position)
    }

    /**
     * This must be implemented by the adapter that builds these holders, because the constructor
     * casts the adapter to it.
     */
    interface NodesItemListener {
        fun onHomeClicked(item: ModuleFilterModel, position: Int)
        fun openOptionDialog(item: ModuleFilterModel, position: Int)
    }
}
