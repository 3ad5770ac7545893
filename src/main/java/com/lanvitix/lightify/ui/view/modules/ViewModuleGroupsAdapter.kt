/*
 * Shows ImmutableGroup rows in a swipeable RecyclerView list and passes row events (home shortcut,
 * option menu, swipe) on to ModulesFragment through GroupItemListener. Each row's
 * ViewModulesGroupsViewHolder gets this adapter as its callback target and one shared
 * SwipeItemRecyclerMangerImpl. New lists arrive through setData and are queued. One queued list at
 * a time is diffed against the current list on a background thread, then applied back on the
 * thread that called setData, after which the next queued list is started. Of the swipe-manager
 * interface methods, only closeAllItems delegates to the shared manager.
 */
package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import java.util.ArrayDeque

class ViewModuleGroupsAdapter(context: Context, modulesFragment: ModulesFragment)
    : CustomRecyclerViewAdapter<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>, ViewModulesGroupsViewHolder>(context), ViewModulesGroupsViewHolder.GroupItemListener, SwipeItemMangerInterface, SwipeAdapterInterface {

    private var listner: GroupItemListener
    private var mItemManger: SwipeItemRecyclerMangerImpl
    /**
     * The manager uses this id to find the SwipeLayout inside each row's view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    init {
        // ModulesFragment must implement GroupItemListener, or constructing the adapter throws.
        this.listner = modulesFragment as GroupItemListener
        // One manager for the whole adapter, handed to every view holder in onCreateViewHolder.
        mItemManger = SwipeItemRecyclerMangerImpl(this)
    }

    /**
     * Each row is identified by the id of the group at that position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesGroupsViewHolder {
        return ViewModulesGroupsViewHolder(inflate(R.layout.list_item_group_module, parent, false), this, mItemManger)
    }

    override fun onGroupHomeClicked(item: ImmutableGroup, position: Int) {
        listner.onGroupHomeClicked(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun openGroupOptionDialog(item: ImmutableGroup, position: Int) {
        listner.onGroupOptionClick(item, position)
    }

    override fun onOpenSwipe(item: ImmutableGroup) {
        listner.onGroupSwipe(item)
    }

    /**
     * These interface methods do nothing; rows call mItemManger directly, so their swipe
     * bookkeeping does not pass through here.
     */
    override fun openItem(position: Int) {

    }

    override fun closeItem(position: Int) {

    }

    override fun closeAllExcept(layout: SwipeLayout?) {

    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun getOpenItems(): List<Int>? {
        return null
    }

    override fun getOpenLayouts(): List<SwipeLayout>? {
        return null
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {

    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    override fun setMode(mode: Attributes.Mode?) {

    }

    /**
     * Interface for handling group row events
     */
    interface GroupItemListener {
        /**
         * Callback to UI when Associated Module shortcut is clicked
         * @param item
         * @param position
         */
        fun onGroupHomeClicked(item: ImmutableGroup, position: Int)

        /**
         * Callback to UI when kebab menu is clicked
         * @param item
         * @param position
         */
        fun onGroupOptionClick(item: ImmutableGroup, position: Int)

        /**
         * Callback to UI when row is swiped
         * @param item
         */
        fun onGroupSwipe(item: ImmutableGroup)
    }

    /**
     * Lists waiting to be applied, oldest first; the head is the list whose diff is running, so a
     * size above one means a diff is already in progress.
     */
    private val pendingUpdates = ArrayDeque<List<ImmutableGroup>>()

    /**
     * Set group list received from UI
     * @param groups list
     */
    fun setData(groups: List<ImmutableGroup>) {
        // Example: setData(A) starts diffing A, and setData(B) and setData(C) arriving meanwhile
        // only queue, giving [A, B, C]; after A is applied, B is diffed, then C, so every list is
        // applied in order.
        pendingUpdates.add(groups)
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(groups)
    }

    // Diff is calculated on a background thread and applied on the calling thread
    private fun updateItemsInternal(newItems: List<ImmutableGroup>) {
        // The no-argument Handler binds to the calling thread's Looper, so setData must run on a
        // Looper thread, and the result is posted back to that same thread.
        val handler = Handler()
        Thread(Runnable {
            // The new list is compared against the adapter's current list; the callback takes the
            // new list first.
            val diffResult = DiffUtil.calculateDiff(MyDiffCallback(newItems, list))
            handler.post(Runnable {
                applyDiffResult(newItems, diffResult)
            })
        }).start()
    }

    fun applyDiffResult(newItems: List<ImmutableGroup>, diffResult: DiffUtil.DiffResult) {
        // Drops the head, which is the list whose diff just finished.
        pendingUpdates.remove()

        dispatchUpdates(newItems, diffResult)

        if (pendingUpdates.size > 0) {
            // The next list is only peeked, so it stays at the head and marks a diff as running
            // until its own result is applied.
            val list: List<ImmutableGroup> = pendingUpdates.peek()
            updateItemsInternal(list)
        }
    }

    private fun dispatchUpdates(newItems: List<ImmutableGroup>, diffResult: DiffUtil.DiffResult) {
        // Sends the computed inserts, removals, moves and changes to this adapter as
        // notifications, then stores newItems through setItems.
        diffResult.dispatchUpdatesTo(this)
        setItems(newItems, false)
    }

    inner class MyDiffCallback(newItems: List<ImmutableGroup>, oldItems: List<ImmutableGroup>) : DiffUtil.Callback() {

        private var newItem: List<ImmutableGroup>
        private var oldItem: List<ImmutableGroup>

        init {
            this.newItem = newItems
            this.oldItem = oldItems
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows with the same id count as the same item, so a reordered group is reported as a
            // move rather than a removal plus an insert.
            return oldItem.get(oldItemPosition).id == newItem.get(newItemPosition).id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroup = oldItem.get(oldItemPosition)
            val newGroup = newItem.get(newItemPosition)

            // A difference in any field listed here marks the row as changed. For example, a group
            // with the same id whose isOn goes from false to true passes areItemsTheSame but fails
            // here, so DiffUtil reports a change at that position.
            return (oldGroup.name.equals(newGroup.name))
                    && (oldGroup.isOnline() == newGroup.isOnline())
                    && (oldGroup.isOn() == newGroup.isOn())
                    && (oldGroup.getColor() == newGroup.getColor())
                    && (oldGroup.getCctValue() == newGroup.getCctValue())
                    && (oldGroup.initialRGBColors().equals(newGroup.initialRGBColors()))
                    && (oldGroup.isAddedToShortcut == newGroup.isAddedToShortcut)
                    && (oldGroup.nodes == newGroup.nodes)
        }
    }
}
