/*
 * Binds one ImmutableNode light row: name, checked state, background and a light icon tinted to
 * show the light's state. A base drawable is tinted with no_color once per bind and then tinted
 * again by case. A light that is online and on uses its CCT or RGB color when it supports either,
 * and white otherwise. An off or offline light uses the off-light color. Clicks on the row or its
 * check button go through click, which calls the adapter's deselectAll before notifying the
 * listener.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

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

class EditSwitchLightsViewHolder(itemView: View, val adapter: EditSwitchLightListAdapter) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    private val tvModuleName = itemView.findViewById<TextView>(R.id.tvLightName)
    private val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
    private val radioSelectLight = itemView.findViewById<CheckableImageButton>(R.id.imgButtonSelectLight)

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvModuleName.text = item.name
        tvModuleName.isEnabled = item.isOnline
        radioSelectLight.isChecked = adapter.isSelected(item.id)
        // Online state picks the background drawable here; for offline nodes a solid color set at
        // the end of onBind replaces it.
        itemView.setBackgroundResource(if (item.isOnline) R.drawable.bg_group_icon_online else R.drawable.bg_group_icon_offline)
        val drawable = UIUtils.changeLightColor(itemView.context, ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer),
            ContextCompat.getColor(itemView.context, R.color.no_color))
        itemView.setOnClickListener(ClickListenerWithAnalytics() { click(position, item, listener) })
        radioSelectLight.setOnClickListener(ClickListenerWithAnalytics() { click(position, item, listener) })
        if (item.isOnline) {
            if (item.status.isOn) {
                val coloredDrawable = if (item.config.isColorSupported || item.config.isCCTSupported) {
                    // isLastOperationCCT decides which stored value is shown, so a light last set
                    // by color temperature shows its CCT even if it also supports RGB.
                    if (item.isLastOperationCCT)
                        UIUtils.changeLightColor(itemView.context, drawable, UIUtils.convertCCTToColor(item.status.cct))
                    else {
                        // The int color becomes a hex string that is parsed back; Color.parseColor
                        // throws IllegalArgumentException if the string is not in a form it
                        // accepts.
                        val color = HexUtil.convertIntToHex(item.status.getColor())
                        UIUtils.changeLightColor(itemView.context, drawable, Color.parseColor(color))
                    }
                } else
                    UIUtils.changeLightColor(itemView.context, drawable, ContextCompat.getColor(itemView.context, R.color.white))
                ivDeviceIcon.setImageDrawable(coloredDrawable)

            } else {
                ivDeviceIcon.setImageDrawable(UIUtils.changeLightColor(itemView.context, drawable, ContextCompat.getColor(itemView.context, R.color.color_off_light_state)))
            }
        } else {
            ivDeviceIcon.setImageDrawable(UIUtils.changeLightColor(itemView.context, drawable, ContextCompat.getColor(itemView.context, R.color.color_off_light_state)))
            // Replaces the background drawable set earlier, so offline rows show the plain offline
            // color.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.color_offline_state))
        }
    }

    private fun click(position: Int, node: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>) {
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }

}
