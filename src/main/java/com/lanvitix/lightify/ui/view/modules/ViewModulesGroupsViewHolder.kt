/*
 * Binds one row of a swipeable group list, showing the group's name, device count, icon and an
 * on/off checkbox, and wiring taps, long presses, swipe actions and the toggle. Whether the group
 * is online decides which views are enabled, and offline rows get no toggle listeners. Most
 * handlers first test whether the swipe layout is open, by matching its status name to
 * UIUtils.SWIPE_STATUS case-insensitively; if it is open they close it instead of acting. Group
 * actions go to the adapter through GroupItemListener, generic clicks go to the listener passed to
 * onBind, and the shared swipe manager closes other rows when this one starts opening.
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
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewModulesGroupsViewHolder(itemView: View,
                                  val adapter: ViewModuleGroupsAdapter,
                                  val mItemAdapter: SwipeItemRecyclerMangerImpl) :
        BaseViewHolder<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>>(itemView) {


    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayout)

    private var tvGroupName: TextView = itemView.findViewById(R.id.tvModuleGroupName)
    private var tvModuleItemCount: TextView = itemView.findViewById(R.id.tvModuleGroupDeviceCount)
    private var ivDeviceIcon: GroupIconView = itemView.findViewById(R.id.ivDeviceGroupIcon)
    private var checkboxPlusIcon: CheckBox = itemView.findViewById(R.id.checkboxToggleIcon)

    private val linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearLayoutHomeShortcut)
    private val toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)


    private var listenerGroupItem: GroupItemListener

    /**
     * Holds the swipe listener added on the previous bind so it can be removed before a new one is
     * added; otherwise a recycled row would gather listeners that still refer to earlier items.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    init {
        // The cast is unchecked, so any adapter passed in must implement GroupItemListener or
        // construction throws a ClassCastException.
        listenerGroupItem = adapter as GroupItemListener
    }

    override fun onBind(item: ImmutableGroup, listener: OnRecyclerObjectClickListener<in ImmutableGroup>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })

        tvGroupName.text = item.name

        val groupSize = item.nodes.size

        // Shown as checked only when the group is both on and online, so an offline group always
        // appears unchecked and disabled.
        checkboxPlusIcon.isChecked = item.isOn() && item.isOnline()
        checkboxPlusIcon.isEnabled = item.isOnline()

        toggleButtonArea.isEnabled = item.isOnline()
        // getQuantityString picks the plural form for groupSize, and format then fills in the
        // number, so a size of 3 gives the plural form with 3 in it.
        tvModuleItemCount.text = String.format(adapter.context.resources
                .getQuantityString(R.plurals.lbl_group_devices_count, groupSize), groupSize)

        itemView.isEnabled = item.isOnline()
        tvGroupName.isEnabled = item.isOnline()
        GroupIconRenderer.displayGroupIcon(item, ivDeviceIcon, itemView)


        nameViewLayout.setOnClickListener(
                ClickListenerWithAnalytics {
                    if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                        swipeLayout.close()
                    } else {
                        if (item.isOnline()) {
                            listener.onRowClicked(item, position)
                        }
                    }
                }
        )

        relativeLayoutSettings.setOnClickListener(
                ClickListenerWithAnalytics {
                    listenerGroupItem.openGroupOptionDialog(item, position)
                }
        )

        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // Returning false after closing the swipe leaves the long press unconsumed;
                // otherwise the listener's result decides.
                return if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                    swipeLayout.close()
                    false
                } else {
                    listener.onItemLongClicked(item, position)
                }
            }
        })

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            // The shortcut reacts only while the swipe is open, and a tap while it is closed does
            // nothing; the tag is cleared after the callback.
            if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                swipeLayout.tag = item
                val tagObject = swipeLayout.tag
                if (tagObject is ImmutableGroup) {
                    listenerGroupItem.onGroupHomeClicked(tagObject, position)
                }
                swipeLayout.tag = null
            }
        })


        if (item.isOnline()) {
            checkboxPlusIcon.setOnClickListener(ClickListenerWithAnalytics {
                if (swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, true)) {
                    swipeLayout.close()
                    // CheckBox flips its own checked state before the click listener runs, so
                    // flipping it back here undoes the tap that only closed the swipe.
                    checkboxPlusIcon.isChecked = !checkboxPlusIcon.isChecked
                } else {
                    click(position, item, listener, checkboxPlusIcon)
                }
            })

            toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {
                // performClick flips the checkbox and runs its handler, so the whole area behaves
                // like the checkbox itself.
                checkboxPlusIcon.performClick()
            })
        } else {
            // Clearing the listeners keeps a recycled view from keeping handlers for an earlier
            // online item.
            checkboxPlusIcon.setOnClickListener(null)
            toggleButtonArea.setOnClickListener(null)
        }
        // Passes the row and its position to the shared swipe manager, which tracks open rows
        // across the list.
        mItemAdapter.bindView(itemView, position)

        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        val newSwipeListener = object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {
                // Closing every other layout keeps at most one row swiped open at a time.
                mItemAdapter.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
                listenerGroupItem.onOpenSwipe(item)
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onClose(layout: SwipeLayout?) {
            }
        }
        swipeListener = newSwipeListener
        swipeLayout.addSwipeListener(newSwipeListener)

        // A group already added to the shortcuts gets a disabled button with the
        // disable_text_accent color; otherwise the button uses the accent color.
        linearHomeShortcut.isEnabled = !item.isAddedToShortcut

        if (item.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }
    }

    /**
     * Runs after the checkbox has already flipped. It updates every node's status to the new
     * checked state with the current time before redrawing the icon, so the icon shows the new
     * state without waiting for a reply.
     */
    private fun click(position: Int, group: ImmutableGroup, listener: OnRecyclerObjectClickListener<in ImmutableGroup>, checkboxToggleIcon: CheckBox) {
        adapter.toggle(group.id)
        group.nodes.forEach {
            it.status.run {
                isOn = checkboxToggleIcon.isChecked
                lastUpdatedTimestamp = System.currentTimeMillis()
            }
        }
        GroupIconRenderer.displayGroupIcon(group, ivDeviceIcon, itemView)
        listener.onItemClicked(group, position)
    }

    interface GroupItemListener {
        fun openGroupOptionDialog(item: ImmutableGroup, position: Int)
        fun onGroupHomeClicked(item: ImmutableGroup, position: Int)
        fun onOpenSwipe(item: ImmutableGroup)
    }
}
