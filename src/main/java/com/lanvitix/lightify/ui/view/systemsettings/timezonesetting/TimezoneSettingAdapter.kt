/*
 * Adapter that feeds TimeZoneConfigModel rows to the timezone list. Each row is inflated from
 * row_time_zone_setting_list into a TimezoneSettingViewHolder that is given this adapter. Row ids
 * are taken from each item's timeZoneId.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Adapter for the timezone list RecyclerView
 */
class TimezoneSettingAdapter(context: Context): CustomRecyclerViewAdapter<TimeZoneConfigModel,
        OnRecyclerObjectClickListener<TimeZoneConfigModel>, TimezoneSettingViewHolder>(context) {

    override fun getId(position: Int): String {
        // The id is the item's timeZoneId as text, so items with the same timeZoneId share an id.
        return getItemAt(position).timeZoneId.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimezoneSettingViewHolder {
        // Each holder gets this adapter, not only the row view.
        return TimezoneSettingViewHolder(inflate(R.layout.row_time_zone_setting_list, parent, false), this)
    }
}
