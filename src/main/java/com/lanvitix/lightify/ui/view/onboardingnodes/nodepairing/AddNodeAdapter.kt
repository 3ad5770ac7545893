/*
 * RecyclerView adapter for the list of device types. Each row is an AddDeviceViewHolder inflated
 * from listitem_device_row, and each item's ID comes from its deviceType.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DeviceTypeModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AddNodeAdapter(context: Context) :
    CustomRecyclerViewAdapter<DeviceTypeModel, OnRecyclerObjectClickListener<DeviceTypeModel>, AddDeviceViewHolder>(context) {

    override fun getId(position: Int): String {
        // Items with the same deviceType string get the same ID.
        return getItemAt(position).deviceType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDeviceViewHolder {
        // The row is inflated against parent but not attached to it.
        return AddDeviceViewHolder(inflate(R.layout.listitem_device_row, parent, false))
    }
}
