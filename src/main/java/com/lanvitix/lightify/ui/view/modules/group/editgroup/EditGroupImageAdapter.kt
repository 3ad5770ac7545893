/*
 * Recycler adapter for the group icon picker. It inflates one icon row per GroupImageModel and
 * keeps the chosen icon name as a string that callers set and read back.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditGroupImageAdapter(context: Context) : CustomRecyclerViewAdapter<GroupImageModel, OnRecyclerObjectClickListener<in GroupImageModel>, EditGroupImageViewHolder>(context) {

    /**
     * Holds this initial icon name until updateGroupsAdapter replaces it.
     */
    private var groupIcon: String = "ICON_DEFAULT"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditGroupImageViewHolder {
        return EditGroupImageViewHolder(inflate(R.layout.list_item_group_image, parent, false), this)
    }

    override fun getId(position: Int): String {
        // The model's name serves as the row id.
        return getItemAt(position).name
    }

    fun updateGroupsAdapter(groupIcon: String) {
        this.groupIcon = groupIcon
        // Rebinds every row after the icon changes.
        notifyDataSetChanged()
    }

    fun getSelectedGroupIcon(): String {
        return groupIcon
    }


}
