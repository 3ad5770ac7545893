/*
 * Binds a list of groups to RecyclerView rows for the mood screens, giving each row a
 * CreateMoodViewHolder and an id taken from its group.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class GroupListAdapter (context: Context) : CustomRecyclerViewAdapter<ImmutableGroup, OnRecyclerObjectClickListener<in ImmutableGroup>, CreateMoodViewHolder>(context) {

    /**
     * The row id is the id of the group that getItemAt returns for that position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateMoodViewHolder {
        // Inflates without attaching to parent, because RecyclerView adds the row view itself.
        return CreateMoodViewHolder(inflate(R.layout.item_group_list_mood, parent, false))
    }
}
