/*
 * Binds one row of the up-to-date list on the device update screens. The row click goes through
 * ClickListenerWithAnalytics and reports the item and its position to the listener. Text, icon and
 * visibility are set only when the item is a NodeTypeUpdateModel, which stands for a group of
 * nodes of one type; other IUpdatableItem types get only the click listener. The
 * showOnlyNewVersion flag is fixed when the holder is built and picks which of the two version
 * lines is shown.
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
import com.lanvitix.lightify.ui.view.update.DeviceUpdateClickListener

class NodeUpToDateUpdateDetailsViewHolder(itemView: View,val showOnlyNewVersion : Boolean) : BaseViewHolder<IUpdatableItem, DeviceUpdateClickListener<in IUpdatableItem>>(itemView) {

    override fun onBind(item: IUpdatableItem, listener: DeviceUpdateClickListener<in IUpdatableItem>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item,position)})
        val tvName = this.itemView.findViewById<TextView>(R.id.tvDeviceName)
        val tvCurrentVersion = this.itemView.findViewById<TextView>(R.id.tvCurrentVersion)
        val tvNewVersion = this.itemView.findViewById<TextView>(R.id.tvNewVersion)
        val tvWhatsNew = this.itemView.findViewById<TextView>(R.id.tvWhatsNew)
        val ivIcon = this.itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
        val imageNext = this.itemView.findViewById<ImageView>(R.id.image_next)

        if (item is NodeTypeUpdateModel) {
            imageNext.visibility = View.VISIBLE
            // The What's New link is hidden and its listener is cleared, so a recycled row keeps
            // no earlier click handler on that view.
            tvWhatsNew.visibility = View.GONE
            tvWhatsNew.setOnClickListener(null)
            // For example, a type named Lights with nodeListSize 3 shows as "Lights (3)".
            tvName.text = item.name + " (" + item.nodeListSize + ")"
            tvNewVersion.text = this.itemView.context.getString(R.string.lbl_new_version_formatted_android,item.newVersion)
            // Both version lines are built from item.newVersion; only one of them is shown, chosen
            // by showOnlyNewVersion below.
            tvCurrentVersion.text = this.itemView.context.getString(R.string.lbl_current_version_formatted_android,item.newVersion)


            // Maps each node type to the key passed to DeviceTypeIconFactory; UNKNOWN, THIRD_PARTY
            // and any other value fall back to the LIGHTS icon.
            when(item.nodeType){
                NodeTypeEnum.LIGHT -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                NodeTypeEnum.PLUG -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("PLUGS")))
                NodeTypeEnum.TWO_BUTTON_SWITCH -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("TWO_B_SWITCH")))
                NodeTypeEnum.THREE_BUTTON_SWITCH -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("THREE_B_SWITCH")))
                NodeTypeEnum.FOUR_BUTTON_SWITCH -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("FOUR_B_SWITCH")))
                // Plain motion sensors use the MOTION_CONTACT_SENSOR key, not a motion-only one.
                NodeTypeEnum.MOTION_SENSOR -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_CONTACT_SENSOR")))
                NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("MOTION_DAYLIGHT_SENSOR")))
                NodeTypeEnum.CONTACT_SENSOR ->  ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("CONTACT_SENSOR")))
                NodeTypeEnum.UNKNOWN -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                NodeTypeEnum.THIRD_PARTY -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
                else -> ivIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("LIGHTS")))
            }

            // When true, only the new-version line is visible; when false, only the
            // current-version line is, so exactly one of the two is GONE.
            if(showOnlyNewVersion){
                tvNewVersion.visibility = View.VISIBLE
                tvCurrentVersion.visibility = View.GONE
            }else{
                tvNewVersion.visibility = View.GONE
                tvCurrentVersion.visibility = View.VISIBLE
            }
        }
    }
}
