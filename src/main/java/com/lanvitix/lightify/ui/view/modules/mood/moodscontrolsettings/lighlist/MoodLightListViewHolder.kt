/*
 * Binds one node into a row of the mood light list. It disables the row when the node is offline,
 * picks a tinted light icon from the node's state, and shows an info icon for newly added nodes.
 * The adapter's lastSelectedItemPosition links click and bind. A click writes it, and each bind
 * reads it to set the row's checked state. A click therefore shows as checked only once the row is
 * bound again.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout
import com.lanvitix.lightify.ui.models.NodeInfoModel
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class MoodLightListViewHolder(itemView: View, val adapter: MoodLightListAdapter) :
    BaseViewHolder<NodeInfoModel, OnRecyclerObjectClickListener<in NodeInfoModel>>(itemView) {

    override fun onBind(
        item: NodeInfoModel,
        listener: OnRecyclerObjectClickListener<in NodeInfoModel>,
        position: Int
    ) {
        val lightIcon: ImageView = itemView.findViewById<View>(R.id.ivLightListAdapter) as ImageView
        val tvName = itemView.findViewById<View>(R.id.tvLightListAdapter) as TextView
        val relativeLayoutLights =
            itemView.findViewById<View>(R.id.relativeLayoutLights) as CheckableRelativeLayout
        val ivInfoIcon = itemView.findViewById<View>(R.id.info_icon) as ImageView
        // Offline nodes disable the row. The check below reads this flag back to replace the
        // selector background with a flat disabled colour.
        itemView!!.isEnabled = item.immutableNode.isOnline
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
            // The position is stored after the listener runs. Binding is what turns it into a
            // checked row, so a clicked row stays unchanged until it is rebound.
            adapter.lastSelectedItemPosition = position
        })
        // The selector is set again on every bind because holders are recycled. Otherwise a row
        // once bound as disabled would keep the flat colour after its node comes online.
        relativeLayoutLights.background = ContextCompat.getDrawable(itemView!!.context, R.drawable.selector_top_ribbon)

        if (!itemView.isEnabled) {
            relativeLayoutLights.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.disable_background)
            )
        }

        val bitmap: Drawable? =
            ContextCompat.getDrawable(itemView!!.context, R.drawable.ic_sigle_light_layer)

        // The plug test comes before the online test. A plug that reports on gets ic_plug even
        // while offline, and every other case except an online, switched-on light gets the
        // single-light drawable tinted with no_color.
        if (item.immutableNode.isPlug()) {
            val icon: Drawable?

            if (item.immutableNode.status.isOn) {
                lightIcon.setImageResource(R.drawable.ic_plug)
            } else {
                icon = UIUtils.changeLightColor(
                    itemView.context, bitmap,
                    ContextCompat.getColor(itemView.context, R.color.no_color)
                )
                lightIcon.setImageDrawable(icon)
            }
        } else if (item.immutableNode.isOnline) {

            if (item.immutableNode.status.isOn) {
                // Only online, switched-on non-plug nodes get a tint computed from the node
                // itself.
                val iconColor = NodeIconColor(itemView.context, item.immutableNode).getIconColor()
                val icon: Drawable? = UIUtils.changeLightColor(itemView.context, bitmap, iconColor)
                lightIcon.setImageDrawable(icon)
            } else {
                val icon =
                    UIUtils.changeLightColor(
                        itemView.context, bitmap,
                        ContextCompat.getColor(itemView.context, R.color.no_color)
                    )
                lightIcon.setImageDrawable(icon)
            }
        } else {
            val icon = UIUtils.changeLightColor(
                itemView.context, bitmap,
                ContextCompat.getColor(itemView.context, R.color.no_color)
            )
            lightIcon.setImageDrawable(icon)
        }
        tvName.text = item.immutableNode.name

        // -1 means nothing is selected. Only a row whose itemView implements Checkable is checked
        // or unchecked, and each row is explicitly unchecked so recycled rows drop an old
        // selection.
        if ((adapter.lastSelectedItemPosition != -1) && adapter.lastSelectedItemPosition == position) {
            if (itemView is Checkable) (itemView as Checkable).isChecked = true
        } else {
            if (itemView is Checkable) (itemView as Checkable).isChecked = false
        }

        // The icon is reset on every bind, and it is shown again only when both flags hold.
        ivInfoIcon.visibility = View.INVISIBLE
        ivInfoIcon.setOnClickListener(null)
        if(item.checkNewlyAddedMood && item.isNewlyAddedNode)
            ivInfoIcon.visibility = View.VISIBLE
    }

}
