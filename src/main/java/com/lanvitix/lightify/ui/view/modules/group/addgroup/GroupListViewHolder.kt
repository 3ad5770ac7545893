/*
 * Binds one group row: its name, icon and tick, keeping the adapter's selection in step with the
 * model's isChecked flag. Each bind rewrites the selection from isChecked. On tap the tick flips,
 * the model copies it, the adapter toggles the id and the listener is called last, so the activity
 * reads an already updated selection.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * View holder for a selectable group row in the add light to group list.
 */
class GroupListViewHolder(itemView: View, val adapter: GroupListAdapter) : BaseViewHolder<GroupModel, OnRecyclerObjectClickListener<in GroupModel>>(itemView) {
    private val lblLightName: TextView = itemView.findViewById(R.id.tvLightName)
    private val chkLightStateList: CheckableImageButton = itemView.findViewById(R.id.chkLightStateList)
    private val groupImage: AppCompatImageView = itemView.findViewById(R.id.addGroupImage)

    override fun onBind(group: GroupModel, listener: OnRecyclerObjectClickListener<in GroupModel>, position: Int) {

        lblLightName.text = group.name
        val groupIcon: Int? = GroupIconFactory.getGroupIcon(group.groupIconName)
        // When the factory returns null, the image view keeps its previous drawable, which in a
        // recycled row belongs to another group.
        if (groupIcon != null) {
            groupImage.setImageResource(groupIcon)
        }
        chkLightStateList.isChecked = group.isChecked
        if (group.isChecked) {
            adapter.select(group.id)
        } else {
            adapter.deSelect(group.id)
        }

        // Tint the group icon
        val mDrawable = groupImage.drawable.mutate()
        mDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.gray_shade), PorterDuff.Mode.SRC_IN)
        groupImage.setImageDrawable(mDrawable)
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            chkLightStateList.isChecked = !chkLightStateList.isChecked
            group.isChecked = chkLightStateList.isChecked
            // toggle, not select, works here because onBind has already made the selection match
            // isChecked. Flipping both keeps them equal.
            adapter.toggle(group.id)
            // position is the one captured when this row was bound.
            listener.onItemClicked(group, position)
        })
    }

}
