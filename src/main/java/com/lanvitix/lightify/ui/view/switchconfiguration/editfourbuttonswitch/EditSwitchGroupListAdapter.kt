/*
 * Adapts a list of ImmutableGroup items into select_light_list rows, each bound by an
 * EditSwitchGroupViewHolder that receives this adapter to read and clear selection.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditSwitchGroupListAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>, EditSwitchGroupViewHolder>(context) {

    /**
     * Rows are keyed by the group's id string, the same key the view holder passes to isSelected.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSwitchGroupViewHolder {
        return EditSwitchGroupViewHolder(inflate(R.layout.select_light_list, parent, false), this)
    }

}
