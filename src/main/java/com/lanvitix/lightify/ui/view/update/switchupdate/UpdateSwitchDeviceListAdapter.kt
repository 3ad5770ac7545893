/*
 * Adapts node items to rows inflated from list_item_switch_device and held by
 * UpdateSwitchDeviceListViewHolder. Item storage and the click listener come from
 * CustomRecyclerViewAdapter.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class UpdateSwitchDeviceListAdapter(context: Context) :
        CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, UpdateSwitchDeviceListViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateSwitchDeviceListViewHolder {
        return UpdateSwitchDeviceListViewHolder(
                this.inflate(R.layout.list_item_switch_device, parent, false)
        )
    }

    /**
     * The row identity is the node's id turned into a string.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id.toString()
    }
}
