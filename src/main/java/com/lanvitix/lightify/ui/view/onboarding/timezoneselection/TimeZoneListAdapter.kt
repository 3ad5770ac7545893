/*
 * Recycler adapter for TimeZoneConfigModel items that inflates one listitem_dst_row per holder and
 * uses each item's timeZoneId as its string id.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class TimeZoneListAdapter
/**
 * Constructor
 *
 * @param context App context
 */
    (context: Context) : CustomRecyclerViewAdapter<TimeZoneConfigModel, OnRecyclerObjectClickListener<TimeZoneConfigModel>, TimeZoneViewHolder>(
    context
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        return TimeZoneViewHolder(
            inflate(
                R.layout.listitem_dst_row,
                parent,
                false
            )
        )
    }

    // Ids come from timeZoneId rather than the position, so two items with the same timeZoneId
    // give the same id string; the position must lie within the adapter's items.
    override fun getId(position: Int): String {
       return getItemAt(position).timeZoneId.toString()
    }
}
