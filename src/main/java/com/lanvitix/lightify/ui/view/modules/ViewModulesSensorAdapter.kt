/*
 * Shows sensor nodes in swipeable rows. It creates one ViewModulesSensorViewHolder per row and
 * gives each holder this adapter, as the holder's listener, plus one shared swipe manager. Holder
 * callbacks go on to the ModulesFragment, which is cast to this adapter's own SensorItemListener.
 * setData diffs the new list against the current one, sends the changes, then stores the new list.
 * Among the open, close and mode members, only closeAllItems reaches the manager; the others do
 * nothing or return null or false.
 */
package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewModulesSensorAdapter(context: Context, modulesFragment: ModulesFragment) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, ViewModulesSensorViewHolder>(context), SwipeItemMangerInterface, SwipeAdapterInterface, ViewModulesSensorViewHolder.SensorItemListener {

    var listener: SensorItemListener
    var mItemManger: SwipeItemRecyclerMangerImpl

    init {
        // The cast throws ClassCastException unless the fragment implements this adapter's
        // SensorItemListener.
        listener = modulesFragment as SensorItemListener
        // One manager for the whole adapter, shared by every holder created below.
        mItemManger = SwipeItemRecyclerMangerImpl(this)
    }

    override fun setMode(mode: Attributes.Mode?) {
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun getId(position: Int): String {
        // The swipe id for a row is the id of the node at that position.
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesSensorViewHolder {
        return ViewModulesSensorViewHolder(inflate(R.layout.modules_sensor_list, parent, false), this, mItemManger)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        // Every row's swipe layout is found through the same view id.
        return R.id.swipe_layout
    }

    override fun closeItem(position: Int) {

    }

    override fun closeAllExcept(layout: SwipeLayout) {

    }

    override fun onHomeClicked(item: ImmutableNode, position: Int) {
        listener.onHomeClicked(item, position)
    }

    override fun onSensorToggle(item: ImmutableNode, position: Int, state: Boolean) {
        listener.onSensorToggle(item, position, state)
    }

    override fun onOpenSwipe(item: ImmutableNode) {
        listener.onSensorSwipe(item)
    }

    override fun openOptionDialog(item: ImmutableNode, position: Int) {
        // The fragment callback takes its arguments in the opposite order, position first.
        listener.openOptionSensorDialog(position, item)
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }

    override fun removeShownLayouts(layout: SwipeLayout) {

    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    override fun openItem(position: Int) {

    }

    /**
     * Callbacks the fragment must implement: onOpenSwipe goes to onSensorSwipe and
     * openOptionDialog goes to openOptionSensorDialog.
     */
    interface SensorItemListener {
        fun onHomeClicked(item: ImmutableNode, position: Int)
        fun onSensorToggle(item: ImmutableNode, position: Int, state: Boolean)
        fun onSensorSwipe(item: ImmutableNode)
        fun openOptionSensorDialog(position: Int, item: ImmutableNode)
    }

    /**
     * The diff is worked out against the list held before setItems replaces it. Example: old [A,
     * B] and new [B, C] by id gives A removed and C inserted, and B is checked with
     * areContentsTheSame.
     */
    fun setData(nodeList: List<ImmutableNode>) {
        val diffCallback = MyDiffCallback(nodeList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        setItems(nodeList, false)
    }

    /**
     * The constructor takes the new list first and the old list second.
     */
    private inner class MyDiffCallback(private var newItem: List<ImmutableNode>, private var oldItem: List<ImmutableNode>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when the node ids are equal, even if other fields
            // differ.
            return oldItem[oldItemPosition].id == newItem[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItem[oldItemPosition]
            val new = newItem[newItemPosition]
            // Only these fields cause a rebind. The battery comparisons are null-safe, so two
            // nodes that both lack sensorStatus match on that term. Example: a node that only
            // gains a new lastUpdatedTimestamp is not rebound.
            return old.isOnline == new.isOnline
                    && old.name == new.name
                    && (old.sensorStatus?.batteryParser?.batteryState == new.sensorStatus?.batteryParser?.batteryState)
                    && old.isAddedToShortcut == new.isAddedToShortcut
                    && old.switchStatus?.batteryParser?.batteryState == new.switchStatus?.batteryParser?.batteryState
                    && old.status.isOn == new.status.isOn
        }
    }
}
