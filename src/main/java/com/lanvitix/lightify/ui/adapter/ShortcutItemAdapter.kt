/*
 * Shows a drag-reorderable strip of shortcut tiles for nodes, groups, moods and schedules, plus an
 * add-shortcut tile, on top of the DragItemAdapter from the draglistview library. getItemViewType
 * sorts each model in the inherited mItemList into one of the companion constants.
 * onCreateViewHolder inflates the matching layout and holder for that constant, and
 * onBindViewHolder fills the holder and wires its clicks. Every click reports to
 * ShortcutItemAdapterListener. A delete click first removes the item from mItemList and notifies
 * the RecyclerView, then tells the listener, so setAdapterListener must be called before any tile
 * can be tapped. setItemList replaces the data through a DiffUtil pass instead of swapping the
 * list.
 */
package com.lanvitix.lightify.ui.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.AddShortcutModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconOptions
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconRenderer
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.woxthebox.draglistview.DragItemAdapter

/**
 * context is nullable and is read only in onViewRecycled, to clear Glide requests.
 * mDragOnLongPress is passed to every view holder's base constructor, so it applies to all tile
 * types alike.
 */
class ShortcutItemAdapter(val context: Context?, val mDragOnLongPress: Boolean) : DragItemAdapter<IControllableItem, DragItemAdapter.ViewHolder>() {

    private val SCALE_DOWN_DURATION = 500L
    /**
     * lateinit, so a click handler that fires before setAdapterListener has run throws
     * UninitializedPropertyAccessException instead of being ignored.
     */
    private lateinit var adapterListener: ShortcutItemAdapterListener

    companion object {
        /**
         * View-type keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder. The
         * add button uses -1 so it cannot clash with the content types 0 to 3.
         */
        const val typeNode = 0
        const val typeGroup = 1
        const val typeMood = 2
        const val typeScheduler = 3
        const val typeAddShortcutButton = -1

    }

    /**
     * Inflates one layout per view type. The int passed next to the view is the id of the view the
     * drag library treats as that holder's handle. vh is lateinit, so a viewType outside the five
     * constants would leave it unset and fail at the return. getItemViewType never produces such a
     * value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragItemAdapter.ViewHolder {
        lateinit var vh: DragItemAdapter.ViewHolder
        if (viewType == typeAddShortcutButton) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_add_shortcut, parent, false)
            vh = AddShortcutViewHolder(itemView, R.id.layoutDragAddShortcutView, this)
        } else {
            when (viewType) {
                typeNode -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_shortcutlist_node, parent, false)
                    vh = ShortcutNodeListViewHolder(itemView, R.id.layoutDragShortcutNode, this)
                }

                typeGroup -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_shortcutlist_group, parent, false)
                    vh = ShortcutGroupListViewHolder(itemView, R.id.layoutDragShortcutGroup, this)
                }

                typeMood -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_shortcutlist_mood, parent, false)
                    vh = ShortcutMoodListViewHolder(itemView, R.id.layoutDragShortcutMood, this)
                }
                typeScheduler -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_shortcutlist_scheule, parent, false)
                    vh = ShortcutSchdeulerListViewHolder(itemView, R.id.layoutDragAddShortcutSchedule, this)
                }

            }
        }
        return vh
    }

    /**
     * Runs the base bind first, then casts the holder and the item at position to the concrete
     * types chosen by getItemViewType. For each tile type it sets the title, the icon and the
     * online or offline background, and installs the delete and item click handlers.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            typeNode -> {
                val nodeHolder = holder as ShortcutNodeListViewHolder
                // The cast succeeds because getItemViewType returns typeNode only for items that
                // are none of the other four models. Any other IControllableItem type would still
                // fail here.
                val node = mItemList[position] as ImmutableNode
                // The online state drives both the background resource and, further down, whether
                // the title is enabled, so offline nodes look dimmed in two places.
                holder.itemView.setBackgroundResource(if (node.isOnline) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)
                val drawable: Drawable? = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_sigle_light_layer)
                // Starts from the single-light layer tinted with no_color. Only the light branch
                // below uses this drawable, and it tints it again with the node's own colour.
                var lightIconDrawable = UIUtils.changeLightColor(holder.itemView.context, drawable, ContextCompat.getColor(holder.itemView.context, R.color.no_color))
                // Plugs, switches and sensors get fixed icons. Every other node type falls to else
                // and is drawn as a light in its current colour.
                when (node.nodeType) {
                    NodeTypeEnum.PLUG -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_plug_1)
                    }
                    NodeTypeEnum.TWO_BUTTON_SWITCH -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_2_button_switch)
                    }
                    NodeTypeEnum.THREE_BUTTON_SWITCH -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_3_button_switch)
                    }
                    NodeTypeEnum.FOUR_BUTTON_SWITCH -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_4_button_switch)
                    }
                    NodeTypeEnum.MOTION_SENSOR -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_motion_sensor)
                    }
                    NodeTypeEnum.CONTACT_SENSOR -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_contact_sensor)
                    }
                    NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> {
                        nodeHolder!!.ivNodeIcon.setImageResource(R.drawable.ic_motion_daylight_sensor)
                    }
                    else -> {
                        // NodeIconColor derives the tint from the node itself, so two lights of
                        // the same type can show different icon colours.
                        val colorCode = NodeIconColor(holder.itemView.context, node).iconColor
                        lightIconDrawable = UIUtils.changeLightColor(holder.itemView.context, lightIconDrawable, colorCode)
                        nodeHolder!!.ivNodeIcon.setImageDrawable(lightIconDrawable)
                    }
                }
                nodeHolder!!.tvTitle.text = node.name
                nodeHolder!!.tvTitle.isEnabled = node.isOnline
                //remove animation
                val scaleDownX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f)
                val scaleDownY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f)
                scaleDownX.duration = SCALE_DOWN_DURATION
                scaleDownY.duration = SCALE_DOWN_DURATION
                val scaleDown = AnimatorSet()
                scaleDown.play(scaleDownX).with(scaleDownY)

                scaleDownY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        var index = mItemList.withIndex().find { it.value.id == node.id }?.index ?: -1
                        if (index != -1) {
                            mItemList.remove(node)
                            notifyItemRemoved(index)
                        }
                        adapterListener.onDeleteShortcut(node, node.id!!)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })

                // removing shortcut from list
                holder.ivDeleteShortcut.setOnClickListener(ClickListenerWithAnalytics {

                    var index = mItemList.withIndex().find { it.value.id == node.id }?.index ?: -1
                    if (index != -1) {
                        mItemList.remove(node)
                        notifyItemRemoved(index)
                    }
                    adapterListener.onDeleteShortcut(node, node.id!!)

                })
                // The bound node is captured in the lambda, so a recycled holder reports whatever
                // item it was last bound to.
                holder.itemView.setOnClickListener(ClickListenerWithAnalytics {

                    adapterListener.onItemClickListener(holder.itemView, node)

                })

            }
            typeGroup -> {
                // A group is online through isOnline(), a method, while a node exposes an isOnline
                // property. Both drive the same background and title-enabled pair.
                val groupHoleder = holder as ShortcutGroupListViewHolder
                val group = mItemList[position] as ImmutableGroup
                groupHoleder!!.tvTitle.text = group.name
                groupHoleder!!.tvTitle.isEnabled = group.isOnline()
                // The renderer receives a stroke width of 4 and a 30 by 30 image size, together
                // with the target icon view and the whole item view.
                val options = GroupIconOptions()
                options.circleStrokeWidth = 4
                options.imageWidth = 30
                options.imageHeight = 30
                GroupIconRenderer.displayGroupIcon(group, groupHoleder.ivGroupIcon, holder.itemView, options)
                holder.itemView.setBackgroundResource(if (group.isOnline()) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)

                val d = ColorDrawable()
                d.setBounds(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
                // remove animation
                val scaleDownX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f)
                val scaleDownY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f)
                scaleDownX.duration = SCALE_DOWN_DURATION
                scaleDownY.duration = SCALE_DOWN_DURATION
                val scaleDown = AnimatorSet()
                scaleDown.play(scaleDownX).with(scaleDownY)

                scaleDownY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        var index = mItemList.withIndex().find { it.value.id == group.id }?.index ?: -1
                        if (index != -1) {
                            mItemList.remove(group)
                            Log.d("shortcutposition", index.toString())
                            notifyItemRemoved(index)
                        }
                        adapterListener.onDeleteShortcut(group, group.id!!)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })

                // removing group from list
                holder.ivDeleteShortcut.setOnClickListener(ClickListenerWithAnalytics {
                    val index = mItemList.withIndex().find { it.value.id == group.id }?.index ?: -1
                    if (index != -1) {
                        mItemList.remove(group)
                        Log.d("shortcutposition", index.toString())
                        notifyItemRemoved(index)
                    }
                    adapterListener.onDeleteShortcut(group, group.id!!)
                })
                holder.itemView.setOnClickListener(ClickListenerWithAnalytics {

                    adapterListener.onItemClickListener(holder.itemView, group)

                })
            }
            typeMood -> {
                // A mood's tile background follows moodStatus instead of an online flag, and its
                // title is never disabled.
                val moodHoleder = holder as ShortcutMoodListViewHolder
                val mood = mItemList[position] as ImmutableMood
                moodHoleder!!.tvTitle.text = mood.name
                holder.itemView.setBackgroundResource(if (mood.moodStatus) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)
                // A non-empty image path is loaded through Glide as a circle crop, with both disk
                // and memory caching turned off, so every bind fetches the image again from its
                // source. An empty path falls back to a circle drawable built from the mood's
                // initial RGB colours.
                if (!mood.moodBackgroundResourceImage.isEmpty())
                    Glide.with(holder.itemView.context).load(mood.moodBackgroundResourceImage).apply(RequestOptions.circleCropTransform().diskCacheStrategy(
                            DiskCacheStrategy.NONE).skipMemoryCache(true)).into(moodHoleder.ivMoodIcon)
                else {
                    val colorList = ArrayList(mood.initialRGBColors())
                    moodHoleder.ivMoodIcon.setImageDrawable(UIUtils.getCircleShapeDrawable(colorList))
                }
                // remove animation
                val scaleDownX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f)
                val scaleDownY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f)
                scaleDownX.duration = SCALE_DOWN_DURATION
                scaleDownY.duration = SCALE_DOWN_DURATION
                val scaleDown = AnimatorSet()
                scaleDown.play(scaleDownX).with(scaleDownY)

                scaleDownY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        var index = mItemList.withIndex().find { it.value.id == mood.id }?.index ?: -1
                        if (index != -1) {
                            mItemList.remove(mood)
                            notifyItemRemoved(index)
                        }
                        adapterListener.onDeleteShortcut(mood, mood.id!!)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })

                // removing mood from list
                holder.ivDeleteShortcut.setOnClickListener(ClickListenerWithAnalytics {
                    var index = mItemList.withIndex().find { it.value.id == mood.id }?.index ?: -1
                    if (index != -1) {
                        mItemList.remove(mood)
                        notifyItemRemoved(index)
                    }
                    adapterListener.onDeleteShortcut(mood, mood.id!!)


                })
                holder.itemView.setOnClickListener(ClickListenerWithAnalytics {

                    adapterListener.onItemClickListener(holder.itemView, mood)

                })

            }
            typeScheduler -> {
                // The schedule holder was created with R.id.layoutDragAddShortcutSchedule as its
                // drag view id.
                val schedulerHolder = holder as ShortcutSchdeulerListViewHolder
                val schedule: ScheduleModel = mItemList[position] as ScheduleModel
                schedulerHolder!!.tvTitle.text = schedule.name
                // The icon follows the schedule's curve type. Wake-up, vacation and TV simulation
                // each have their own drawable, and any other curve type gets the clock.
                when {
                    schedule.getCurveType() == CurveType.WAKEUP -> {
                        schedulerHolder.ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_wakeup_lights_on))
                    }
                    schedule.getCurveType() == CurveType.VACATION -> {
                        schedulerHolder.ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_vacation_mode_04))

                    }
                    schedule.getCurveType() == CurveType.TV_SIMULATION -> {
                        schedulerHolder.ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_tv_simulation_03))
                    }
                    else -> {
                        schedulerHolder.ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_clock))
                    }
                }
                // Schedules have no online state here, so the tile always uses the online
                // background.
                holder.itemView.setBackgroundResource(R.drawable.bg_group_icon_online)
                val scaleDownX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f)
                val scaleDownY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f)
                scaleDownX.duration = SCALE_DOWN_DURATION
                scaleDownY.duration = SCALE_DOWN_DURATION
                val scaleDown = AnimatorSet()
                scaleDown.play(scaleDownX).with(scaleDownY)

                scaleDownY.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        var index = mItemList.withIndex().find { it.value.id == schedule.id }?.index ?: -1
                        if (index != -1) {
                            mItemList.remove(schedule)
                            notifyItemRemoved(index)
                        }
                        adapterListener.onDeleteShortcut(schedule, schedule.id!!)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })

                // removing schedule from list
                holder.ivDeleteShortcut.setOnClickListener(ClickListenerWithAnalytics {
                    val index = mItemList.withIndex().find { it.value.id == schedule.id }?.index ?: -1
                    if (index != -1) {
                        mItemList.remove(schedule)
                        notifyItemRemoved(index)
                    }
                    adapterListener.onDeleteShortcut(schedule, schedule.id!!)
                })
                holder.itemView.setOnClickListener(ClickListenerWithAnalytics {
                    adapterListener.onItemClickListener(holder.itemView, schedule)
                })
            }

            // The add tile has no delete control. Its click only calls onAddShortcutClick and
            // passes no item.
            typeAddShortcutButton -> {
                val addShortcutHolder = holder as AddShortcutViewHolder
                holder.itemView.setBackgroundResource(R.drawable.bg_group_icon_online)
                holder!!.itemView!!.setOnClickListener(ClickListenerWithAnalytics {
                    adapterListener!!.onAddShortcutClick()

                })
            }
        }
    }

    /**
     * Returns the companion constants that onCreateViewHolder and onBindViewHolder switch on.
     * Anything that is not a group, mood, schedule or add-button model falls through to typeNode
     * and is then bound as an ImmutableNode.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = typeNode
        if (mItemList[position] is ImmutableGroup) {
            viewType = typeGroup
        } else if (mItemList[position] is ImmutableMood) {
            viewType = typeMood
        } else if (mItemList[position] is ScheduleModel) {
            viewType = typeScheduler
        } else if (mItemList[position] is AddShortcutModel) {
            viewType = typeAddShortcutButton
        }

        return viewType
    }

    /**
     * The item id is hashed down to a Long, so two distinct ids with equal hash codes produce the
     * same value. A null id hashes to 0 under Kotlin's nullable hashCode.
     */
    override fun getUniqueItemId(position: Int): Long {
        return mItemList[position].id.hashCode().toLong()
    }

    /**
     * Must be called before the first click on any tile, because every click handler reads the
     * lateinit adapterListener.
     */
    fun setAdapterListener(listener: ShortcutItemAdapterListener) {
        adapterListener = listener
    }

    /**
     * On the first call mItemList is still null, so the base class stores the list. Later calls
     * compute a diff between the current list and the new one, dispatch it, and then refill the
     * existing list in place, so the adapter keeps the same list instance. calculateDiff has to
     * run before clear() because the diff callback is given the live mItemList, and clearing it
     * first would make the old side empty.
     */
    override fun setItemList(itemList: MutableList<IControllableItem>) {
        if (mItemList != null) {
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(ShortcutRecyclerViewDiffCallback(mItemList, itemList))
            result.dispatchUpdatesTo(this)
            getItemList().clear()
            getItemList().addAll(itemList)
        } else {
            super.setItemList(itemList)
        }

    }


    // releasing the mood image request when its holder is recycled
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // checking for mood view holder
        if (holder is ShortcutMoodListViewHolder) {
            if (context !=null)
            Glide.with(context).clear(holder.ivMoodIcon)
        }
    }

    /**
     * Implemented by the screen that owns the list. onDeleteShortcut is called only after the
     * adapter has already removed the item from its own list, so the implementation should not
     * remove it from the adapter a second time.
     */
    interface ShortcutItemAdapterListener {
        fun onAddShortcutClick()
        fun onItemClickListener(itemView: View, controlableItem: IControllableItem)
        fun onDeleteShortcut(deletingItem: IControllableItem, id: String)
    }


    /**
     * Node tile holder. layoutId names the drag view passed to the library, and mDragOnLongPress
     * comes from the enclosing adapter because this is an inner class.
     */
    inner class ShortcutNodeListViewHolder(itemView: View, val layoutId: Int, val adapter: ShortcutItemAdapter) : ViewHolder(itemView, layoutId, mDragOnLongPress) {
        val layoutDragShortcutNode: LinearLayout
        val tvTitle: TextView
        val ivNodeIcon: ImageView
        val ivDeleteShortcut: ImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivNodeIcon = itemView.findViewById(R.id.ivNodeIcon)
            // Each tile type looks up its delete icon under its own id. onBindViewHolder reaches
            // these through holder.ivDeleteShortcut.
            ivDeleteShortcut = itemView.findViewById(R.id.ivDeleteNodeShortcut)
            layoutDragShortcutNode = itemView.findViewById(R.id.layoutDragShortcutNode)
        }

        /**
         * The content holders return true from onItemLongClicked. The add-button holder returns
         * false.
         */
        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }

    /**
     * Group tile holder. ivGroupIcon is a GroupIconView, which GroupIconRenderer draws into during
     * bind.
     */
    inner class ShortcutGroupListViewHolder(itemView: View, val layoutId: Int, val adapter: ShortcutItemAdapter) : ViewHolder(itemView, layoutId, mDragOnLongPress) {
        val tvTitle: TextView
        val ivGroupIcon: GroupIconView
        val ivDeleteShortcut: ImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivGroupIcon = itemView.findViewById(R.id.ivGroupIcon)
            ivDeleteShortcut = itemView.findViewById(R.id.ivDeleteGroupShortcut)
        }

        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }

    /**
     * Mood tile holder. ivMoodIcon is the Glide target that onViewRecycled clears.
     */
    inner class ShortcutMoodListViewHolder(itemView: View, val layoutId: Int, val adapter: ShortcutItemAdapter) : ViewHolder(itemView, layoutId, mDragOnLongPress) {
        val tvTitle: TextView
        val ivMoodIcon: ImageView
        val gradientView: View
        val ivDeleteShortcut: ImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivMoodIcon = itemView.findViewById(R.id.ivMoodIcon)
            gradientView = itemView.findViewById(R.id.gradientView)
            ivDeleteShortcut = itemView.findViewById(R.id.ivDeleteMoodShortcut)
        }

        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }

    /**
     * Schedule tile holder. Its icon view is filled by the curve-type branch in onBindViewHolder.
     */
    inner class ShortcutSchdeulerListViewHolder(itemView: View, val layoutId: Int, val adapter: ShortcutItemAdapter) : ViewHolder(itemView, layoutId, mDragOnLongPress) {
        val tvTitle: TextView
        val ivScheduleIcon: ImageView
        val ivDeleteShortcut: ImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivScheduleIcon = itemView.findViewById(R.id.ivScheduleIcon)
            ivDeleteShortcut = itemView.findViewById(R.id.ivDeleteScheduleShortcut)
        }

        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }

    /**
     * Add-button holder. It has no delete icon, and onItemLongClicked returns false here, unlike
     * the content holders.
     */
    inner class AddShortcutViewHolder(itemView: View, val layoutId: Int, val adapter: ShortcutItemAdapter) : ViewHolder(itemView, layoutId, mDragOnLongPress) {
        val tvTitle: TextView
        val ivMoodIcon: ImageView

        init {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            ivMoodIcon = itemView.findViewById(R.id.ivMoodIcon)
        }

        override fun onItemLongClicked(view: View): Boolean {
            return false
        }
    }
}
