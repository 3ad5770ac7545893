/*
 * Shows ImmutableNode switches as swipeable RecyclerView rows and passes row actions on to the
 * hosting fragment. View holders made here report home clicks, option requests and swipe-opens
 * back to this adapter, which relays each one to the fragment through SwitchItemListener. New data
 * comes in through setData, which diffs it against the current items on the calling thread, sends
 * the change notifications and then stores the new list.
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

class ViewModuleSwitchAdapter(context: Context, modulesFragment: ModulesFragment) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, ViewModulesSwitchViewHolder>(context), ViewModulesSwitchViewHolder.SwitchItemListener, SwipeItemMangerInterface, SwipeAdapterInterface {
    /**
     * The fragment must implement SwitchItemListener, or this cast throws ClassCastException when
     * the adapter is built.
     */
    var listener: SwitchItemListener = modulesFragment as SwitchItemListener
    /**
     * This one swipe manager is handed to every view holder, so closeAllItems can close rows
     * across the whole list.
     */
    var mItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * A row's id is its node's id, the same key MyDiffCallback uses to match items.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesSwitchViewHolder {
        return ViewModulesSwitchViewHolder(inflate(R.layout.modules_switches_list, parent, false), this, mItemManger)
    }

    override fun onHomeClicked(item: ImmutableNode, position: Int) {
        listener.onHomeClicked(item, position)
    }

    override fun openOptionDialog(item: ImmutableNode, position: Int) {
        // The listener takes position before item, so the arguments are reordered here.
        listener.openOptionSwitchDialog(position, item)
    }

    override fun onOpenSwipe(item: ImmutableNode) {
        listener.onSwitchSwipe(item)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun closeItem(position: Int) {
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun openItem(position: Int) {
    }

    override fun setMode(mode: Attributes.Mode?) {
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }

    interface SwitchItemListener {
        fun onHomeClicked(item: ImmutableNode, position: Int)
        fun openOptionSwitchDialog(position: Int, item: ImmutableNode)
        fun onSwitchSwipe(item: ImmutableNode)
    }

    /**
     * The diff runs on the calling thread, so a large list blocks this call until the whole diff
     * is done.
     */
    fun setData(nodeList: List<ImmutableNode>) {
        val diffResult = DiffUtil.calculateDiff(MyDiffCallback(nodeList, list))

        diffResult.dispatchUpdatesTo(this)
        // Storing nodeList after dispatch makes it the old list for the next setData diff.
        setItems(nodeList, false)
    }

    private inner class MyDiffCallback(private val newItem: List<ImmutableNode>, private val oldItem: List<ImmutableNode>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        /**
         * Rows count as the same item when their ids match, so a node that only changed position
         * is reported as a move, not a remove and an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItem[oldItemPosition].id == newItem[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItem[oldItemPosition]
            val newItem = newItem[newItemPosition]

            // Only these four fields decide a rebind. The battery state is compared through
            // null-safe calls, so two nodes with no switchStatus count as equal, while null on one
            // side and a state on the other counts as changed.
            return oldItem.isOnline == newItem.isOnline &&
                    oldItem.name == newItem.name &&
                    oldItem.isAddedToShortcut == newItem.isAddedToShortcut &&
                    oldItem.switchStatus?.batteryParser?.batteryState == newItem.switchStatus?.batteryParser?.batteryState
        }
    }
}
