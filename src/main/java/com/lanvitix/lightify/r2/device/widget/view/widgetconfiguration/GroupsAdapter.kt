/*
 * RecyclerView adapter listing ImmutableGroup items for widget configuration; it keys rows by
 * group id and builds a GroupsAdapterViewHolder for each row.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class GroupsAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableGroup,
        OnRecyclerObjectClickListener<ImmutableGroup>, GroupsAdapterViewHolder>(context) {

    /**
     * Returns the group's id, so selection state kept by the base adapter is tied to the group
     * itself rather than to its row position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    /**
     * Reuses the scene row layout and passes this adapter so the holder can ask it whether the
     * group is selected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsAdapterViewHolder {
        return GroupsAdapterViewHolder(inflate(R.layout.list_item_widget_scene, parent, false), this)
    }
}
