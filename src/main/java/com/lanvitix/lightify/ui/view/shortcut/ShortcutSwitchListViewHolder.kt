/*
 * Binds a node into a selectable shortcut row like the node list holder, but tints the light icon
 * from the node's live state instead of choosing an icon by node type. Online nodes that are on
 * get a color derived from their capabilities and their last operation. Nodes that are off or
 * offline get the off-state color, and offline rows also get a flat offline background. The check
 * mark comes from the node's shortcut flag only, and taps are forwarded to the listener without
 * toggling it.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutSwitchListViewHolder(itemView: View, val adapter: ShortcutNodeListAdapter) :
    BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    private val tvModuleName: TextView = itemView.findViewById(R.id.tvLightName)
    private val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private val radioSelectLight: CheckableImageButton = itemView.findViewById(R.id.imgButtonSelectLight)

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvModuleName.text = item.name
        tvModuleName.isEnabled = item.isOnline

        // Unlike the node list holder, this does not consult the adapter's selection.
        radioSelectLight.isChecked = item.isAddedToShortcut

        if (item.isOnline) {
            itemView.setBackgroundResource(R.drawable.bg_group_icon_online)
        } else {
            itemView.setBackgroundResource(R.drawable.bg_group_icon_offline)
        }

        val lightIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
        val lightIconWithoutColor = UIUtils.changeLightColor(itemView.context, lightIcon,
                ContextCompat.getColor(itemView.context, R.color.no_color))

        // Tapping the row leaves its check mark unchanged; the mark updates only when the item is
        // rebound.
        itemView.setOnClickListener(ClickListenerWithAnalytics { _ ->
            listener.onItemClicked(item, position)
        })
        if (item.isOnline) {
            if (item.status.isOn) {
                // A light with neither color nor CCT support is shown white when on, whatever its
                // stored color values are.
                val iconWithColor = if (!item.config.isColorSupported && !item.config.isCCTSupported) {
                    UIUtils.changeLightColor(itemView.context, lightIconWithoutColor, ContextCompat.getColor(itemView.context, R.color.white))
                } else {
                    // The mode used last decides the tint. A CCT value is converted to an RGB
                    // color; otherwise the stored color int is turned into a hex string and parsed
                    // back with Color.parseColor.
                    if (item.isLastOperationCCT) {
                        val colorValue = UIUtils.convertCCTToColor(item.status.cct)
                        UIUtils.changeLightColor(itemView.context, lightIconWithoutColor, colorValue)

                    } else {
                        UIUtils.changeLightColor(itemView.context, lightIconWithoutColor, Color.parseColor(HexUtil.convertIntToHex(item.status.colorValue)))
                    }
                }
                ivDeviceIcon.setImageDrawable(iconWithColor)

            } else {
                val lightOff = UIUtils.changeLightColor(itemView.context, lightIconWithoutColor
                        , ContextCompat.getColor(itemView.context, R.color.color_off_light_state))
                ivDeviceIcon.setImageDrawable(lightOff)
            }
        }else{
            val lightOff = UIUtils.changeLightColor(itemView.context, lightIconWithoutColor
                    , ContextCompat.getColor(itemView.context, R.color.color_off_light_state))
            ivDeviceIcon.setImageDrawable(lightOff)
            // This replaces the offline background drawable set earlier with a plain offline
            // color.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_offline_state))
        }
    }
}
