/*
 * Feeds schedules into the shortcut schedule picker, creating one ShortcutScheduleListViewHolder
 * per row.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutSchedulerListAdapter(context: Context)
    : CustomRecyclerViewAdapter<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>, BaseViewHolder<in ScheduleModel, in OnRecyclerObjectClickListener<in ScheduleModel>>>(context) {

    /**
     * Row identity comes from the schedule's own id rather than from its position in the list.
     */
    override fun getId(position: Int) = getItemAt(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ScheduleModel,
            OnRecyclerObjectClickListener<in ScheduleModel>> {
        // Each holder inflates the select-device list item layout and keeps a reference to this
        // adapter.
        return ShortcutScheduleListViewHolder(inflate(R.layout.listitem_schedule_list_select_device, parent, false), this)
    }
}
