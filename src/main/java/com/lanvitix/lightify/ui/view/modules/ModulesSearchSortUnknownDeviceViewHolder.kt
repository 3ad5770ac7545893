/*
 * Binds one list row for a module whose objectNode is an ImmutableNode, showing its name, greying
 * the row out when the node is offline, and tinting an unknown-device icon with the node's color.
 * Taps and long presses on the toggle area and the name area first close an open swipe menu, and
 * only otherwise reach the row listener passed to onBind. The swipe-menu actions for the home
 * shortcut and settings go to the adapter through UnknownDeviceItemListener. A
 * SwipeItemRecyclerMangerImpl shared with the adapter tracks the row's swipe layout, so starting
 * to open one row closes the others.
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
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ModulesSearchSortUnknownDeviceViewHolder(itemView: View, adapter: ModulesSearchSortAdapter, val mItemManager: SwipeItemRecyclerMangerImpl)
    : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView) {

    private var tvModuleName: TextView = itemView.findViewById(R.id.tvModuleUnknownDeviceName)
    private var nameViewLayout: LinearLayout = itemView.findViewById(R.id.nameViewLayoutUnknown)
    private var ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    /**
     * The adapter must implement UnknownDeviceItemListener, or this cast throws and the view
     * holder cannot be constructed.
     */
    private var listenerUnknown: UnknownDeviceItemListener = adapter as UnknownDeviceItemListener
    private var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private var relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    private var linearHomeShortcut: LinearLayout = itemView.findViewById(R.id.linearHomeShortcut)
    private var toggleButtonArea: LinearLayout = itemView.findViewById(R.id.toggleButtonArea)

    override fun onBind(item: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>, position: Int) {
        // Assumes every item reaching this holder carries an ImmutableNode; any other objectNode
        // makes the cast throw during binding.
        val node = item.objectNode as ImmutableNode
        tvModuleName.text = node.name
        // Both the row and its name follow the node's online flag, so an offline node is shown
        // disabled.
        itemView.isEnabled = node.isOnline
        tvModuleName.isEnabled = node.isOnline

        val nodeDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_unknown_device)
        // The drawable goes through UIUtils.changeLightColor twice: first with the no_color
        // resource, then with the color NodeIconColor computes for this node.
        val wrappedDrawable = UIUtils.changeLightColor(itemView.context, nodeDrawable, ContextCompat.getColor(itemView.context, R.color.no_color))
        val iconColor = NodeIconColor(itemView.context, node).getIconColor()
        ivDeviceIcon.setImageDrawable(UIUtils.changeLightColor(itemView.context, wrappedDrawable, iconColor))


        toggleButtonArea.setOnLongClickListener( object : View.OnLongClickListener {
            override
            fun onLongClick(view: View) : Boolean {
                // While the swipe menu is open, a long press only closes it and returns false, so
                // the press is reported as not consumed; otherwise the listener's return value
                // decides.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                    return false
                }
                return listener.onItemLongClicked(item, position)
            }
        });
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {
            // While the menu is open, a tap only closes it, so one tap never both closes the menu
            // and opens the row.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position);
            }
        });

        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override
            fun onLongClick(view: View) : Boolean {
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                    return false
                }
                return listener.onItemLongClicked(item, position)
            }
        });
        // Same close-first rule as the toggle area, so the whole visible row behaves the same.
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close()
            } else {
                listener.onRowClicked(item, position);
            }
        });
        // close the swipe menu when the bound row is still in the swiped state
        if (swipeLayout.getOpenStatus().name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)) {
            swipeLayout.close()
        }

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            listenerUnknown.onHomeClicked(item, position)
        });
        // The settings control in the swipe menu asks the adapter to open the option dialog for
        // this item and position.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics { listenerUnknown.openOptionDialog(item, position) });

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            listenerUnknown.onHomeClicked(item, position)
        });
        // Registers this row's swipe layout with the shared manager under the current position,
        // which the manager needs in order to close it from another row.
        mItemManager.bindView(itemView, position)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout?) {
                // When this row starts to open, the manager closes every other open row, so at
                // most one swipe menu is expected to be open at a time.
                mItemManager.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onClose(layout: SwipeLayout?) {
            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }
        })

        if (node.isAddedToShortcut) {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        }
    }


    /**
     * Implemented by the adapter that creates this holder, which receives the swipe-menu actions
     * with the bound item and its adapter position.
     */
    interface UnknownDeviceItemListener {
        fun onHomeClicked(item: ModuleFilterModel, position: Int)
        fun openOptionDialog(item: ModuleFilterModel, position: Int)
    }
}
