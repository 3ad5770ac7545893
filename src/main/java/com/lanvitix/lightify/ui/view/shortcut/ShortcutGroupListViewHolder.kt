/*
 * Binds one group row in the shortcut picker: the name, an icon looked up by icon name, a row
 * background shaded for offline groups, an icon tint based on online and on state, and a check
 * mark showing whether the group is already a shortcut. A row click first reports the item and
 * position to the listener and then flips the check mark in the view. The next bind sets the check
 * mark again from the model.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutGroupListViewHolder(itemView: View, val adapter: ShortcutGroupListAdapter) :
    BaseViewHolder<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>>(itemView) {


    var tvGroupName: TextView = itemView.findViewById(R.id.tvGroupName)
    private val groupImage: AppCompatImageView = itemView.findViewById(R.id.ivGroupIcon)
    private val cibGroupShortcut: CheckableImageButton = itemView.findViewById(R.id.cibGroupShortcut)

    override fun onBind(item: ImmutableGroup,
                        listener: OnRecyclerObjectClickListener<in ImmutableGroup>,
                        position: Int) {
        tvGroupName.text = item.name

        // The resource is set only when the factory returns a non-null id; otherwise the view
        // keeps whatever image it already holds.
        GroupIconFactory.getGroupIcon(item.groupIconName)?.let { groupImage.setImageResource(it) }

        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
            // This flips only the widget; the model flag is untouched, so a later onBind resets it
            // from isAddedToShortcut.
            cibGroupShortcut.isChecked = !cibGroupShortcut.isChecked
        })


        // Online groups get a transparent background; offline groups get the offline-state colour.
        itemView.setBackgroundColor(
            if (item.isOnline())
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            else
                ContextCompat.getColor(itemView.context, R.color.color_offline_state)
        )

        // The accent tint needs both online and on; an online group that is off, or any offline
        // group, gets the gray tint. SRC_ATOP keeps the icon's own alpha shape and replaces only
        // its colour.
        groupImage.colorFilter = if (item.isOnline() && item.isOn())
            PorterDuffColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.accent),
                    PorterDuff.Mode.SRC_ATOP)
        else
            PorterDuffColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.outline_gray),
                    PorterDuff.Mode.SRC_ATOP)

        cibGroupShortcut.isChecked = item.isAddedToShortcut

    }
}
