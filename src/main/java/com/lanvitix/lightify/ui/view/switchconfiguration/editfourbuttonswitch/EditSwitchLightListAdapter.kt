/*
 * Adapts a list of ImmutableNode lights into select_light_list rows bound by
 * EditSwitchLightsViewHolder, which receives this adapter so it can call isSelected and
 * deselectAll.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditSwitchLightListAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, EditSwitchLightsViewHolder>(context) {

    /**
     * Items are keyed by the node's id string, matching the key passed to isSelected.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSwitchLightsViewHolder {

        return EditSwitchLightsViewHolder(inflate(R.layout.select_light_list, parent, false), this)
    }


}
