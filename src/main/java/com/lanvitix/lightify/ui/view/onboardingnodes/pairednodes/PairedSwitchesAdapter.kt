/*
 * Adapter for the paired-switch list. It uses the same row layout as the device list but gives
 * each row a ViewSwitchesViewHolder, whose checkbox cannot be cleared. Items are identified by
 * their node id.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

internal class PairedSwitchesAdapter (context: Context) :
        CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, ViewSwitchesViewHolder>(context) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewSwitchesViewHolder {
        // The holder keeps this adapter so it can read and toggle the row's selection by node id.
        return ViewSwitchesViewHolder(inflate(R.layout.items_devices_list, parent, false), this)
    }

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }


}
