/*
 * Binds one row of an up-to-date item, and every row reports taps through onItemClicked. For an
 * UpdatedDeviceModel it fills the current and new version labels, adds a "what's new" link wired
 * to onWhatsNewClicked, sets the gateway icon and shows a WiFi or Zigbee gateway name. Views are
 * looked up by id on each bind.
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
import com.lanvitix.lightify.ui.view.update.DeviceUpdateClickListener

class DeviceUpToDateUpdateDetailsViewHolder(itemView: View, val showOnlyNewVersion: Boolean) :
    BaseViewHolder<IUpdatableItem, DeviceUpdateClickListener<in IUpdatableItem>>(itemView) {
    override fun onBind(item: IUpdatableItem, listener: DeviceUpdateClickListener<in IUpdatableItem>, position: Int) {
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        val tvDeviceName = itemView.findViewById<TextView>(R.id.tvDeviceName)
        val tvCurrentVersion = itemView.findViewById<TextView>(R.id.tvCurrentVersion)
        val tvNewVersion = itemView.findViewById<TextView>(R.id.tvNewVersion)
        val tvWhatsNew = itemView.findViewById<TextView>(R.id.tvWhatsNew)
        val ivDeviceIcon = itemView.findViewById<ImageView>(R.id.ivDeviceIcon)
        val ivNext = itemView.findViewById<ImageView>(R.id.image_next)

        // Only UpdatedDeviceModel items get texts and visibilities set here; other items get just
        // the row click listener.
        if (item is UpdatedDeviceModel) {
            // Device rows hide the chevron.
            ivNext.visibility=View.GONE
            tvCurrentVersion.visibility=View.VISIBLE
            tvCurrentVersion.text = itemView.context.getString(R.string.lbl_current_version_formatted_android, item.currentVersion)
            tvNewVersion.text = itemView.context.getString(R.string.lbl_new_version_formatted_android, item.newVersion)
            tvWhatsNew.visibility = View.VISIBLE
            tvWhatsNew.text = itemView.context.getText(R.string.lbl_update_details)
            tvWhatsNew.setOnClickListener(ClickListenerWithAnalytics { listener.onWhatsNewClicked(item, position) })
            // The icon always comes from the fixed "GATEWAY_V1" device type, whatever the item's
            // own type is.
            ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, DeviceTypeIconFactory.getDeviceTypeIconFor("GATEWAY_V1")))
            // The match is exact and case-sensitive: "WiFi" selects the WiFi gateway label, and
            // any other name, including "wifi", selects the Zigbee one.
            if(item.name.equals("WiFi")){

                tvDeviceName.text = itemView.context.getString(R.string.lbl_gateway_wifi)
            }else{
                tvDeviceName.text = itemView.context.getString(R.string.lbl_gateway_zigbee)

            }

            // Both branches are needed because holders are reused. For example, current "2.1" and
            // new "2.1" hide the new-version line, while a later bind with "2.1" and "2.3" must
            // show it again.
            if (item.currentVersion == item.newVersion)
                tvNewVersion.visibility = View.GONE
            else
                tvNewVersion.visibility = View.VISIBLE
        }


    }
}
