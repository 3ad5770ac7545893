/*
 * Binds one ImmutableNode to a list row, showing its name and greying out the row when the node is
 * offline.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.view.View
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class UpdatedNodeDetailsViewHolder(itemView: View) :
    BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>>(
        itemView
    ) {

    override fun onBind(
        item: ImmutableNode,
        listener: OnRecyclerObjectClickListener<ImmutableNode>,
        position: Int
    ) {

        val tvDeviceType = itemView.findViewById<TextView>(R.id.tvDeviceType)
        tvDeviceType.text = item.name
        // Both the label and the whole row follow isOnline, so an offline node gets a disabled
        // row, and a reused holder is enabled again when it binds an online node.
        tvDeviceType.isEnabled = item.isOnline
        itemView.isEnabled = item.isOnline

    }
}
