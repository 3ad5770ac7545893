/*
 * Binds one issue info option row: a checkable button reflects the adapter's selection, the label
 * comes from IssueOptionStringMapper, and a click on the row goes to the listener.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import android.view.View
import android.widget.TextView
import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.IssueInfoOptionModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * View holder class for issue info options list.
 */
class IssueInfoOptionViewHolder(itemView: View, val adapter: IssueInfoOptionListAdapter) : BaseViewHolder<IssueInfoOptionModel,
    OnRecyclerObjectClickListener<in IssueInfoOptionModel>>(itemView) {

    override fun onBind(item: IssueInfoOptionModel, listener: OnRecyclerObjectClickListener<in IssueInfoOptionModel>, position: Int) {
        val checkBoxOption = itemView.findViewById<CheckableImageButton>(R.id.ibIssueInfoOption)
        // Set on every bind because holders are recycled; otherwise a reused row would keep the
        // previous option's checked state.
        checkBoxOption.isChecked = adapter.isSelected(item.issueInfoOptionEnum.name)
        // The item and position are captured at bind time, so a click reports the values from the
        // last bind.
        itemView.setOnClickListener(ClickListenerWithAnalytics { _ -> listener.onItemClicked(item, position) })
        itemView.findViewById<TextView>(R.id.tvIssueInfoOption).setText(IssueOptionStringMapper().getStringResId(item.issueInfoOptionEnum))
    }
}
