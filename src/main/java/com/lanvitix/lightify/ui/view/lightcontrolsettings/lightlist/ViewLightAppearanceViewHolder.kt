/*
 * Binds one node to a list row. The node's name goes into a text view, the icon is chosen by the
 * kind of node, and the text and background colors follow whether the node is online. The three
 * child views are looked up once when the holder is created and are reused on every bind.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightlist

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ViewLightAppearanceViewHolder(itemView: View, val adapter: ViewLightAppearanceAdapter) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {
    var ivDeviceIcon: ImageView
    var tvModuleName: TextView
    var linearLights: LinearLayout

    init {
        ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon)
        tvModuleName = itemView.findViewById(R.id.tvModuleLightName)
        linearLights = itemView.findViewById(R.id.linear_lights)
    }


    override fun onBind(node: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvModuleName.text = node.name

        // Lights get the single-light drawable, recolored through UIUtils.changeLightColor with a
        // color that NodeIconColor derives from the node. Every other node gets the plug drawable
        // unchanged.
        if (node.isLight()) {
            var icon: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
            val color = NodeIconColor(itemView.context, node).iconColor
            icon = UIUtils.changeLightColor(itemView.context, icon, color)
            ivDeviceIcon.setImageDrawable(icon)
        } else {
            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_plug_1)
            ivDeviceIcon.setImageDrawable(icon)
        }


        // Offline rows only get the off-state text color. Online rows also get a transparent row
        // background, with the text selector as their text color.
        if (!node.isOnline) {
            tvModuleName.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_off_state))
        } else {
            linearLights.setBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.transparent))
            tvModuleName.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_selector))
        }
    }
}
