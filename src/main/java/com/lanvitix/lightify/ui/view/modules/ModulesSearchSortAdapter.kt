/*
 * Feeds a RecyclerView of module search results in which each ModuleFilterModel row gets one of
 * seven view types, chosen by its moduleListType. Row callbacks from the view holders come back
 * into this adapter, which passes them to the fragment given to the constructor. New lists go
 * through setData, which queues them and diffs them one at a time on a background thread. Each
 * diff result is posted back to the thread that called setData, and only then is the list
 * replaced. A LinkedHashMap keyed by mood id holds each mood's ApplyState, and one swipe manager
 * is shared by every holder.
 */
package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.ApplyState
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import java.util.ArrayDeque
import java.util.LinkedHashMap

class ModulesSearchSortAdapter(context: Context, modulesSearchSortFragment: ModulesSearchSortFragment) : CustomRecyclerViewAdapter<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>, BaseViewHolder<in ModuleFilterModel, in OnRecyclerObjectClickListener<in ModuleFilterModel>>>(context), ModulesSearchSortGroupViewHolder.NodesItemListener, ModulesSearchSortLightsViewHolder.NodesItemListener, SwipeItemMangerInterface, SwipeAdapterInterface, ModulesSearchSortMoodsViewHolder.MoodsItemClickListner, ModulesSearchSortSwitchViewHolder.SwitchItemListener, ModulesSearchSortSensorViewHolder.SensorItemListener, ModulesSearchSortPlugsViewHolder.PlugItemClickListener, ModulesSearchSortUnknownDeviceViewHolder.UnknownDeviceItemListener {
    /**
     * View type codes returned by getItemViewType; LIGHTS_TYPE is also the fallback for any
     * moduleListType not named in the when.
     */
    private var LIGHTS_TYPE = 0
    private val GROUP_TYPE = 1
    private val PLUGS_TYPE = 2
    private val MOODS_TYPE = 3
    private val SWITCH_TYPE = 4
    private val SENSOR_TYPE = 5
    private val UNKNOWN_TYPE = 6
    /**
     * Assigned the fragment in init; every row callback this adapter receives is forwarded to it.
     */
    var listner: NodesItemListener
    /**
     * Built in init around this adapter and handed to each new holder, so all rows share one swipe
     * state; closeAllExcept delegates to it.
     */
    var mItemManger: SwipeItemRecyclerMangerImpl
    /**
     * One ApplyState per mood id; a later write for the same id replaces the earlier one, and ids
     * never written read back as null.
     */
    val map: MutableMap<String, ApplyState> = LinkedHashMap()
    /**
     * The head is the list whose diff is currently running; any lists behind it wait their turn in
     * arrival order.
     */
    private val pendingUpdates = ArrayDeque<List<ModuleFilterModel>>()

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * Each branch inflates the layout for its type and gives the holder this adapter as listener
     * plus the shared swipe manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in ModuleFilterModel, in OnRecyclerObjectClickListener<in ModuleFilterModel>> {
        val view: View
        return if (viewType == LIGHTS_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_lights_list, parent, false)
            ModulesSearchSortLightsViewHolder(view, this, mItemManger)
        } else if (viewType == GROUP_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_item_group, parent, false)
            ModulesSearchSortGroupViewHolder(view, this, mItemManger)
        } else if (viewType == PLUGS_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_plug_list, parent, false)
            ModulesSearchSortPlugsViewHolder(view, this, mItemManger)
        } else if (viewType == MOODS_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_moods_list, parent, false)
            ModulesSearchSortMoodsViewHolder(view, this, mItemManger)
        } else if (viewType == SWITCH_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_switch_list, parent, false)
            ModulesSearchSortSwitchViewHolder(view, this, mItemManger)
        } else if (viewType == SENSOR_TYPE) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_sensor_list, parent, false)
            ModulesSearchSortSensorViewHolder(view, this, mItemManger)
        } else if (viewType == UNKNOWN_TYPE){
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_unknown_list, parent, false)
            ModulesSearchSortUnknownDeviceViewHolder(view, this, mItemManger)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.search_unknown_list, parent, false)
            ModulesSearchSortLightsViewHolder(view, this, mItemManger)
        }
    }

    /**
     * For example, a SENSOR row returns 5, so onCreateViewHolder inflates search_sensor_list with
     * a sensor holder; types without a case map to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when ((list[position]).moduleListType) {
            ModuleListType.GROUP -> GROUP_TYPE
            ModuleListType.PLUGS -> PLUGS_TYPE
            ModuleListType.MOODS -> MOODS_TYPE
            ModuleListType.SWITCH -> SWITCH_TYPE
            ModuleListType.SENSOR -> SENSOR_TYPE
            ModuleListType.UNKNOWN -> UNKNOWN_TYPE
            else -> LIGHTS_TYPE
        }
    }

    override fun onHomeClicked(item: ModuleFilterModel, position: Int) {
        listner.onHomeClicked(item, position)
    }
    /**
     * Holder callback name and fragment callback name differ here: openOptionDialog becomes
     * displayOption.
     */
    override fun openOptionDialog(item: ModuleFilterModel, position: Int) {
        listner.displayOption(item,position)
    }

    override fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean) {
        listner.onSensorToggle(item, position, state)
    }

    /**
     * Mood holders pass the ImmutableMood itself rather than the wrapping ModuleFilterModel.
     */
    override fun onMoodsMoreClicked(item: ImmutableMood, position: Int) {
        listner.displayMoodsMoreOption(item, position)
    }

    override fun onMoodsHomeClicked(item: ModuleFilterModel, position: Int) {
        listner.onMoodHomeClicked(item, position)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        mItemManger.closeAllExcept(layout)
    }

    /**
     * Every row type must contain a view with this id for the swipe manager to find its
     * SwipeLayout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    /**
     * Resets the mood to NOT_APPLIED, overwriting APPLIED or IS_PROCESSING for that id.
     */
    fun defaultState(node: ImmutableMood) {
        map[node.id] = ApplyState.NOT_APPLIED
    }

    fun updateMoodStateApplied(node: ImmutableMood, position: Int) {
        map[node.id] = ApplyState.APPLIED
    }

    /**
     * Null means none of the three setters has been called for this mood id.
     */
    fun getMoodState(node: ImmutableMood): ApplyState? {
        return map[node.id]
    }

    fun updateInProgressState(node: ImmutableMood, position: Int) {
        map[node.id] = ApplyState.IS_PROCESSING
    }

    /**
     * Example: setData(A), setData(B) and setData(C) arrive before A's diff finishes. The queue
     * becomes [A, B, C] and only A is diffed. Once A is applied, B is diffed against A, then C
     * against B, so every list is applied in order.
     */
    fun setData(moods: List<ModuleFilterModel>) {
        pendingUpdates.add(moods)
        // More than one entry means a diff is already running; applyDiffResult will pick this list
        // up when its turn comes.
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(moods)
    }

    // Diff is computed on a background thread and applied on the calling thread's handler
    private fun updateItemsInternal(newItems: List<ModuleFilterModel>) {
        // The no-argument Handler binds to the calling thread's Looper, so setData must be called
        // on a thread that has one, normally the main thread.
        val handler = Handler()
        Thread(Runnable {
            // The current list is read here off the calling thread; lists from setData are swapped
            // in only after each diff, and only one runs at a time.
            val diffResult = DiffUtil.calculateDiff(
                MyDiffCallback(
                    newItems,
                    list
                )
            )
            // Applying on the Handler's thread keeps adapter notifications and list replacement on
            // the same thread that called setData.
            handler.post { applyDiffResult(newItems, diffResult) }
        }).start()
    }

    private fun applyDiffResult(newItems: List<ModuleFilterModel>, diffResult: DiffUtil.DiffResult) {
        // Drops the head of the queue, which is the list this diff was computed for.
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            // peek returns the oldest waiting list, not the newest; it is diffed against the list
            // just installed.
            val latest = pendingUpdates.peek()
            updateItemsInternal(latest)
        }
    }

    private fun dispatchUpdates(newItems: List<ModuleFilterModel>, diffResult: DiffUtil.DiffResult) {
        // Notifications are dispatched first, then the stored list is replaced with newItems.
        diffResult.dispatchUpdatesTo(this)
        setItems(newItems, false)
    }

    /**
     * Argument order is new list first, old list second, matching the call in updateItemsInternal.
     */
    inner class MyDiffCallback(private var newItem: List<ModuleFilterModel>, private var oldItem: List<ModuleFilterModel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItem.size
        }

        override fun getNewListSize(): Int {
            return newItem.size
        }

        /**
         * Rows are matched purely by id, so a row whose id changes is treated as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldItem[oldItemPosition].id == newItem[newItemPosition].id
                    && oldItem[oldItemPosition].id == newItem[newItemPosition].id)
        }

        /**
         * The type of the old objectNode picks the comparison, and the new node is cast to that
         * same type. A row keeping its id must therefore keep its objectNode type, or the cast
         * throws ClassCastException on the diff thread.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItem[oldItemPosition]
            val newItem = newItem[newItemPosition]
            val objectNode = oldItem.objectNode
            return when (objectNode) {
                is MoodModel -> {
                    // Only these mood fields cause a rebind; a change in any other mood or group
                    // property leaves the row as drawn.
                    val newMood = newItem.objectNode as MoodModel
                    val oldMood = oldItem.objectNode as MoodModel
                    (oldMood.mood.name == newMood.mood.name
                            && oldMood.mood.group.name == newMood.mood.group.name
                            && oldMood.mood.group.isOnline() == newMood.mood.group.isOnline()
                            && oldMood.mood.moodBackgroundResourceImage == newMood.mood.moodBackgroundResourceImage
                            && oldMood.mood.group.groupIconName == newMood.mood.group.groupIconName
                            && oldMood.mood.moodConfigString == newMood.mood.moodConfigString
                            && oldMood.mood.isAddedToShortcut == newMood.mood.isAddedToShortcut)
                }
                is ImmutableGroup -> {
                    // Groups are compared by name, online state, on state, colour, initial RGB
                    // colours and shortcut flag.
                    val newGroup = newItem.objectNode as ImmutableGroup
                    val oldGroup = oldItem.objectNode as ImmutableGroup
                    (oldGroup.name == newGroup.name
                            && oldGroup.isOnline() == newGroup.isOnline()
                            && oldGroup.isOn() == newGroup.isOn()
                            && oldGroup.getColor() == newGroup.getColor()
                            && oldGroup.initialRGBColors() == newGroup.initialRGBColors()
                            && oldGroup.isAddedToShortcut == newGroup.isAddedToShortcut)
                }
                is ImmutableNode -> {
                    // Nodes are compared by online state, name, on/off status, status colour and
                    // shortcut flag.
                    val newNode = newItem.objectNode as ImmutableNode
                    val oldNode = oldItem.objectNode as ImmutableNode
                    ((oldNode.isOnline == newNode.isOnline
                            && oldNode.name == newNode.name
                            && oldNode.status.isOn == newNode.status.isOn) && (oldNode.status.getColor() == newNode.status.getColor())
                            && oldNode.isAddedToShortcut == newNode.isAddedToShortcut)
                }
                else -> true
            }
        }
    }

    /**
     * Clearing the Glide request on a recycled mood row stops an earlier image load from landing
     * in a reused view.
     */
    override fun onViewRecycled(holder: BaseViewHolder<in ModuleFilterModel, in OnRecyclerObjectClickListener<in ModuleFilterModel>>) {
        super.onViewRecycled(holder)
        if (holder is ModulesSearchSortMoodsViewHolder) {
            Glide.with(context).clear(holder.moodImage)
        }
    }

    /**
     * Runs after the property initializers above; mItemManger receives this adapter while it is
     * still being constructed.
     */
    init {
        listner = modulesSearchSortFragment
        mItemManger = SwipeItemRecyclerMangerImpl(this)
    }

    /**
     * Implemented by ModulesSearchSortFragment, the only type the constructor accepts as listener.
     */
    interface NodesItemListener {
        fun displayOption(item : ModuleFilterModel, position: Int)
        fun onHomeClicked(item : ModuleFilterModel, position: Int)
        fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean)
        fun displayMoodsMoreOption(item: ImmutableMood, position: Int)
        fun onMoodHomeClicked(item: ModuleFilterModel, position: Int)
    }

    //Swipe Interface
    override fun openItem(position: Int) {

    }
    /**
     * These adapter-level swipe methods change nothing; open and close state lives in mItemManger,
     * which each holder receives instead.
     */
    override fun closeItem(position: Int) {

    }
    override fun closeAllItems() {

    }
    /**
     * Returns null rather than an empty list, so callers must null-check both open-item getters.
     */
    override fun getOpenItems(): MutableList<Int>? {
        return null
    }
    override fun getOpenLayouts(): MutableList<SwipeLayout>? {
        return null
    }
    override fun removeShownLayouts(layout: SwipeLayout?) {

    }
    /**
     * Reports false for every position, whatever mItemManger holds.
     */
    override fun isOpen(position: Int): Boolean {
        return false
    }
    /**
     * No mode is stored; setMode below ignores its argument, so this always returns null.
     */
    override fun getMode(): Attributes.Mode? {
        return null
    }
    override fun setMode(mode: Attributes.Mode?) {

    }

}
