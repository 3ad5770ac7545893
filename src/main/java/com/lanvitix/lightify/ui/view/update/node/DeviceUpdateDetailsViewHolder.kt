/*
 * Binds one row of an item that has an update available. A tap on the whole row goes to
 * onItemClicked, and a tap on the "what's new" text goes to onRowClicked. For an
 * UpdatedDeviceModel the row also shows the new and current versions, a WiFi or Zigbee gateway
 * name and the gateway icon.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.ui.factory.DeviceTypeIconFactory
import com.lanvitix.lightify.ui.models.UpdatedDeviceModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DeviceUpdateDetailsViewHolder(itemView: View, val showOnlyNewVersion: Boolean) :
    BaseViewHolder<IUpdatableItem, OnRecyclerObjectClickListener<in IUpdatableItem>>(itemView) {
    override fun onBind(item: IUpdatableItem, listener: OnRecyclerObjectClickListener<in IUpdatableItem>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        val tvDeviceName = itemView.findViewById<TextView>(R.id.tvDeviceName)
        val tvCurrentVersion = itemView.findViewById<TextView>(R.id.tvCurrentVersion)
        val tvNewVersion = itemView.findViewById<TextView>(R.id.tvNewVersion)
        val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
        val tvWhatsNew = itemView.findViewById<TextView>(R.id.tvWhatsNew)
        // The link is made visible and wired before the type check, so items that are not devices
        // get it as well.
        tvWhatsNew.visibility = View.VISIBLE
        tvWhatsNew.setOnClickListener(ClickListenerWithAnalytics { listener.onRowClicked(item,position) })

        if (item is UpdatedDeviceModel) {
            // Both version lines are always shown here, even when the two versions are equal, so a
            // reused holder never keeps a hidden state.
            tvNewVersion.visibility = View.VISIBLE
            tvNewVersion.text = itemView.context.getString(R.string.lbl_new_version_formatted_android, item.newVersion)
            tvCurrentVersion.visibility=View.VISIBLE
            tvCurrentVersion.text = itemView.context.getString(R.string.lbl_current_version_formatted_android, item.currentVersion)
            // "WiFi" must match exactly, including case; any other name, such as "wifi" or
            // "Zigbee", gets the Zigbee gateway label.
            if(item.name.equals("WiFi")){

                tvDeviceName.text = itemView.context.getString(R.string.lbl_gateway_wifi)
            }else{
                tvDeviceName.text = itemView.context.getString(R.string.lbl_gateway_zigbee)

            }
            // The icon is taken from the fixed "GATEWAY_V1" type, not from the item.
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("GATEWAY_V1")))

        }


    }
}
