/*
 * Backs a RecyclerView list of items that have an update available, and picks a row holder for
 * each item by its runtime type. getItemViewType marks UpdatedDeviceModel entries as device rows
 * and every other item as a node row. onCreateViewHolder turns that mark back into
 * DeviceUpdateDetailsViewHolder or NodeUpdateDetailsViewHolder, and both are inflated from
 * list_item_device_update. The showOnlyNewVersionText flag is passed unchanged to every holder the
 * adapter creates.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.UpdatedDeviceModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsViewHolder

class DeviceAvailableUpdateDetailsAdapter(context: Context, private val showOnlyNewVersionText: Boolean)
    : CustomRecyclerViewAdapter<IUpdatableItem,
        OnRecyclerObjectClickListener<in IUpdatableItem>,
        BaseViewHolder<in IUpdatableItem, in OnRecyclerObjectClickListener<in IUpdatableItem>>>(context) {

    /**
     * Each position is keyed by its item's id string.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an UpdatedDeviceModel falls into the node type, so other
        // IUpdatableItem kinds get node rows by default.
        return if (list[position] is UpdatedDeviceModel) ViewType.VIEW_TYPE_DEVICE else ViewType.VIEW_TYPE_NODE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IUpdatableItem, OnRecyclerObjectClickListener<in IUpdatableItem>> {
        return if (viewType == ViewType.VIEW_TYPE_DEVICE)
            DeviceUpdateDetailsViewHolder(inflate(R.layout.list_item_device_update, parent, false), showOnlyNewVersionText)
        else
            NodeUpdateDetailsViewHolder(inflate(R.layout.list_item_device_update, parent, false), showOnlyNewVersionText)
    }

    /**
     * getItemViewType and onCreateViewHolder must agree on these values; onCreateViewHolder treats
     * any value other than VIEW_TYPE_DEVICE as a node row.
     */
    object ViewType {
        const val VIEW_TYPE_DEVICE = 1
        const val VIEW_TYPE_NODE = 2
    }
}
