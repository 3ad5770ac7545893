/*
 * Recycler adapter for the selectable group list. getId gives each row the id of its GroupModel,
 * the key that the inherited selection state uses. Each holder it creates keeps a reference to
 * this adapter, so a row can change that selection directly.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * This recycler view adapter class extends the abstract base adapter class with view holder type parameter.
 */
class GroupListAdapter (context: Context) : CustomRecyclerViewAdapter<GroupModel, OnRecyclerObjectClickListener<in GroupModel>, GroupListViewHolder>(context) {
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListViewHolder {
        // Passing this adapter lets the holder call select, deSelect and toggle on it.
        return GroupListViewHolder(inflate(R.layout.listitem_add_light_to_group, parent, false), this)
    }
}
