/*
 * Shows a list of controllable items as node, group or mood rows, and sends taps and long presses
 * back to a listener. getItemViewType picks the row type from the item's runtime class.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then casts both the holder and
 * the item to that same type, so the three methods must stay in step. setItems replaces the whole
 * list and rebinds every row. Offline items get a tinted background and a disabled title, and
 * clicks on them are ignored; a mood row follows its group's online state.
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
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconRenderer
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import java.util.ArrayList

class FreqUseItemAdapter(
    val context: Context?,
    private val onFrequentlyUsedItemClickListener: OnFrequentlyUsedItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems stores the caller's list itself rather than a copy, so later changes to that list
     * are not shown until another notify call.
     */
    private var dataList: List<IControllableItem> = ArrayList()

    /**
     * These view-type codes are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val typeNode = 0
        const val typeGroup = 1
        const val typeMood = 2
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Any view type other than group or mood, including typeNode, falls through to the node
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            typeGroup -> {
                return FreqUseGroupViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.listitem_home_frequently_used,
                        parent,
                        false
                    )
                )
            }
            typeMood -> {
                return FreqUseMoodViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.listitem_home_frequently_used_mood,
                        parent,
                        false
                    )
                )
            }
            else -> {
                return FreqUseNodeViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.listitem_home_frequently_used_node,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Moods are tested before groups, and everything else counts as a node; for example, a list of
     * [mood, group, node] gives types 2, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            item is ImmutableMood -> {
                typeMood
            }
            item is ImmutableGroup -> {
                typeGroup
            }
            else -> {
                typeNode
            }
        }
    }

    /**
     * The when branches here must match the types from getItemViewType. The else branch casts the
     * item to ImmutableNode, so an item that is not a mood, group or node throws
     * ClassCastException when bound. Listeners are attached again on every bind and capture this
     * item and its bind-time position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = dataList[position]
        when (holder.itemViewType) {
            typeGroup -> {
                holder as FreqUseGroupViewHolder
                viewModel as ImmutableGroup
                holder.tvTitle?.text = viewModel.name
                holder.tvTitle?.isEnabled = viewModel.isOnline()
                GroupIconRenderer.displayGroupIcon(viewModel, holder.groupIconView!!, holder.itemView)
                // Online rows are reset to transparent so that a recycled row does not keep the
                // offline color from an earlier item.
                val backgroundColor = if (viewModel.isOnline()) {
                    ContextCompat.getColor(context!!, R.color.transparent)
                } else {
                    ContextCompat.getColor(context!!, R.color.color_offline_state)
                }
                holder.itemView.setBackgroundColor(backgroundColor)
                val colorDrawable = ColorDrawable()
                colorDrawable.setBounds(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
            }

            typeMood -> {
                holder as FreqUseMoodViewHolder
                viewModel as ImmutableMood
                holder.tvTitle?.text = viewModel.name
                // A mood has no online flag of its own, so its title and background follow the
                // group it belongs to.
                holder.tvTitle?.isEnabled = viewModel.group.isOnline()
                // A mood with an image source is loaded by Glide and circle-cropped, with both
                // disk and memory caching turned off, so it is fetched again on every bind.
                // Otherwise a circle drawable is built from the mood's initial RGB colors.
                if (viewModel.moodBackgroundResourceImage.isNotEmpty()) {
                    Glide.with(context!!)
                        .load(viewModel.moodBackgroundResourceImage)
                        .apply(
                            RequestOptions.circleCropTransform().diskCacheStrategy(
                                DiskCacheStrategy.NONE
                            ).skipMemoryCache(true)
                        )
                        .into(holder.moodIconView!!)
                } else {
                    holder.moodIconView!!.setImageDrawable(UIUtils.getCircleShapeDrawable(viewModel.initialRGBColors().toMutableList()))
                }

                val backgroundColor = if (viewModel.group.isOnline()) {
                    ContextCompat.getColor(context!!, R.color.transparent)
                } else {
                    ContextCompat.getColor(context!!, R.color.color_offline_state)
                }
                holder.itemView.setBackgroundColor(backgroundColor)
            }

            else -> {
                holder as FreqUseNodeViewHolder
                viewModel as ImmutableNode
                holder.tvTitle?.text = viewModel.name
                holder.tvTitle?.isEnabled = viewModel.isOnline
                // Every node type except plugs uses the single-light icon.
                var iconId = R.drawable.ic_sigle_light_layer

                when {
                    viewModel.nodeType == NodeTypeEnum.PLUG -> {
                        // A plug shows the on icon only when it is both online and switched on; a
                        // plug that is offline or off gets the off icon.
                        iconId = if (viewModel.isOnline && viewModel.status.isOn) {
                            R.drawable.ic_plug_1
                        } else {
                            R.drawable.ic_plug_off
                        }
                    }
                }

                var drawable = ContextCompat.getDrawable(context!!, iconId)

                // Light icons are recolored with the color that NodeIconColor derives from this
                // node.
                if (viewModel.isLight()) {
                    val iconColor = NodeIconColor(context, viewModel).iconColor
                    drawable = UIUtils.changeLightColor(context, drawable, iconColor)
                }

                if (viewModel.isPlug()) {
                    // A plug that is online and switched on is tinted with the lanvitix_orange
                    // color on top of the on icon.
                    if (viewModel.isOnline && viewModel.status.isOn) {
                        drawable?.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.lanvitix_orange),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } else {
                        drawable?.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.transparent),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }

                holder.nodeIconView?.setImageDrawable(drawable)
                holder.itemView.setBackgroundColor(
                    if (viewModel.isOnline) {
                        ContextCompat.getColor(context, R.color.transparent)
                    } else {
                        ContextCompat.getColor(context, R.color.color_offline_state)
                    }
                )
            }
        }

        // Taps reach the listener only for online nodes, online groups and moods whose group is
        // online. The position passed is the one from this bind.
        holder.itemView.setOnClickListener(ClickListenerWithAnalytics {
            if (viewModel is ImmutableNode && viewModel.isOnline) {
                onFrequentlyUsedItemClickListener.onNodeItemClick(viewModel, position)
            }

            if (viewModel is ImmutableGroup && viewModel.isOnline()) {
                onFrequentlyUsedItemClickListener.onGroupItemClick(viewModel, position)
            }

            if (viewModel is ImmutableMood) {
                //prevent onClick action in case mood animation is running
                if (holder.itemView.tag is ObjectAnimator &&
                    (holder.itemView.tag as ObjectAnimator).isRunning
                ) {
                    return@ClickListenerWithAnalytics
                }
                if (viewModel.group.isOnline()) {
                    val view = holder.itemView.findViewById<View>(R.id.gradientView)
                    onFrequentlyUsedItemClickListener.onMoodItemClick(view, viewModel)
                }
            }
        })

        // Long presses follow the same online rules. The handler always returns true, so the press
        // is consumed even when no listener method is called.
        holder.itemView.setOnLongClickListener {
            if (viewModel is ImmutableNode && viewModel.isOnline) {
                onFrequentlyUsedItemClickListener.onNodeItemLongClick(viewModel)
            }

            if (viewModel is ImmutableGroup && viewModel.isOnline()) {
                onFrequentlyUsedItemClickListener.onGroupItemLongClick(viewModel)
            }

            if (viewModel is ImmutableMood && viewModel.group.isOnline()) {
                onFrequentlyUsedItemClickListener.onMoodItemLongClick(viewModel)
            }

            true
        }
    }

    /**
     * This rebinds every row, and no per-item change events are sent.
     */
    fun setItems(dataList: List<IControllableItem>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its views once. A view is null if the layout lacks that id, which is
     * why binding uses safe calls or !!.
     */
    inner class FreqUseGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupIconView = itemView.findViewById<GroupIconView?>(R.id.ivGroupIcon)
        val tvTitle = itemView.findViewById<TextView?>(R.id.tvTitle)
    }

    inner class FreqUseMoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moodIconView = itemView.findViewById<ImageView?>(R.id.ivMoodIcon)
        val tvTitle = itemView.findViewById<TextView?>(R.id.tvTitle)
    }

    inner class FreqUseNodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nodeIconView = itemView.findViewById<ImageView?>(R.id.ivNodeIcon)
        val tvTitle = itemView.findViewById<TextView?>(R.id.tvTitle)
    }

    /*
    A recycled ViewHolder might carry stale resources/bitmaps that could be reused
    e.g., to free the associated resources for a bitmap, call
    Glide.with(context).clear(view)
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only mood rows load through Glide, so only they need their pending request cleared.
        // Nothing is cleared when context is null.
        super.onViewRecycled(holder)
        if (holder is FreqUseMoodViewHolder)
            context?.let { Glide.with(it).clear(holder.moodIconView) }
    }

    /**
     * These are callbacks for row taps and long presses. The adapter calls them only for items
     * that pass the online checks in onBindViewHolder.
     */
    interface OnFrequentlyUsedItemClickListener {
        fun onNodeItemClick(item: ImmutableNode, position: Int)

        fun onGroupItemClick(item: ImmutableGroup, position: Int)

        fun onMoodItemClick(itemView: View, item: ImmutableMood)

        fun onNodeItemLongClick(item: ImmutableNode)

        fun onGroupItemLongClick(item: ImmutableGroup)

        fun onMoodItemLongClick(item: ImmutableMood)
    }

}
