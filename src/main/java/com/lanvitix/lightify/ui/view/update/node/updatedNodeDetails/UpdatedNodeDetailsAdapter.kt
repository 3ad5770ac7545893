/*
 * Recycler adapter that lists ImmutableNode items; each row is inflated from
 * listitem_updated_node_details and bound by UpdatedNodeDetailsViewHolder.
 */
package com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class UpdatedNodeDetailsAdapter(context: Context) :
    CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, UpdatedNodeDetailsViewHolder>(
        context
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatedNodeDetailsViewHolder {

        return UpdatedNodeDetailsViewHolder(
            inflate(R.layout.listitem_updated_node_details,
                parent, false)
        )

    }

    /**
     * Identifies each row by its node's id rather than by its position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }
}
