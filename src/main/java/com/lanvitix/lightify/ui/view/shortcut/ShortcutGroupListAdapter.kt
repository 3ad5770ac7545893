/*
 * Lists ImmutableGroup items for the shortcut screen, creating each row's holder from the group
 * item layout.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * list adapter for the shortcut group.
 */
class ShortcutGroupListAdapter
(context: Context) : CustomRecyclerViewAdapter<ImmutableGroup, OnRecyclerObjectClickListener<ImmutableGroup>, ShortcutGroupListViewHolder>(context) {

    // A row's id is simply the id of the group at that position.
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutGroupListViewHolder {
        // The holder also gets this adapter, and the inflated row is not attached to the parent.
        return ShortcutGroupListViewHolder(inflate(R.layout.listitem_shortcutlist_group_item, parent, false), this)
    }
}
