/*
 * Binds one mood to a row, reading its checked state and the saved mood from the adapter at bind
 * time.
 */
package com.lanvitix.lightify.ui.view.nest

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.customviews.CustomThreeStateImageButton
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Row for one mood in the Nest home/away mood list. The checked state comes from the adapter's
 * selection; the mood saved before this visit is marked as previously selected.
 */
class NestSceneListViewHolder(itemView: View, val adapter: NestSceneListAdapter) : BaseViewHolder<ImmutableMood, OnRecyclerObjectClickListener<in ImmutableMood>>(itemView) {

    private val tvMoodName: TextView = itemView.findViewById(R.id.tvMoodName)
    private val tvPreviouslySelected: TextView = itemView.findViewById(R.id.tvPreviouslySelected)
    private val imgButtonSelectMood: CustomThreeStateImageButton = itemView.findViewById(R.id.imgButtonSelectMood)
    val ivDeviceIcon: ImageView = itemView.findViewById(R.id.mood_image)

    override fun onBind(item: ImmutableMood, listener: OnRecyclerObjectClickListener<in ImmutableMood>, position: Int) {
        tvMoodName.text = item.name
        // The checked state is read from the adapter on each bind, so a row shows a new selection
        // only after it is bound again.
        imgButtonSelectMood.setChecked(adapter.isSelected(item.id))
        // Compares against the mood saved before this visit, not the current selection, so the
        // label stays on the saved mood while the user picks another one.
        tvPreviouslySelected.visibility = if (item.id == adapter.getCurrentSelectedMoodId()) View.VISIBLE else View.GONE
        // A background image is loaded by Glide and cropped to a circle; an empty path falls back
        // to a circle drawn from the mood's initial colours.
        if (item.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(itemView.context).load(item.moodBackgroundResourceImage)
                .apply(RequestOptions.circleCropTransform()).into(ivDeviceIcon)
        } else {
            ivDeviceIcon.setImageDrawable(UIUtils.getCircleShapeDrawable(item.initialRGBColors()))
        }
        // The row and the button send the same item and position, so tapping either one has the
        // same effect.
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item, position) })
        imgButtonSelectMood.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item, position) })
    }
}
