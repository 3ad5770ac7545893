/*
 * Shows issue info options in a RecyclerView, keying each row by its option's enum name.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.IssueInfoOptionModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * This adapter class will provide a recycler view for the issue info options.
 */
class IssueInfoOptionListAdapter(context: Context) : CustomRecyclerViewAdapter<IssueInfoOptionModel, OnRecyclerObjectClickListener<in IssueInfoOptionModel>,
    IssueInfoOptionViewHolder>(context) {

    /**
     * The enum name is also the key the view holder passes to isSelected, so selection follows the
     * option rather than its position in the list.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).issueInfoOptionEnum.name
    }

    /**
     * Passes itself so the holder can read the selection state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueInfoOptionViewHolder {
        return IssueInfoOptionViewHolder(inflate(R.layout.list_item_issue_info, parent, false), this)
    }
}
