/*
 * Shows moods in a swipeable RecyclerView and forwards each row's clicks and swipes to the
 * fragment, which must implement MoodsItemListener. Swipe handling goes through one
 * SwipeItemRecyclerMangerImpl, which is shared with every view holder. A map keyed by mood id
 * tracks each mood's apply state separately from the list items. A new list is diffed on a
 * background thread. The result is then posted back to the thread that started the update, and
 * updates are queued so that only one diff runs at a time.
 */
package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.ApplyState
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import java.util.ArrayDeque
import java.util.LinkedHashMap

class ViewModulesMoodsAdapter(context: Context, modulesFragment: ModulesFragment):
        CustomRecyclerViewAdapter<MoodModel, OnRecyclerObjectClickListener<in MoodModel>,
                ViewModulesMoodsViewHolder>(context),
        ViewModulesMoodsViewHolder.MoodsItemClickListener, SwipeItemMangerInterface,
        SwipeAdapterInterface {

    /**
     * Of the swipe interface methods here, only this one delegates to the manager.
     */
    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    /**
     * The remaining swipe interface methods do nothing and return null or false.
     */
    override fun setMode(mode: Attributes.Mode?) {}
    override fun getMode(): Attributes.Mode? {
        return null
    }
    override fun openItem(position: Int) {}
    override fun closeItem(position: Int) {}
    override fun closeAllExcept(layout: SwipeLayout?) {}
    override fun getOpenItems(): MutableList<Int>? {
        return null
    }
    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }
    override fun removeShownLayouts(layout: SwipeLayout?) {}
    override fun isOpen(position: Int): Boolean {
        return false
    }

    /**
     * Every row uses the same id, so the swipe manager looks up R.id.swipe_layout in each item
     * view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout;
    }

    /**
     * The cast runs at construction, so a fragment that does not implement MoodsItemListener fails
     * with a ClassCastException.
     */
    private var listener: MoodsItemListener = modulesFragment as MoodsItemListener
    /**
     * One manager serves all rows and is passed to each holder in onCreateViewHolder.
     */
    private var mItemManger = SwipeItemRecyclerMangerImpl(this)
    interface MoodsItemListener {
        fun onMoodSwipe(immutableMood: ImmutableMood)
        fun moodOptionDialogOpen(immutableMood: ImmutableMood, position: Int)
        fun onMoodItemChecked(immutableMood: ImmutableMood, position: Int)
        fun onMoodHomeClicked(immutableMood: ImmutableMood, scenePosition: Int)
        fun setCounterForApplyAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModulesMoodsViewHolder {
        return ViewModulesMoodsViewHolder(inflate(R.layout.item_moods_module, parent, false),this,mItemManger)
    }

    override fun onMoodsMoreClicked(immutableMood: ImmutableMood, position: Int) {
        listener.moodOptionDialogOpen(immutableMood,position)
    }

    override fun onMoodsHomeClicked(immutableMood: ImmutableMood, position: Int) {
        listener.onMoodHomeClicked(immutableMood,position)
    }

    override fun onMoodChecked(immutableMood: ImmutableMood, position: Int) {
        listener.onMoodItemChecked(immutableMood,position)
    }

    override fun onGetMoodCall() {
        listener.setCounterForApplyAnimation()
    }

    override fun onOpenSwipe(immutableMood: ImmutableMood) {
        listener.onMoodSwipe(immutableMood)
    }

    /**
     * Apply state lives here rather than in MoodModel, so the diff callback never sees it, and
     * entries are never removed.
     */
    private val map: MutableMap<String, ApplyState> = LinkedHashMap()

    fun defaultState(node: ImmutableMood) {
        map[node.id] = ApplyState.NOT_APPLIED
    }

    fun updateMoodStateApplied(node: ImmutableMood) {
        map[node.id] = ApplyState.APPLIED
    }

    /**
     * Returns null for a mood that has never been given a state.
     */
    fun getMoodState(node: ImmutableMood): ApplyState? {
        return map[node.id]
    }

    /**
     * Only this setter rebinds the row; defaultState and updateMoodStateApplied change the map
     * without notifying.
     */
    fun updateInProgressState(node: ImmutableMood, position: Int) {
        map[node.id] = ApplyState.IS_PROCESSING
        notifyItemChanged(position)
    }

    override fun getId(position: Int): String {
        return getItemAt(position).mood.id
    }

    /**
     * The head of the queue is the list whose diff is currently running or about to run.
     */
    private val pendingUpdates = ArrayDeque<List<MoodModel>>()

    // Only one diff runs at a time; later lists wait in the queue
    fun setData(moods: List<MoodModel>) {
        // For example, if setData(A) starts a diff and setData(B) and setData(C) arrive before it
        // finishes, the size reaches 3 and both return here; A is applied first, then B is diffed,
        // then C.
        pendingUpdates.add(moods)
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(moods)
    }

    private fun updateItemsInternal(newItems: List<MoodModel>) {
        // Handler() binds to the calling thread's looper, so the result is applied on the thread
        // that called setData.
        val handler = Handler()
        Thread(
                Runnable {
                    // The diff compares the new list with the adapter's current list off the main
                    // thread.
                    val result = DiffUtil.calculateDiff(MyDiffCallback(newItems, list))
                    handler.post { applyDiffResult(newItems, result) }
                }).start()
    }

    private fun applyDiffResult(newItems: List<MoodModel>, diffResult: DiffUtil.DiffResult) {
        // Removing the head first means an empty queue marks the adapter as idle, so the next
        // setData call starts a diff straight away.
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            val latest = pendingUpdates.peek()
            updateItemsInternal(latest)
        }
    }

    private fun dispatchUpdates(newItems: List<MoodModel>, diffResult: DiffUtil.DiffResult) {
        // Change notifications are sent first and the stored items are replaced right after.
        diffResult.dispatchUpdatesTo(this)
        setItems(newItems,false)
    }

    override fun onViewRecycled(holder: ViewModulesMoodsViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the Glide request stops a late image load from landing in a reused row.
        Glide.with(context).clear(holder.moodImage)
    }

    inner class MyDiffCallback(private var newItem: List<MoodModel>, private var oldItem: List<MoodModel>) : DiffUtil.Callback() {

        /**
         * A mood counts as the same item only if both its id and its group id match, so moving a
         * mood to another group shows as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItem[oldItemPosition].mood.id ==
                    newItem[newItemPosition].mood.id &&
                    oldItem[oldItemPosition].mood.group.id ==
                    newItem[newItemPosition].mood.group.id)
                return true
            else
                return false

        }
        /**
         * Only these fields trigger a rebind, so a change elsewhere in the mood leaves the row as
         * it is.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldItem[oldItemPosition].mood.name == newItem[newItemPosition].mood.name
                        && oldItem[oldItemPosition].mood.group.name == newItem[newItemPosition].mood.group.name
                        && oldItem[oldItemPosition].mood.group.isOnline() == newItem[newItemPosition].mood.group.isOnline()
                        && oldItem[oldItemPosition].mood.moodBackgroundResourceImage == newItem[newItemPosition].mood.moodBackgroundResourceImage
                        && oldItem[oldItemPosition].mood.group.groupIconName == newItem[newItemPosition].mood.group.groupIconName
                        && oldItem[oldItemPosition].mood.moodConfigString == newItem[newItemPosition].mood.moodConfigString
                        && oldItem[oldItemPosition].mood.isAddedToShortcut == newItem[newItemPosition].mood.isAddedToShortcut)
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        override fun getOldListSize(): Int {
            return oldItem.size
        }

    }
}
