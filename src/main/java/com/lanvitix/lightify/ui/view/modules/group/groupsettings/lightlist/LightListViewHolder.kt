/*
 * Binds one node into a row of the light list. Only online nodes get an enabled row. A plug or
 * light icon is drawn tinted by the node's state, and the node's name is shown. Clicking forwards
 * the node to the listener and stores its position on the shared adapter, which later binds
 * compare against to decide which row is checked.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class LightListViewHolder(itemView: View, val adapter: LightListAdapter) :
        BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.ivLightListAdapter)
        val relativeLayout = itemView.findViewById<CheckableRelativeLayout>(R.id.relativeLayoutLights)
        itemView.isEnabled = item.isOnline

        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
            adapter.lastSelectedItemPosition = position
        })

        // The selector background is set again on every bind because holders are reused, so a
        // recycled row does not keep an earlier offline colour.
        relativeLayout.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.selector_top_ribbon)

        // Offline rows replace the selector with a flat offline colour.
        if (!itemView.isEnabled) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_offline_state))
        }

        if (item.isPlug()) {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_plug)
            // A plug that is on shows the plain icon; a plug that is off shows the same icon
            // tinted with the off-state colour.
            if (item.status.isOn) {
                imageView.setImageResource(R.drawable.ic_plug)
            } else {
                imageView.setImageDrawable(UIUtils.changeLightColor(itemView.context,
                        drawable, ContextCompat.getColor(itemView.context, R.color.color_off_state)))
            }
        } else if (item.isLight()) {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
            // Lights are always tinted, using the colour NodeIconColor works out for this node.
            val iconColor = NodeIconColor(itemView.context, item).iconColor
            imageView.setImageDrawable(UIUtils.changeLightColor(itemView.context, drawable, iconColor))
        }
        val subHeadingTextView = itemView.findViewById<TextView>(R.id.tvLightListAdapter)
        subHeadingTextView.text = item.name
        // Both branches set the checked state, so a recycled row loses a check left from its
        // previous position.
        if (adapter.lastSelectedItemPosition != -1 && adapter.lastSelectedItemPosition == position) {
            if (itemView is Checkable) {
                (itemView as Checkable).isChecked = true
            }
        } else {
            if (itemView is Checkable) {
                (itemView as Checkable).isChecked = false
            }
        }
    }
}
