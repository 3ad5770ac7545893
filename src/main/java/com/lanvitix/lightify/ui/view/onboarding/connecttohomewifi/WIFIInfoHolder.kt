/*
 * View holder for one WiFi list row: it shows the network's SSID, or the localized "Other" label
 * for the catch-all entry, and forwards row taps to the listener.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import android.view.View
import android.widget.TextView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class WIFIInfoHolder(itemView: View, val adapter: WifiListAdapter): BaseViewHolder<WifiInfo, OnRecyclerObjectClickListener<in WifiInfo>>(itemView) {
    private  var tvWifiName: TextView

    override fun onBind(item: WifiInfo, listener: OnRecyclerObjectClickListener<in WifiInfo>, position: Int) {
       if (item.isOther()) {
            tvWifiName.text = itemView.context.getString(R.string.lbl_other)
        } else {
            tvWifiName.text = item.ssid
        }
        // The click handler captures the position from this bind, so it keeps that value until the
        // row is bound again.
        itemView.setOnClickListener ( ClickListenerWithAnalytics {
                listener.onItemClicked(
                    item,
                    position
                )
            }
        )
    }

    init {
        tvWifiName = itemView.findViewById(R.id.tvWifiName)
    }

}
