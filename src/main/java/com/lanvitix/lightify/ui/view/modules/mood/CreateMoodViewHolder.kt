/*
 * Binds one group row in the mood-creation list: it shows the group's name and icon, forwards
 * clicks with the row's position to the listener, and disables and greys out rows whose group is
 * offline.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class CreateMoodViewHolder(itemView: View) : BaseViewHolder<ImmutableGroup, OnRecyclerObjectClickListener<ImmutableGroup>>(itemView) {

    private val groupImage: AppCompatImageView = itemView.findViewById(R.id.ivGroupIcon)
    var tvModuleName: TextView = itemView.findViewById(R.id.tvGroupName)

    override fun onBind(item: ImmutableGroup, listener: OnRecyclerObjectClickListener<ImmutableGroup>, position: Int) {
        tvModuleName.text = item.name
        // setImageResource is called only when the factory finds a resource for the icon name.
        GroupIconFactory.getGroupIcon(item.groupIconName)?.let { groupImage.setImageResource(it) }
        // The listener is set again on each bind, so a reused row reports its current item and
        // position.
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item, position) })
        // A disabled view does not perform clicks, so offline groups cannot be selected.
        itemView.isEnabled = item.isOnline()
        // The colour uses the same online check as the enabled state, so offline rows also look
        // inactive.
        val textColor = if (item.isOnline()) ContextCompat.getColor(itemView.context, R.color.black) else ContextCompat.getColor(itemView.context, R.color.disabled_text)
        tvModuleName.setTextColor(textColor)
    }
}
