/*
 * Recycler adapter for the WiFi list that creates WIFIInfoHolder rows and keys items by MAC
 * address.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

    class WifiListAdapter(context: Context): CustomRecyclerViewAdapter<WifiInfo, OnRecyclerObjectClickListener<in WifiInfo>, WIFIInfoHolder>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WIFIInfoHolder {
            return WIFIInfoHolder(inflate(R.layout.item_wifi_list_header, parent, false), this)
        }

        /**
         * Each item's id is its macAddress, so two networks sharing one MAC get the same id.
         */
        override fun getId(position: Int): String {
            return getItemAt(position).macAddress
        }
    }
