/*
 * Holds one gateway row. It looks up the name text and the row container once when created, and
 * each onBind writes the service name and replaces the container's click listener, so a tap
 * reports the bound item and its position.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DiscoverGatewayViewHolder(val context: Context, itemView: View) : BaseViewHolder<ServiceInfoModel, OnRecyclerObjectClickListener<ServiceInfoModel>>(itemView) {

    private val txNameOfGateway: TextView = itemView.findViewById(R.id.txNameOfGateway)
    private val relativeGatewayItem: RelativeLayout = itemView.findViewById(R.id.relativeGatewayItem)


    override fun onBind(item: ServiceInfoModel, listener: OnRecyclerObjectClickListener<ServiceInfoModel>,position: Int){

        //set item in holder
        txNameOfGateway.text = item.serviceName
        // set click listener
        relativeGatewayItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The item and position are captured from this bind, so a recycled row reports its
                // latest binding.
                listener.onRowClicked(item,position)
            }
        })

    }

}
