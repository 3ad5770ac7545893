/*
 * Shows unknown devices as swipeable RecyclerView rows and passes row actions on to the hosting
 * fragment through UnknownDeviceItemListener. Updates go through a queue: setData adds each list,
 * and only the head of the queue is diffed, on a background thread. The result is posted back to
 * the thread that started the diff. There applyDiffResult removes the head, sends the
 * notifications, stores the new list and starts the next queued diff if there is one. Lists are
 * therefore applied one at a time, in the order they arrived.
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
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import java.util.ArrayDeque

class ViewModuleUnknownDevicesAdapter(context: Context, modulesFragment: ModulesFragment) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, ViewModulesUnknownDeviceViewHolder>(context), ViewModulesUnknownDeviceViewHolder.UnknownDeviceItemListener, SwipeItemMangerInterface, SwipeAdapterInterface {
    /**
     * Building the adapter throws ClassCastException unless the fragment implements
     * UnknownDeviceItemListener.
     */
    private var listener: UnknownDeviceItemListener = modulesFragment as UnknownDeviceItemListener
    private var mItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * The head is the list whose diff is running, and it stays queued until its result is applied,
     * so a non-empty queue means a diff is in progress.
     */
    private val pendingUpdates = ArrayDeque<List<ImmutableNode>>()

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesUnknownDeviceViewHolder {
        return ViewModulesUnknownDeviceViewHolder(inflate(R.layout.modules_unknown_device, parent, false), this, mItemManger)
    }

    override fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int) {
        listener.onUnknownDeviceHomeClicked(item, position)
    }

    override fun openUnknownDeviceOptionDialog(item: ImmutableNode, position: Int) {
        listener.onUnknownDeviceOptionClicked(item, position)
    }

    override fun onOpenSwipe(item: ImmutableNode) {
        listener.onUnknownDeviceSwipe(item)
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

    interface UnknownDeviceItemListener {
        fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int)
        fun onUnknownDeviceOptionClicked(item: ImmutableNode, position: Int)
        fun onUnknownDeviceSwipe(item: ImmutableNode)
    }

    fun setData(nodeList: List<ImmutableNode>) {
        //While a diff is running we can't run another one, only enqueue updates
        //When the queue is empty we can run a new diff
        pendingUpdates.add(nodeList)
        // Example: setData(A) queues [A] and starts a diff, while setData(B) and setData(C) give
        // [A, B, C] and return here. When A's result lands, A is removed and B is diffed, then C,
        // so no list is dropped.
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(nodeList)
    }


    private fun updateItemsInternal(newItems: List<ImmutableNode>) {
        // The no-argument Handler binds to the Looper of the calling thread, so that thread must
        // have one, and the diff result is posted back to it.
        val handler = Handler()

        Thread {
            // Each diff gets a new thread and uses the adapter's list as the old list.
            val diffResult = DiffUtil.calculateDiff(MyDiffCallback(newItems, list))
            handler.post { applyDiffResult(newItems, diffResult) }
        }.start()
    }

    //Here is the correct place to dequeue a pending update, if there's one. After
    //dequeuing, the method run the diff again and starts the process over.
    private fun applyDiffResult(newItems: List<ImmutableNode>, diffResult: DiffUtil.DiffResult) {
        // The head is the list whose diff has just finished.
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            // The next diff starts only after this result has been dispatched and stored.
            updateItemsInternal(pendingUpdates.peek())
        }
    }

    private fun dispatchUpdates(newItems: List<ImmutableNode>, diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
        // Storing newItems after dispatch makes it the old list for the next queued diff.
        setItems(newItems, false)
    }

    inner class MyDiffCallback(private val newItem: List<ImmutableNode>, private val oldItem: List<ImmutableNode>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared by the fields the row shows, so a renamed device with the
            // same id, or one that goes online or offline, rebinds its row.
            val node = oldItem[oldItemPosition]
            val node1 = newItem[newItemPosition]
            return node.isOnline == node1.isOnline && node.name == node1.name
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItem[oldItemPosition]
            val newItem = newItem[newItemPosition]
            // Identity is the id alone. A device that goes online or offline is dispatched as
            // a change.
            return oldItem.id == newItem.id
        }
    }
}
