/*
 * Shows one selectable group icon. It loads the icon resource, tints it accent when selected or
 * gray otherwise, and reports taps with the model and position to the click listener.
 */
package com.lanvitix.lightify.ui.view.modules.group

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class GroupImageViewHolder : BaseViewHolder<GroupImageModel, OnRecyclerObjectClickListener<GroupImageModel>> {

    private var ivDeviceIcon: AppCompatImageView

    constructor(itemView: View) : super(itemView) {
        this.ivDeviceIcon = itemView.findViewById(R.id.acivGroupImage)
    }

    override fun onBind(item: GroupImageModel, listener: OnRecyclerObjectClickListener<GroupImageModel>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics({ _ ->
            listener.onItemClicked(item, position)
        }))
        ivDeviceIcon.setImageResource(item.imgRes)
        // mutate() gives this view its own drawable state, so the tint does not spill onto other
        // drawables loaded from the same resource.
        val drawable: Drawable = ivDeviceIcon.drawable.mutate()
        val color: Int
        if (item.isSelected) {
            color = itemView.context.let { ContextCompat.getColor(it, R.color.accent) }
        } else {
            color = itemView.context.let { ContextCompat.getColor(it, R.color.gray_shade) }
        }
        // SRC_IN keeps the icon's shape and replaces its pixels with the single chosen color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        ivDeviceIcon.setImageDrawable(drawable)
    }
}
