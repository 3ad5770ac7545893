/*
 * Binds one device node into a selectable row of a shortcut's device list. Each row shows the
 * node's name, an online or offline background, a check mark and an icon chosen by node type. The
 * check mark is derived from both the node's own shortcut flag and the selection held by the
 * owning ShortcutNodeListAdapter, so that adapter is the shared source of selection state across
 * rebinds. Tapping the row reports the node and its position to the listener, then flips the check
 * mark locally.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutNodeListViewHolder(itemView: View, val adapter: ShortcutNodeListAdapter) :
    BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    private val tvModuleName: TextView = itemView.findViewById(R.id.tvLightName)
    private val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
    private val radioSelectLight: CheckableImageButton = itemView.findViewById(R.id.imgButtonSelectLight)

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        tvModuleName.text = item.name
        tvModuleName.isEnabled = item.isOnline

        // A node already in the shortcut shows as checked even if the adapter holds no selection
        // for its id. The adapter lookup covers nodes picked while this list is showing.
        radioSelectLight.isChecked = item.isAddedToShortcut || adapter.isSelected(item.id)

        if (item.isOnline) {
            itemView.setBackgroundResource(R.drawable.bg_group_icon_online)
        } else {
            itemView.setBackgroundResource(R.drawable.bg_group_icon_offline)
        }

        val lightIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_sigle_light_layer)
        // The base light layer is first tinted with the no_color resource, so the LIGHT branch
        // starts from a neutral drawable before it applies the node's own color.
        val lightIconWithoutColor = UIUtils.changeLightColor(itemView.context, lightIcon,
                ContextCompat.getColor(itemView.context, R.color.no_color))

        // The listener is called before the local toggle, so it sees the row as it was. The
        // flipped state is only visual and is recomputed from the item and the adapter on the next
        // bind.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
            radioSelectLight.isChecked = !radioSelectLight.isChecked
        })
        when (item.nodeType) {
            NodeTypeEnum.LIGHT -> {
                val iconColor = NodeIconColor(itemView.context, item).iconColor
                var iconWithColor = UIUtils.changeLightColor(itemView.context, lightIconWithoutColor, iconColor)
                ivDeviceIcon.setImageDrawable(iconWithColor)
            }
            NodeTypeEnum.PLUG -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_plug_1)
            }

            NodeTypeEnum.CONTACT_SENSOR -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_contact_sensor)
            }
            NodeTypeEnum.MOTION_SENSOR -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_motion_sensor)
            }
            NodeTypeEnum.TWO_BUTTON_SWITCH -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_2_button_switch)
            }
            NodeTypeEnum.THREE_BUTTON_SWITCH -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_3_button_switch)
            }
            NodeTypeEnum.FOUR_BUTTON_SWITCH -> {
                ivDeviceIcon.setImageResource(R.drawable.ic_4_button_switch)
            }
            else -> {

            }
        }
    }
}
