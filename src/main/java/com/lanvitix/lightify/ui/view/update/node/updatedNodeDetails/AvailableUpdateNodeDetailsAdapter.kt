/*
 * Recycler adapter for the ImmutableNode rows on the available-update details screen; each row is
 * inflated from listitem_available_update_node_details and bound by
 * NodeAvailableUpdateDetailsViewHolder.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AvailableUpdateNodeDetailsAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, NodeAvailableUpdateDetailsViewHolder>(context) {

    /**
     * The row key is the id of the node stored at that position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeAvailableUpdateDetailsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return NodeAvailableUpdateDetailsViewHolder(inflate(R.layout.listitem_available_update_node_details, parent, false))
    }
}
