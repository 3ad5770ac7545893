/*
 * Supplies RecyclerView rows for AnalyticsModel items. Each row's id is the id of the item at its
 * position. Each new row inflates the tracking-analytics item layout into an
 * AnalyticsListViewHolder, which also holds this adapter.
 */
package com.lanvitix.lightify.ui.view.useraccount

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class AnalyticsListAdapter(context: Context)
    : CustomRecyclerViewAdapter<AnalyticsModel, OnRecyclerObjectClickListener<AnalyticsModel>, AnalyticsListViewHolder>(context) {

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsListViewHolder {
        // Passes false so the inflated row is not attached to parent here; the RecyclerView
        // attaches it.
        return AnalyticsListViewHolder(inflate(R.layout.listitem_tracking_analytics, parent, false), this)
    }
}
