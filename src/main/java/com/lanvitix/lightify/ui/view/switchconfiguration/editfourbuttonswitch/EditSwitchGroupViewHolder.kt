/*
 * Binds one ImmutableGroup row: name, group icon, checked state and click handling. The checked
 * state comes from asking the owning adapter whether the group id is selected. Both the row and
 * its check button route clicks through click, which calls the adapter's deselectAll before
 * passing the group and position to the listener. The icon tint and row background depend on
 * whether the group is online and on.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditSwitchGroupViewHolder(itemView: View, val adapter: EditSwitchGroupListAdapter) : BaseViewHolder<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>>(itemView) {

    private val tvGroupName = itemView.findViewById<TextView>(R.id.tvLightName)
    private val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
    private val radioSelectGroup = itemView.findViewById<CheckableImageButton>(R.id.imgButtonSelectLight)

    /**
     * Reassigned on every bind, so lateinit holds because onBind sets it before ivDeviceIcon reads
     * it.
     */
    private lateinit var colorFilter: PorterDuffColorFilter

    override fun onBind(item: ImmutableGroup, listener: OnRecyclerObjectClickListener<in ImmutableGroup>, position: Int) {
        radioSelectGroup.isChecked = adapter.isSelected(item.id)
        tvGroupName.text = item.name
        val groupIconResId = GroupIconFactory.getGroupIcon(item.groupIconName)
        // The !! throws a NullPointerException if GroupIconFactory returns null for the group's
        // icon name.
        ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, groupIconResId!!))
        // Listeners are replaced on each bind, so a recycled row reports the item and position it
        // currently shows.
        itemView.setOnClickListener(ClickListenerWithAnalytics { click(position, item, listener) })
        radioSelectGroup.setOnClickListener(ClickListenerWithAnalytics() { click(position, item, listener) })

        // The accent tint applies only when the group is both online and on; a group that is
        // online but off and an offline group both get outline gray.
        colorFilter = if (item.isOnline() && item.isOn()) {
            PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.accent), PorterDuff.Mode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.outline_gray), PorterDuff.Mode.SRC_ATOP)
        }

        // The background tracks only the online state, apart from the icon tint, so an offline
        // group shows the offline color whatever its on state.
        if (item.isOnline()) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_offline_state))
        }
        ivDeviceIcon.colorFilter = colorFilter
    }

    private fun click(position: Int, node: ImmutableGroup, listener: OnRecyclerObjectClickListener<in ImmutableGroup>) {
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }

}
