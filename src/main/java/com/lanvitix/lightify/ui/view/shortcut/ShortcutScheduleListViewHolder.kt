/*
 * Binds a schedule into a selectable row for a shortcut. The row shows the schedule's name,
 * whether it is already part of the shortcut, and an icon picked from its curve type. Row taps are
 * forwarded to the listener with the schedule and its adapter position.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutScheduleListViewHolder(itemView: View, val adapter: ShortcutSchedulerListAdapter) :
    BaseViewHolder<ScheduleModel, OnRecyclerObjectClickListener<in ScheduleModel>>(itemView) {

    private val tvScheduleName: TextView = itemView.findViewById(R.id.tvScheduleName)
    private val ivScheduleIcon: ImageView = itemView.findViewById(R.id.ivScheduleIcon)
    private val radioSelectSchedule: CheckableImageButton = itemView.findViewById(R.id.radioButtonSelectSchedule)

    override fun onBind(item: ScheduleModel, listener: OnRecyclerObjectClickListener<in ScheduleModel>, position: Int) {
        tvScheduleName.text = item.name
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item, position) })
        // The check mark reflects only the schedule's stored flag. The click handler does not
        // toggle it, so it changes only when the item is rebound with new data.
        radioSelectSchedule.isChecked = item.isAddedToShortcut

        // Wake-up, vacation and TV-simulation curves each get their own icon; any other curve type
        // falls back to the clock icon.
        if (item.getCurveType() == CurveType.WAKEUP) {
            ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_wakeup_lights_on))
        } else if (item.getCurveType() == CurveType.VACATION) {
            ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_vacation_mode_04))
        } else if(item.getCurveType() == CurveType.TV_SIMULATION) {
            ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_tv_simulation_03))
        }else {
            ivScheduleIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_clock))
        }
    }
}
