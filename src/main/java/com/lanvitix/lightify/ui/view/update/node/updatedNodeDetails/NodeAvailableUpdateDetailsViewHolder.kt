/*
 * Binds one ImmutableNode row in the available-update details list. A row click reports the node
 * and its position to the listener. Offline nodes are shown with the row and the name disabled.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.view.View
import android.widget.TextView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class NodeAvailableUpdateDetailsViewHolder (itemView: View) : BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>>(itemView) {

    override fun onBind(item: ImmutableNode, listener: OnRecyclerObjectClickListener<in ImmutableNode>, position: Int) {
        itemView.setOnClickListener {
            listener.onRowClicked(item,position)
        }
        itemView.let {
            // Android does not deliver clicks to a disabled view, so offline rows never reach
            // onRowClicked.
            it.isEnabled = item.isOnline
            it.findViewById<TextView>(R.id.tvDeviceName).let {tvDeviceName ->
                tvDeviceName.text = item.name
                tvDeviceName.isEnabled = item.isOnline
            }
            // The version text comes from the lbl_version_android string resource, with
            // firmwareVersion as its argument.
            it.findViewById<TextView>(R.id.tvDeviceVersion).text = it.context.getString(R.string.lbl_version_android,item.firmwareVersion)
        }
    }
}
