/*
 * Binds one timezone row. It shows the city with underscores turned into spaces, shows the
 * timezone text, and checks the radio button when the adapter reports the row's ID as selected. A
 * tap on the row goes through ClickListenerWithAnalytics to the listener given to onBind, along
 * with the item and position captured at bind time.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Keeps the adapter so each bind can ask it for the row's selection state.
 */
class TimezoneSettingViewHolder(itemView: View, val adapter: TimezoneSettingAdapter) :
    BaseViewHolder<TimeZoneConfigModel, OnRecyclerObjectClickListener<in TimeZoneConfigModel>>(itemView) {

    private var TIMEZONE_GMT = "GMT"

    private var tvTimeZoneName: TextView = itemView.findViewById(R.id.tvNameTimeZone)
    private var tvTimeZone: TextView = itemView.findViewById(R.id.tvTimeZone)
    private var cbTimeZone: RadioButton = itemView.findViewById(R.id.checkboxTimeZone)

    override fun onBind(
        item: TimeZoneConfigModel,
        listener: OnRecyclerObjectClickListener<in TimeZoneConfigModel>,
        position: Int
    ) {
        // A new click listener is set on every bind, so a recycled view always reports the item
        // and position it was last bound to.
        itemView.setOnClickListener(ClickListenerWithAnalytics { _ ->
            click(
                position,
                item,
                listener
            )
        })
        // city must not be null, or !! throws. For example, "Buenos_Aires" is shown as "Buenos
        // Aires".
        this.tvTimeZoneName.text = item.city!!.replace("_", " ")
        // The checked state is asked of the adapter, keyed by the ID as a string, and refreshed on
        // each bind rather than kept in the holder.
        this.cbTimeZone.isChecked = adapter.isSelected(item.timeZoneId.toString())
        this.tvTimeZone.text = item.timeZone
    }

    private fun click(
        position: Int,
        item: TimeZoneConfigModel,
        listener: OnRecyclerObjectClickListener<in TimeZoneConfigModel>
    ) {
        listener.onItemClicked(item, position)
    }

}
