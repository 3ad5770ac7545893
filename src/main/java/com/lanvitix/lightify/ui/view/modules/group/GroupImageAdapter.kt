/*
 * Recycler adapter for the group icon picker. It inflates one GroupImageViewHolder per row and
 * gives each row an id.
 */
package com.lanvitix.lightify.ui.view.modules.group

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class GroupImageAdapter : CustomRecyclerViewAdapter<GroupImageModel, OnRecyclerObjectClickListener<GroupImageModel>, GroupImageViewHolder> {

    constructor(context: Context) : super(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupImageViewHolder {
        val itemView: View = inflate(R.layout.list_item_group_image, parent, false)
        return GroupImageViewHolder(itemView)
    }

    /**
     * The id is the model's name, so two icons with the same name get the same id.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).name
    }
}
