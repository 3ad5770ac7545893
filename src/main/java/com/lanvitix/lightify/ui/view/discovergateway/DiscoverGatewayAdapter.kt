/*
 * Binds the mDNS-discovered gateways to list rows: each ServiceInfoModel is drawn by a
 * DiscoverGatewayViewHolder inflated from the gateway item layout, and row clicks go to an
 * OnRecyclerObjectClickListener.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * @Description  To populate discover gateway list in recycler view
 */
class DiscoverGatewayAdapter(context: Context) :
        CustomRecyclerViewAdapter<ServiceInfoModel, OnRecyclerObjectClickListener<ServiceInfoModel>, DiscoverGatewayViewHolder>(context) {


    /**
     * The service name acts as the row id, the same key the presenter uses to drop duplicate
     * gateways.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).serviceName
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverGatewayViewHolder {
        return DiscoverGatewayViewHolder(context, inflate(R.layout.item_gateway_list, parent, false))
    }

}
