/*
 * Adapter for the paired-device list in onboarding. It inflates the shared device row layout for
 * each item and gives each row a ViewDevicesViewHolder that holds a reference back to this
 * adapter. Items are identified by their node id.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class PairedNodesAdapter (context: Context) :
        CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, ViewDevicesViewHolder>(context) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDevicesViewHolder {
        // Passing this adapter lets the holder ask whether the row's id is selected and toggle it.
        return ViewDevicesViewHolder(inflate(R.layout.items_devices_list, parent, false), this)
    }

    override fun getId(position: Int): String {
        // Reports the node's id for the given position.
        return getItemAt(position).id
    }
}
