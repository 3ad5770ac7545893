/*
 * Binds one row of a firmware-update details list. On each bind it wires the row click, looks up
 * the row's views and hides the "updating" and "what's new" labels. When the item is a
 * NodeTypeUpdateModel, it fills in the name with its node count, a version subtitle, a device icon
 * chosen by node type and the updating label. The showOnlyNewVersion flag, fixed when the holder
 * is built, picks which of the two subtitle views is shown.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.factory.DeviceTypeIconFactory
import com.lanvitix.lightify.ui.models.NodeTypeUpdateModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * showOnlyNewVersion stays the same for the holder's whole life, so every row it binds uses the
 * same subtitle choice.
 */
class NodeUpdateDetailsViewHolder(itemView: View,
                                  val showOnlyNewVersion: Boolean) :
        BaseViewHolder<IUpdatableItem, OnRecyclerObjectClickListener<in IUpdatableItem>>(itemView) {

    /**
     * Holders are recycled, so each visibility is set on every bind to stop state from an earlier
     * item carrying over.
     */
    override fun onBind(item: IUpdatableItem, listener: OnRecyclerObjectClickListener<in IUpdatableItem>, position: Int) {
        // The click passes back the bound item and the position given to this bind, through the
        // analytics-wrapping listener.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        val tvGroupName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val tvNewSubtitle: TextView = itemView.findViewById(R.id.tvCurrentVersion)
        val tvUpdatedSubtitle: TextView = itemView.findViewById(R.id.tvNewVersion)
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvUpdating: TextView = itemView.findViewById(R.id.tvUpdating)
        // These labels are hidden before the type check, so items of any other type also end up
        // with them hidden.
        tvUpdating.visibility = View.GONE
        val tvWhatsNew: TextView = itemView.findViewById(R.id.tvWhatsNew)
        tvWhatsNew.visibility = View.GONE


        // Only NodeTypeUpdateModel items are handled; for any other item the name, subtitles and
        // icon keep whatever an earlier bind set.
        when(item){
            is NodeTypeUpdateModel -> {
                // Both subtitle strings are formatted with item.newVersion; the block at 55
                // decides which of them is visible.
                tvUpdatedSubtitle.text = itemView.context.getString(R.string.lbl_current_version_formatted_android, item.newVersion)
                tvNewSubtitle.text = itemView.context.getString(R.string.lbl_new_version_formatted_android, item.newVersion)
                // For example, name "Kitchen" with nodeListSize 3 gives "Kitchen (3)".
                tvGroupName.text = item.name + " (" + item.nodeListSize + ")"

                // Each node type is mapped to a string key for DeviceTypeIconFactory; UNKNOWN,
                // THIRD_PARTY and any other value fall back to the "LIGHTS" key.
                when(item.nodeType){
                    NodeTypeEnum.LIGHT -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                    NodeTypeEnum.PLUG -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("PLUGS")))
                    NodeTypeEnum.TWO_BUTTON_SWITCH -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("TWO_B_SWITCH")))
                    NodeTypeEnum.THREE_BUTTON_SWITCH -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("THREE_B_SWITCH")))
                    NodeTypeEnum.FOUR_BUTTON_SWITCH -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("FOUR_B_SWITCH")))
                    NodeTypeEnum.MOTION_SENSOR -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_CONTACT_SENSOR")))
                    NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_DAYLIGHT_SENSOR")))
                    NodeTypeEnum.CONTACT_SENSOR -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("CONTACT_SENSOR")))
                    NodeTypeEnum.UNKNOWN -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                    NodeTypeEnum.THIRD_PARTY -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                    else -> ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                }

                // Exactly one of the two subtitle views is visible after this.
                if(showOnlyNewVersion){
                    tvUpdatedSubtitle.visibility = View.VISIBLE
                    tvNewSubtitle.visibility = View.GONE
                }else{
                    tvUpdatedSubtitle.visibility = View.GONE
                    tvNewSubtitle.visibility = View.VISIBLE
                }

                // The label is hidden again and then shown only while item.isUpdating is true.
                tvUpdating.visibility = View.GONE
                if(item.isUpdating){
                    tvUpdating.visibility = View.VISIBLE
                }
            }
        }
    }
}
