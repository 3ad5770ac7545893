/*
 * Lists nodes in the shortcut screen. getId gives each row the node's id, and every row, whatever
 * its viewType, is a ShortcutNodeListViewHolder inflated from listitem_light_list_select_device.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutNodeListAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>, BaseViewHolder<in ImmutableNode, in OnRecyclerObjectClickListener<in ImmutableNode>>>(context) {
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ImmutableNode, OnRecyclerObjectClickListener<in ImmutableNode>> {
        // The holder is given this adapter, so it can reach the adapter from within the row.
        return ShortcutNodeListViewHolder(inflate(R.layout.listitem_light_list_select_device, parent, false), this)
    }
}
