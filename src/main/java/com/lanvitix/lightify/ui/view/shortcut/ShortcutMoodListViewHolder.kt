/*
 * Binds one mood row in the shortcut list: the mood and group names, the group icon, the shortcut
 * checkmark, an offline background tint and the mood image. The mood image is either loaded with
 * Glide from moodBackgroundResourceImage or drawn as a circle from the mood's initial colors. On a
 * row click, the listener is called and then the checkmark is flipped right away; the presenter
 * may later reset it through resetCheckMarkState.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * The viewholder class to handle Mood Layouts in Shortcut List
 */
class ShortcutMoodListViewHolder(itemView: View, val adapter: ShortcutMoodListAdapter) : BaseViewHolder<ImmutableMood, OnRecyclerObjectClickListener<in ImmutableMood>>(itemView) {
    private val tvMoodName: TextView = itemView.findViewById(R.id.tvMoodName)
    val ivMoodImage: AppCompatImageView = itemView.findViewById(R.id.ivMoodIcon)
    private val ivGroupImage: AppCompatImageView = itemView.findViewById(R.id.ivGroupImage)
    private val cibMoodShortcut: CheckableImageButton = itemView.findViewById(R.id.cibMoodShortcut)
    private val tvGroupName: TextView = itemView.findViewById(R.id.tvGroupName)

    override fun onBind(item: ImmutableMood, listener: OnRecyclerObjectClickListener<in ImmutableMood>, position: Int) {
        tvMoodName.text = item.name

        val moodIcon = GroupIconFactory.getGroupIcon(item.group.groupIconName)

        // The group image is set only when the factory returns a non-null resource for the group's
        // icon name.
        moodIcon?.let { ivGroupImage.setImageResource(it) }

        // The item and the bind-time position go to the listener first. The checkmark then flips
        // locally, without waiting for the shortcut request to finish.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
            cibMoodShortcut.isChecked = !cibMoodShortcut.isChecked
        })

        tvGroupName.text = item.group.name
        // On each bind the checkmark is set from the model, which replaces any earlier local flip
        // on this recycled view.
        cibMoodShortcut.isChecked = item.isAddedToShortcut

        // An online group gets a transparent background; an offline group gets
        // color_offline_state.
        val color: Int = if (item.group.isOnline()) {
            ContextCompat.getColor(itemView.context, android.R.color.transparent)
        } else {
            ContextCompat.getColor(itemView.context, R.color.color_offline_state)
        }
        itemView.setBackgroundColor(color)

        // Both disk and memory caching are turned off, so the image is fetched again on every bind
        // and circle-cropped. An empty path uses the generated circle drawable instead.
        if (item.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(itemView.context)
                .load(item.moodBackgroundResourceImage)
                .apply(RequestOptions
                    .circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                )
                .into(ivMoodImage)
        } else {
            ivMoodImage.setImageDrawable(UIUtils.getCircleShapeDrawable(item.initialRGBColors()))
        }
    }
}
