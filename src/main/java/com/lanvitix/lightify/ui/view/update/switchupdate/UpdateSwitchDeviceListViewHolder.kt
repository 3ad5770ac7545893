/*
 * Binds one node to a switch row, showing its name, enabling the row only when online and
 * reporting taps with the bound position.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import android.view.View
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class UpdateSwitchDeviceListViewHolder(itemView: View) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(itemView) {
    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<ImmutableNode>, position: Int) {
        val tvSwitchDeviceName = itemView.findViewById<TextView>(R.id.tvSwitchDeviceName)
        tvSwitchDeviceName.text = item.name

        // A disabled view does not turn touches into clicks, so offline rows cannot be picked even
        // though the listener below is set.
        itemView.isEnabled = item.isOnline
        itemView.setOnClickListener { listener.onRowClicked(item, position) }
    }
}
