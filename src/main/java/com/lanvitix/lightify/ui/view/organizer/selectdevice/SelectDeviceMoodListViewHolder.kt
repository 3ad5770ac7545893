/*
 * Binds a MoodModel into a selectable row: it shows the name and checked state, picks a background
 * by group online status, and shows either a Glide-loaded image or a color circle. Tapping the row
 * or the button clears the adapter's selection, then calls onItemClicked.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SelectDeviceMoodListViewHolder(itemView: View, val adapter: SelectDeviceMoodListAdapter) :
    BaseViewHolder<MoodModel, OnRecyclerObjectClickListener<in MoodModel>>(itemView) {


    private val tvMoodName = itemView.findViewById<TextView>(R.id.tvMoodName)
    var ivDeviceIcon: ImageView = itemView.findViewById(R.id.mood_image)
    private val imgButtonSelectMood: CustomThreeStateImageButton = itemView.findViewById(R.id.imgButtonSelectMood)
    private val linear_layout_mood = itemView.findViewById<LinearLayout>(R.id.linear_layout_mood)

    override fun onBind(item: MoodModel, listener: OnRecyclerObjectClickListener<in MoodModel>, position: Int) {
        imgButtonSelectMood.setChecked(adapter.isSelected(item.mood.id))
        tvMoodName.text = item.mood.name

        // Set to white on every bind because reused rows may still have the offline color.
        linear_layout_mood.setBackgroundColor(itemView.resources.getColor(R.color.white))

        // A non-empty image string is loaded with a circle crop and no disk or memory cache, so
        // each bind loads it again. An empty string falls back to a circle drawn from colorList.
        if (item.mood.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(itemView.context)
                .load(item.mood.moodBackgroundResourceImage)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(ivDeviceIcon)
        } else
            ivDeviceIcon.setImageDrawable(UIUtils.getCircleShapeDrawable(item.colorList))

        // For an offline group, the background changes and the image is set to the colorList
        // circle, even when an image string was given.
        if (!item.mood.group.isOnline()) {
            linear_layout_mood.setBackgroundColor(itemView.resources.getColor(R.color.offline_view_background))
            ivDeviceIcon.setImageDrawable(UIUtils.getCircleShapeDrawable(item.colorList))
        }

        // The row and the button share the same click path.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            click(position, item, listener)
        })

        imgButtonSelectMood.setOnClickListener(ClickListenerWithAnalytics {
            click(position, item, listener)
        })

    }

    private fun click(
        position: Int,
        node: MoodModel,
        listener: OnRecyclerObjectClickListener<in MoodModel>
    ) {
        // Clears every selection before reporting, so only the clicked mood is passed on as the
        // new choice.
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }
}
