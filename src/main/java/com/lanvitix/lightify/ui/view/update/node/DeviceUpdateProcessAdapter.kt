/*
 * Lists node update statuses, with one DeviceUpdateProcessViewHolder for each NodeOTAStatusModel,
 * inflated from listitem_update_device_process. Each position is keyed by its item's id.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.NodeOTAStatusModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DeviceUpdateProcessAdapter(context: Context) :
    CustomRecyclerViewAdapter<NodeOTAStatusModel, OnRecyclerObjectClickListener<in NodeOTAStatusModel>,
            DeviceUpdateProcessViewHolder>(context) {

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * There is a single view type, so viewType plays no part in which holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceUpdateProcessViewHolder {
        return DeviceUpdateProcessViewHolder(inflate(R.layout.listitem_update_device_process, parent, false))
    }
}
