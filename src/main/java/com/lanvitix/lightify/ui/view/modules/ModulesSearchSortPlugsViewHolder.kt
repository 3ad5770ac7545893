/*
 * Binds one plug row in a modules list. It reads the row's node and enables or disables the row's
 * controls by whether the node is online, then sets the click handlers. A toggle tap goes to the
 * adapter, writes the new state into the node's status and then notifies the listener. A tap on
 * settings or on the home shortcut closes the swipe menu and calls the adapter through
 * PlugItemClickListener, which the adapter passed in must implement.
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
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * The views are looked up once in init, so each onBind only sets their state and handlers for the
 * current item.
 */
class ModulesSearchSortPlugsViewHolder(itemView: View,val adapter: ModulesSearchSortAdapter, val mItemManger: SwipeItemRecyclerMangerImpl) :
        BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView)  {

    private var listenerNodeItems: PlugItemClickListener
    var tvModuleName: TextView
    var ivDeviceIcon: ImageView
    private var checkboxToggleIcon: CheckBox
    private var toggleButtonArea: LinearLayout
    var swipeLayout: SwipeLayout
    private val linearHomeShortcut: LinearLayout
    var relativeLayoutSettings: RelativeLayout
    private val nameViewLayout: LinearLayout

    init {
        swipeLayout = itemView.findViewById(R.id.swipe_layout)
        tvModuleName = itemView.findViewById(R.id.tvModulePlugName)
        ivDeviceIcon = itemView.findViewById(R.id.ivDevicePlugIcon)
        checkboxToggleIcon = itemView.findViewById(R.id.checkboxToggleIcon)
        toggleButtonArea = itemView.findViewById(R.id.toggleButtonArea)
        linearHomeShortcut = itemView.findViewById(R.id.linearHomeShortcut)
        nameViewLayout = itemView.findViewById(R.id.nameViewLayout)
        relativeLayoutSettings = itemView.findViewById(R.id.relativeLayoutSettings)

        // The cast throws ClassCastException unless the adapter implements PlugItemClickListener.
        listenerNodeItems = adapter as PlugItemClickListener

    }

    /**
     * Handles the two swipe menu actions; the init cast makes the adapter the receiver.
     */
    interface PlugItemClickListener {
        fun openOptionDialog(item: ModuleFilterModel, position:Int)
        fun onHomeClicked(item: ModuleFilterModel, position:Int)
    }


    override fun onBind(item: ModuleFilterModel,
                        listener: OnRecyclerObjectClickListener<in ModuleFilterModel>, position:Int) {
        // The cast throws if objectNode is not an ImmutableNode.
        val node    = item.objectNode as ImmutableNode
        itemView.isEnabled =node.isOnline
        tvModuleName.isEnabled=node.isOnline
        // The box is checked only when the plug is online and on, so an offline plug with isOn
        // true shows unchecked.
        checkboxToggleIcon.isChecked= node.isOnline && node.status.isOn
        checkboxToggleIcon.isEnabled=node.isOnline
        toggleButtonArea.isEnabled=node.isOnline

        // Handlers are set again on every bind, so they replace the ones captured for the item
        // this view showed before.
        checkboxToggleIcon.setOnClickListener(ClickListenerWithAnalytics {click(position, item, listener)})
        // A CheckBox flips its checked state in performClick before its click listener runs, so
        // click reads the new value.
        toggleButtonArea.setOnClickListener(ClickListenerWithAnalytics {checkboxToggleIcon.performClick()})
        itemView.setOnClickListener(ClickListenerWithAnalytics {listener.onItemClicked(item, position)})
        tvModuleName.text =node.name
        // A plug that is already on the home screen gets a disabled shortcut button with the
        // dimmed color.
        linearHomeShortcut.isEnabled = !node.isAddedToShortcut
        if (node.isAddedToShortcut){
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.disable_text_accent))
        }
        else {
            linearHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.accent))
        }
        // An open swipe menu is closed first instead of acting on the row
        nameViewLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(p0: View?): Boolean {

                if(swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                    swipeLayout.close()
                }else{
                    listener.onItemLongClicked(item, position)
                }

                // Returning true consumes the long press, so no ordinary click follows it.
                return true
            }
        })
        // An open swipe menu is closed first instead of acting on the row
        nameViewLayout.setOnClickListener(ClickListenerWithAnalytics {

                if(swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true)){
                    swipeLayout.close()

                }else{
                    if (itemView.isEnabled){
                        listener.onRowClicked(item, position)
                    }

                }

            })

        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            swipeLayout.close()
            listenerNodeItems.openOptionDialog(item, position)
        })

        linearHomeShortcut.setOnClickListener(ClickListenerWithAnalytics {
            swipeLayout.close()
            listenerNodeItems.onHomeClicked(item, position)
        })


    }

    // Toggles the plug and stores the new on state from the checkbox
    private fun click(position: Int, mModulesPlug: ModuleFilterModel,
                      listener: OnRecyclerObjectClickListener<in ModuleFilterModel>) {
        val node = mModulesPlug.objectNode as ImmutableNode

        adapter.toggle(mModulesPlug.id)
        // The checkbox already holds the flipped state here, for example false after tapping a
        // plug that was on, and this writes that value into the node's status in place.
        node.status.isOn = checkboxToggleIcon.isChecked
        // The time is stored as epoch milliseconds.
        node.status.lastUpdatedTimestamp = System.currentTimeMillis()
        listener.onItemClicked(mModulesPlug, position)
    }
}
