/*
 * Shows a mixed list of shortcut rows for lights and other nodes, groups, moods and schedules in a
 * RecyclerView, and passes taps back to a ShortcutAdapterListener. setItems replaces the list and
 * refreshes every row. getItemViewType maps each item's runtime class to one of four int
 * constants, and onCreateViewHolder inflates a matching layout and holder. onBindViewHolder casts
 * the item and holder back by that type, fills in the title, icon and offline background, and
 * attaches click and long-click handlers that call the listener only when the item's online or
 * type checks pass. The nullable context is dereferenced with !! while binding, so it must be
 * non-null by then.
 */
package com.lanvitix.lightify.ui.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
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

/**
 *
 * Adapter for displaying shortcuts to groups, moods, schedules and nodes.
 *
 */
class ShortcutsAdapter(val context: Context?, private val shortcutAdapterListener: ShortcutAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and is only replaced as a whole by setItems. The reference passed in is stored
     * as is, so the caller's list is the one that gets read.
     */
    private var dataList : List<IControllableItem> = ArrayList()
    /**
     * These are the view-type ids shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. typeNode is also the fallback for any item that is not a group, mood or
     * schedule.
     */
    companion object {
        const val typeNode = 0
        const val typeGroup = 1
        const val typeMood = 2
        const val typeSchedule = 3
    }

    /**
     * Listener for clicks and long clicks on shortcut items.
     */
    interface ShortcutAdapterListener {
        /**
         * The position passed to the click callbacks is the adapter position captured when the row
         * was last bound.
         */
        fun onNodeItemClick(item: ImmutableNode, position : Int)
        fun onNodeItemLongClick(item: ImmutableNode)
        fun onMoodItemClick(itemView: View, item: ImmutableMood)
        fun onMoodItemLongClick(item: ImmutableMood)
        fun onGroupItemClick(item: ImmutableGroup, position: Int)
        fun onGroupItemLongClick(item: ImmutableGroup)
        fun onScheduleItemClick(item: ScheduleModel)
        fun onScheduleItemLongClick(item: ScheduleModel)

    }

    /**
     * Return how many items we have.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Generate view for list item.
     * There are different layouts depending on what kind of widget we are putting inside.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View
        // Any view type other than group, mood or schedule, including typeNode, gets the node
        // layout and holder.
        return when(viewType) {
            typeGroup -> {
                view = LayoutInflater.from(context).inflate(R.layout.listitem_home_frequently_used, parent, false)
                return ShortcutGroupViewHolder(view)
            }

            typeMood -> {
                view = LayoutInflater.from(context).inflate(R.layout.listitem_home_frequently_used_mood, parent, false)
                return ShortcutMoodViewHolder(view)
            }
            typeSchedule -> {
                view = LayoutInflater.from(context).inflate(R.layout.listitem_home_frequently_used_schedule, parent, false)
                return ShortcutScheduleViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(context).inflate(R.layout.listitem_home_frequently_used_node, parent, false)
                return ShortcutNodeViewHolder(view)
            }
        }
    }

    /**
     *
     * Get the current view type depending on what object is in the data list.
     */
    override fun getItemViewType(position: Int): Int {
        // Checks run in order: group, mood, schedule, then node by default. Every item that
        // reaches the default is later cast to ImmutableNode, so the list may only hold these four
        // kinds.
        if (dataList[position] is ImmutableGroup) {
            return typeGroup
        } else if (dataList[position] is ImmutableMood) {
            return typeMood
        } else if (dataList[position] is ScheduleModel) {
            return typeSchedule
        }

        return typeNode
    }

    /**
     * Bind the view widgets and tie everything together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This item is captured by the click and long-click closures below, so a handler always
        // acts on the item from this bind.
        val item = dataList[position]

        // The branch uses the holder's own view type, which came from getItemViewType for this
        // position, so the holder casts below match the item casts.
        when(holder.itemViewType) {
            typeGroup -> {
                val viewHolder = holder as ShortcutGroupViewHolder

                val group = item as ImmutableGroup

                viewHolder.tvTitle?.text = group.name

                viewHolder.tvTitle?.isEnabled = group.isOnline()

                // These are fixed icon settings for shortcut rows: stroke width 4 and a 30 by 30
                // image, handed to GroupIconRenderer.
                val options = GroupIconOptions()
                options.circleStrokeWidth = 4
                options.imageWidth = 30
                options.imageHeight = 30

                GroupIconRenderer.displayGroupIcon(group, viewHolder.groupIconView!!, holder.itemView, options)

                // The background is set in both states because holders are reused. A row that was
                // offline would otherwise keep the offline colour after being rebound to an online
                // group.
                holder.itemView.setBackgroundColor(if (group.isOnline()) ContextCompat.getColor(context!!, R.color.transparent) else ContextCompat.getColor(context!!, R.color.color_offline_state))

                val shortcutColorDrawable = ColorDrawable()
                shortcutColorDrawable.setBounds(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
            }

            typeMood -> {
                val viewHolder = holder as ShortcutMoodViewHolder

                val mood = item as ImmutableMood
                viewHolder.tvTitle?.text = mood.name

                // A mood has no online state of its own, so its title and background follow its
                // group.
                viewHolder.tvTitle?.isEnabled = mood.group.isOnline()

                // if there is, draw gradient image
                if (mood.moodBackgroundResourceImage.isNotEmpty()) {

                    // Loads with a circle crop and skips both the disk cache and the memory cache,
                    // so each bind fetches the image again. onViewRecycled clears this request.
                    Glide.with(context!!)
                            .load(mood.moodBackgroundResourceImage)
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into(viewHolder.moodIconView!!)
                } else {  // else, draw circle shape drawable
                    // If there is no background image, a circle drawable is built from the mood's
                    // initial RGB colours.
                    val rgbColors = ArrayList(mood.initialRGBColors())
                    viewHolder.moodIconView!!.setImageDrawable(UIUtils.getCircleShapeDrawable(rgbColors))
                }
                holder.itemView.setBackgroundColor(if (mood.group.isOnline()) ContextCompat.getColor(context!!, R.color.transparent) else ContextCompat.getColor(context!!, R.color.color_offline_state))
            }

            typeSchedule -> {
                val viewHolder = holder as ShortcutScheduleViewHolder

                val schedule = item as ScheduleModel
                viewHolder.tvTitle?.text = schedule.name

                // Wakeup, vacation and TV-simulation curves each get their own icon. Every other
                // curve type falls back to the clock icon.
                if(schedule.getCurveType() == CurveType.WAKEUP){
                    viewHolder.scheduleIconView!!.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_wakeup_lights_on))
                } else if(schedule.getCurveType() == CurveType.VACATION){
                    viewHolder.scheduleIconView!!.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_vacation_mode_04))
                }else if(schedule.getCurveType() == CurveType.TV_SIMULATION){
                    viewHolder.scheduleIconView!!.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_tv_simulation_03))
                } else {
                    viewHolder.scheduleIconView!!.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_clock))
                }
            }

            else -> {
                val viewHolder = holder as ShortcutNodeViewHolder

                val node = item as ImmutableNode
                viewHolder.tvTitle?.text = node.name
                // Only lights, unknown, third-party and plug nodes grey out their title when
                // offline. Switches and sensors keep an enabled title.
                when(node.nodeType) {
                    NodeTypeEnum.LIGHT, NodeTypeEnum.UNKNOWN, NodeTypeEnum.THIRD_PARTY, NodeTypeEnum.PLUG -> {
                        viewHolder.tvTitle?.isEnabled = node.isOnline
                    }
                    else -> {
                        viewHolder.tvTitle?.isEnabled = true
                    }
                }

                // A plug shows the "on" icon only when it is both online and on, so an online plug
                // that is off, or an offline one, shows ic_plug_off. Unlisted types use the
                // single-light icon.
                val image = when(node.nodeType) {
                    NodeTypeEnum.PLUG -> if (node.isOnline && node.status.isOn) R.drawable.ic_plug_1 else R.drawable.ic_plug_off
                    NodeTypeEnum.SWITCH, NodeTypeEnum.FOUR_BUTTON_SWITCH-> R.drawable.ic_4_button_switch
                    NodeTypeEnum.THREE_BUTTON_SWITCH-> R.drawable.ic_3_button_switch
                    NodeTypeEnum.TWO_BUTTON_SWITCH -> R.drawable.ic_2_button_switch
                    NodeTypeEnum.CONTACT_SENSOR -> R.drawable.ic_contact_sensor
                    NodeTypeEnum.MOTION_SENSOR -> R.drawable.ic_motion_sensor
                    NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> R.drawable.ic_motion_daylight_sensor
                    else -> R.drawable.ic_sigle_light_layer
                }
                var nodeImage = ContextCompat.getDrawable(context!!, image)
                if(node.isLight()) {
                    // Light icons are recoloured with the colour that NodeIconColor works out for
                    // this node.
                    nodeImage = UIUtils.changeLightColor(context, nodeImage, NodeIconColor(context, node).getIconColor())
                }
                if (node.isPlug()) {
                    if (node.isOnline && node.status.isOn) {
                        // Uses SRC_ATOP with orange, which paints the icon's opaque pixels orange
                        // and keeps its shape.
                        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.lanvitix_orange), PorterDuff.Mode.SRC_ATOP)
                        nodeImage?.colorFilter = colorFilter
                    } else {
                        // Uses a transparent SRC_ATOP filter, which leaves the icon colours as
                        // drawn. This replaces any orange filter an earlier bind left on the
                        // drawable.
                        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_ATOP)
                        nodeImage?.colorFilter = colorFilter
                    }
                }
                viewHolder.nodeIconView?.setImageDrawable(nodeImage)
                holder.itemView.setBackgroundColor(if (node.isOnline) ContextCompat.getColor(context, R.color.transparent) else ContextCompat.getColor(context, R.color.color_offline_state))
            }
        }

        // Nodes respond when online or when they are a switch or sensor. Groups respond only when
        // online, and moods only when their group is online. Schedules always respond.
        holder.itemView.setOnClickListener(ClickListenerWithAnalytics {
            if (item is ImmutableNode) {
                if (item.isOnline || item.isSwitch() || item.isSensor()) {
                    shortcutAdapterListener.onNodeItemClick(item, position)
                }
            }
            if(item is ImmutableGroup) {
                if (item.isOnline()) {
                    shortcutAdapterListener.onGroupItemClick(item, position)
                }
            }

            if (item is ImmutableMood) {
                // Clicks are ignored while an ObjectAnimator stored as the row's tag is still
                // running, so a mood tap cannot restart a running animation.
                if (holder.itemView.tag != null && holder.itemView.tag is ObjectAnimator && (holder.itemView.tag as ObjectAnimator).isRunning) return@ClickListenerWithAnalytics
                if (item.group.isOnline()) {
                    // The row's gradientView is passed along with the mood so the listener can use
                    // that view.
                    val moodImage = holder.itemView.findViewById<View>(R.id.gradientView)
                    shortcutAdapterListener.onMoodItemClick(moodImage,item)
                }
            }

            if (item is ScheduleModel) {
                shortcutAdapterListener.onScheduleItemClick(item)
            }

        })
        // The gating matches the click handler, except that moods have no animation check here.
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                if (item is ImmutableMood) {
                    if (item.group.isOnline()) {
                        shortcutAdapterListener.onMoodItemLongClick(item)
                    }
                } else if (item is ImmutableGroup) {
                    if (item.isOnline()) {
                        shortcutAdapterListener.onGroupItemLongClick(item)
                    }
                } else if (item is ScheduleModel) {
                    shortcutAdapterListener.onScheduleItemLongClick(item)
                } else {
                    // Anything that is not a mood, group or schedule is treated as a node,
                    // matching the view-type fallback.
                    val node = item as ImmutableNode
                    if (node.isOnline || node.isSwitch() || node.isSensor()) {
                        shortcutAdapterListener.onNodeItemLongClick(node)
                    }
                }
                // Returns true even when the listener is not called, so the long press is always
                // consumed and no click follows it.
                return true
            }
        })
    }

    /**
     *
     * Update list content.
     */
    fun setItems(dataList: List<IControllableItem>) {
        // Every row is rebound, since no per-item change information is computed.
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Only mood rows load images through Glide. Clearing the request stops a late result from
     * being drawn into a holder that has been reused for another mood.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ShortcutMoodViewHolder -> {
                context?.let {
                    Glide.with(it).clear(holder.moodIconView)
                }
            }
        }
    }

    /**
     * View holder for nodes
     */
    inner class ShortcutNodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind. The title is nullable, so
         * binds set it with safe calls.
         */
        val tvTitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
        val nodeIconView = itemView.findViewById<ImageView?>(R.id.ivNodeIcon)
    }

    /**
     * View holder for moods
     */
    inner class ShortcutMoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
        val moodIconView = itemView.findViewById<ImageView>(R.id.ivMoodIcon)
    }

    /**
     * View holder for schedule
     */
    inner class ShortcutScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
        val scheduleIconView = itemView.findViewById<ImageView>(R.id.ivScheduleIcon)
    }
    /**
     * View holder for groups
     */
    inner class ShortcutGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
        /**
         * This view is passed to GroupIconRenderer with !!, so the group layout must contain
         * ivGroupIcon.
         */
        val groupIconView = itemView.findViewById<GroupIconView>(R.id.ivGroupIcon)
    }
}
