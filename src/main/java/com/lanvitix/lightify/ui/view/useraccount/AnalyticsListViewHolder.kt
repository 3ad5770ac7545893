/*
 * Row holder for one analytics item: it finds the name TextView once, then writes the item's name
 * into it on each bind.
 */
package com.lanvitix.lightify.ui.view.useraccount

import android.view.View
import android.widget.TextView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AnalyticsListViewHolder(itemView: View, val adapter: AnalyticsListAdapter) : BaseViewHolder<AnalyticsModel, OnRecyclerObjectClickListener<AnalyticsModel>>(itemView) {

    /**
     * Looked up only when the holder is created, so rebinding a recycled row skips the view
     * search.
     */
    private val tvAnalyticsName: TextView = itemView.findViewById(R.id.tvAnalyticsName)

    override fun onBind(item: AnalyticsModel, listener: OnRecyclerObjectClickListener<AnalyticsModel>, position: Int) {
        tvAnalyticsName.text = item.name
    }
}
