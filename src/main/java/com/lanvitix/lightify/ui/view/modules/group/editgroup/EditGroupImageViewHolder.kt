/*
 * Binds one icon in the group icon picker: it shows the model's image, tints it by selection and
 * forwards taps to the adapter's listener.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditGroupImageViewHolder(itemView: View,
                               val adapter: EditGroupImageAdapter) : BaseViewHolder<GroupImageModel, OnRecyclerObjectClickListener<in GroupImageModel>>(itemView) {
    private var ivDeviceIcon: AppCompatImageView = itemView.findViewById(R.id.acivGroupImage)
    override fun onBind(item: GroupImageModel, listener: OnRecyclerObjectClickListener<in GroupImageModel>, position: Int) {
        // The lambda captures the position given at bind time, and the listener receives that
        // value.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        ivDeviceIcon.setImageResource(item.imgRes)
        // mutate gives this row its own drawable state, so the tint does not carry over to other
        // views drawing the same image resource.
        val imageIcon = ivDeviceIcon.drawable.mutate()
        if (item.isSelected)
            // SRC_IN keeps the icon's shape and replaces its colour: accent when selected,
            // gray_shade otherwise.
            imageIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.accent), PorterDuff.Mode.SRC_IN)
        else
            imageIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.gray_shade), PorterDuff.Mode.SRC_IN)
        ivDeviceIcon.setImageDrawable(imageIcon)
    }
}
