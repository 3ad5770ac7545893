/*
 * Shows ImmutableNode items as list_item_light rows, and each row's id is the node's id. Every
 * view holder gets the adapter itself.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class LightListAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<ImmutableNode>, LightListViewHolder>(context) {
    /**
     * Starts at -1, which is not a valid row index. The field is public and mutable, so view
     * holders built with this adapter can read and change it.
     */
    var lastSelectedItemPosition: Int = -1

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LightListViewHolder {
        val view = inflate(R.layout.list_item_light, parent, false)
        return LightListViewHolder(view, this)
    }
}
