/*
 * Backs a RecyclerView list of items that are already up to date, and chooses a holder for each
 * item by its runtime type. UpdatedDeviceModel entries become
 * DeviceUpToDateUpdateDetailsViewHolder rows and all other items become
 * NodeUpToDateUpdateDetailsViewHolder rows. Both use list_item_device_update and receive the
 * showOnlyNewVersion flag. The listener type is DeviceUpdateClickListener, which carries both row
 * taps and "what's new" taps.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.UpdatedDeviceModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.update.DeviceUpdateClickListener
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpToDateUpdateDetailsViewHolder

class DeviceUpToDateDetailsAdapter(context: Context, private val showOnlyNewVersion: Boolean)
    : CustomRecyclerViewAdapter<IUpdatableItem,
        DeviceUpdateClickListener<in IUpdatableItem>,
        BaseViewHolder<in IUpdatableItem, in DeviceUpdateClickListener<in IUpdatableItem>>>(context) {

    /**
     * The two values must stay distinct, because onCreateViewHolder checks only for
     * VIEW_TYPE_DEVICE and sends any other value to a node holder.
     */
    object ViewType {
        const val VIEW_TYPE_DEVICE = 1
        const val VIEW_TYPE_NODE = 2
    }

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] is UpdatedDeviceModel) ViewType.VIEW_TYPE_DEVICE else ViewType.VIEW_TYPE_NODE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IUpdatableItem, DeviceUpdateClickListener<in IUpdatableItem>> {
        return if (viewType == ViewType.VIEW_TYPE_DEVICE)
            DeviceUpToDateUpdateDetailsViewHolder(inflate(R.layout.list_item_device_update, parent, false), showOnlyNewVersion)
        else
            NodeUpToDateUpdateDetailsViewHolder(inflate(R.layout.list_item_device_update, parent, false), showOnlyNewVersion)
    }
}
