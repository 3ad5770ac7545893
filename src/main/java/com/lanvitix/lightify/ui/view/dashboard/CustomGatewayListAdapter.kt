/*
 * Backs a list of gateways: setList replaces the whole contents and asks the list to redraw, and
 * getView binds each GatewayModel into a recycled row. A row shows the gateway name in bold when
 * the model is selected. It also shows a status icon chosen from the global connection mode, so
 * every row gets the same icon. Taps are passed, with the item and its position, to the
 * GatewayClickListener given at construction.
 */
package com.lanvitix.lightify.ui.view.dashboard

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class CustomGatewayListAdapter(
    val context: Context,
    val listener: GatewayClickListener
) : BaseAdapter() {

    private val gatewayList = ArrayList<GatewayModel>()

    fun setList(list: ArrayList<GatewayModel>) {
        // Clearing before addAll keeps the caller's list separate, so later edits to it show only
        // after another setList call.
        gatewayList.clear()
        this.gatewayList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var holder: ViewHolder? = null

        // A new row gets a fresh ViewHolder, and a recycled row reuses the one stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_gateway_list_item, parent, false)
            holder = view?.let { ViewHolder(it) }
        } else
            holder = view.tag as ViewHolder
        val item = getItem(position)

        // Both branches set a typeface because a recycled row keeps the previous row's style.
        if (item.isSelected)
            holder?.tvGatewayName?.setTypeface(null, Typeface.BOLD)
        else
            holder?.tvGatewayName?.setTypeface(null, Typeface.NORMAL)

        holder?.tvGatewayName?.text = item.name
        // The listener is replaced on every bind so a recycled row reports its current item and
        // position.
        view?.setOnClickListener(ClickListenerWithAnalytics {
            listener.onGatewayClick(item, position)
        })
        view?.tag = holder
        holder?.ivGatewayInfoImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))

        // The checks run in order: pure cloud, then cloud-local, then pure local, and any other
        // state falls through to the red icon.
        if (ConnectionModeStatus.isPureCloudMode()) {
            holder?.ivGatewayInfoImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R
                        .drawable.ic_status_info_light_green
                )
            )

        } else if (ConnectionModeStatus.isCloudLocalMode()) {
            holder?.ivGatewayInfoImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_green))
        } else if (ConnectionModeStatus.isPureLocalMode()) {
            holder?.ivGatewayInfoImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_yellow))
        } else {
            holder?.ivGatewayInfoImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_info_light_red))
        }

        return view
    }

    override fun getItem(position: Int): GatewayModel {
        return gatewayList[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the gateway's own id rather than its position in the list.
        return gatewayList[position].id.toLong()
    }

    override fun getCount(): Int {
        return gatewayList.size
    }

    private inner class ViewHolder(view: View) {
        var tvGatewayName = view.findViewById<View>(R.id.tvGatewayName) as TextView
        var ivGatewayInfoImage = view.findViewById<View>(R.id.ivGatewayStatusInfo) as ImageView
    }

    interface GatewayClickListener {
        fun onGatewayClick(model: GatewayModel, position: Int)
    }
}
