/*
 * Shows light nodes as swipeable RecyclerView rows and forwards row taps and swipes to the modules
 * fragment. Each list passed to setData is queued and diffed in turn against the current items on
 * a background thread. The result is then dispatched through the Handler before the next queued
 * list starts. The pendingUpdates queue links setData, updateItemsInternal and applyDiffResult,
 * and its head is the list whose diff is in flight.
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

class ViewModuleLightsAdapter(context: Context,
                              modulesFragment: ModulesFragment) :
        CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>,
                ViewModulesLightsViewHolder>(context), ViewModulesLightsViewHolder.LightItemListener,
        SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * The cast throws ClassCastException during construction if the fragment does not implement
     * LightItemListener.
     */
    private var listner = modulesFragment as LightItemListener
    /**
     * Handed to every view holder in onCreateViewHolder, so all rows share this one swipe manager.
     */
    private var mItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * Holds lists not yet applied; it is non-empty exactly while a diff is running or waiting to
     * be applied.
     */
    private val pendingUpdates = ArrayDeque<List<ImmutableNode>>()

    /**
     * The swipe id for a row is the id of the node at that adapter position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * Every position uses the same swipe layout view id.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesLightsViewHolder {
        val view = inflate(R.layout.modules_lights_list, parent, false)
        return ViewModulesLightsViewHolder(view, this, mItemManger)
    }

    override fun onLightHomeClicked(item: ImmutableNode, position: Int) {
        listner.onLightHomeClicked(item, position)
    }

    override fun openLightOptionDialog(item: ImmutableNode, position: Int) {
        listner.onLightOptionClicked(item, position)
    }

    override fun onOpenSwipe(item: ImmutableNode) {
        listner.onLightSwipe(item)
    }

    /**
     * Of the swipe-manager members here, only closeAllItems reaches mItemManger; the others do
     * nothing or return null or false.
     */
    override fun openItem(position: Int) {
    }

    override fun closeItem(position: Int) {
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
    }

    override fun setMode(mode: Attributes.Mode?) {
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }

    override fun getOpenItems(): MutableList<Int>? {
        return null
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
    }

    override fun isOpen(position: Int): Boolean {
        return false
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun getMode(): Attributes.Mode? {
        return null
    }

    interface LightItemListener {
        fun onLightHomeClicked(item: ImmutableNode, position: Int)
        fun onLightOptionClicked(item: ImmutableNode, position: Int)
        fun onLightSwipe(item: ImmutableNode)
    }

    // Updates are queued; only the head of the queue is diffed, the rest follow once it is applied.
    fun setData(nodeList: List<ImmutableNode>) {
        pendingUpdates.add(nodeList)
        // Example: setData(A), then setData(B) and setData(C) before A's diff returns leaves the
        // queue as [A, B, C]; only A is being diffed, and B and C wait here.
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(nodeList)
    }

    // Computes the diff on a worker thread and applies it back on the calling thread.
    private fun updateItemsInternal(newItems: List<ImmutableNode>) {
        val handler = Handler()
        val worker = Thread(Runnable {
            // The old list is the adapter's list as read on the worker thread, which holds the
            // items of the last applied update, so each queued list is diffed against the one
            // applied before it.
            val diffResult = DiffUtil.calculateDiff(MyDiffCallback(newItems, list))
            handler.post { applyDiffResult(newItems, diffResult) }
        })

        worker.start()
    }


    internal fun applyDiffResult(newItems: List<ImmutableNode>, diffResult: DiffUtil.DiffResult) {
        // Drops the head whose diff just finished, so the queue again shows only pending work.
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            // Continuing the example, the queue is now [B, C] and B is diffed against A; C follows
            // after B is applied, so no queued list is skipped.
            updateItemsInternal(pendingUpdates.peek())
        }
    }

    inner class MyDiffCallback(private val newItem: List<ImmutableNode>, private val oldItem: List<ImmutableNode>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id, so a node with a new id is handled as a removal plus an insertion.
            return oldItem[oldItemPosition].id == newItem[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val node = oldItem[oldItemPosition]
            val node1 = newItem[newItemPosition]
            // Nodes with the same id but a different online state, name, on state, color or
            // shortcut flag produce a change event for that row; changes to other fields are not
            // detected.
            return node.isOnline == node1.isOnline && node.name == node1.name && node.status.isOn == node1.status.isOn && node.status.getColor() == node1.status.getColor() && node.isAddedToShortcut == node1.isAddedToShortcut
        }
    }

    private fun dispatchUpdates(newItems: List<ImmutableNode>, diffResult: DiffUtil.DiffResult) {
        // The diff is dispatched first, and then setItems stores the new list, inside the same
        // posted message.
        diffResult.dispatchUpdatesTo(this)
        setItems(newItems, false)
    }
}
